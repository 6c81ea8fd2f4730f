package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import oc.l_2;

public final class ScanPathIdListener implements MediaScannerConnection.OnScanCompletedListener {

    public final l_2 callback;

    public ScanPathIdListener(l_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Numeric or not, the last path segment is what gets reported.
        if (uri != null) {
            String lastSegment = uri.getLastPathSegment();
            if (lastSegment != null && TextUtils.isDigitsOnly(lastSegment)) {
                callback.k(uri.getLastPathSegment());
                return;
            }
        }
        // A null Uri is reported as null, so the callback must accept a null id as well as
        // non-numeric ones.
        callback.k(uri != null ? uri.getLastPathSegment() : null);
    }
}
