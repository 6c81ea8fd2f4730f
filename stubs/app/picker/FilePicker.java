// The PickiT file picker stand-in (ib.FilePicker) under the names MainActivity uses; each hands on.
package app.picker;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public final class FilePicker extends ib.FilePicker {
    public FilePicker(Context context, PickiTCallbacks callbacks, Activity activity) {
        super(context, callbacks, activity);
    }

    public void handle(Uri uri) {
        handleUri(uri);
    }
}
