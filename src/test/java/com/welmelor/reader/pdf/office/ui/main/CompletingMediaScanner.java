/*
 * Robolectric shadow for MediaScannerConnection.scanFile, used by tests that list it in @Config
 * shadows, so code waiting on scan callbacks carries on without a real scanner.
 */
package com.welmelor.reader.pdf.office.ui.main;

import android.content.Context;
import android.media.MediaScannerConnection;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** The device's media scanner for tests: each scan reports at once that it is done, with no Uri. */
@Implements(MediaScannerConnection.class)
public class CompletingMediaScanner {
    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
                                   MediaScannerConnection.OnScanCompletedListener callback) {
        // There is one callback per path, in the order given, on the calling thread. A null
        // listener turns the whole call into a no-op.
        for (String path : paths) {
            if (callback != null) {
                callback.onScanCompleted(path, null);
            }
        }
    }
}
