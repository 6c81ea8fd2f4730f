/*
 * Reports a scanned file's Uri to the callback as its last path segment, or null when the scan
 * produced no Uri.
 */
package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.text.TextUtils;
import kotlin.jvm.functions.Function1;

public final class ScanPathIdListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Function1 callback;

    public ScanPathIdListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Numeric or not, the last path segment is what gets reported.
        if (uri != null) {
            String lastSegment = uri.getLastPathSegment();
            if (lastSegment != null && TextUtils.isDigitsOnly(lastSegment)) {
                // Digits-only segments leave through this early return with the same value that
                // the line below would report.
                callback.invoke(uri.getLastPathSegment());
                return;
            }
        }
        // A null Uri reports null; a non-numeric segment is reported as it stands.
        callback.invoke(uri != null ? uri.getLastPathSegment() : null);
    }
}
