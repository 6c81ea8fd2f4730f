// Stand-in for the image picker's camera module (not served here): no camera is driven from the
// picker, so it only names the system's capture intent and reports no new image.
package launcher;

import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import java.util.Collections;

import kotlin.jvm.functions.Function1;
import pdfconfig.PdfSettings;

public final class ActivityLauncherImpl implements ActivityLauncher {
    @Override
    public Intent buildIntent(Context context, PdfSettings config) {
        return new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    }

    @Override
    public void launch(Context context) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void launchWithCallback(Context context, Function1 callback) {
        callback.invoke(Collections.emptyList());
    }
}
