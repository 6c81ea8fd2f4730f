package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import oc.l_2;

public final class ScanCallbackAdapter implements MediaScannerConnection.OnScanCompletedListener {

    public final l_2<? super Boolean, ?> callback;

    public ScanCallbackAdapter(l_2<? super Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // A null Uri means the scan produced no entry, and it is reported as false.
        callback.k(uri != null);
    }
}
