// The PickiT file picker stand-in (ib.FilePicker) under the names SplashActivity calls; each hands on.
package ib;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

public final class d_2 extends FilePicker {
    public d_2(Context context, e callbacks, Activity activity) {
        super(context, callbacks, activity);
    }

    public boolean d(Uri uri) {
        return canHandle(uri);
    }

    public void c(Uri uri) {
        handleUri(uri);
    }
}
