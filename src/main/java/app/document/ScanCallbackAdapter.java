/*
 * Turns a single scan result into a Boolean for the callback: true when the scanner returned a
 * Uri, false when it returned null.
 */
package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import kotlin.jvm.functions.Function1;

public final class ScanCallbackAdapter implements MediaScannerConnection.OnScanCompletedListener {

    public final Function1<? super Boolean, ?> callback;

    public ScanCallbackAdapter(Function1<? super Boolean, ?> callback) {
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        callback.invoke(uri != null);
    }
}
