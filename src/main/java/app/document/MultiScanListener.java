package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class MultiScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public final Ref.IntRef counter;
    public final java.util.ArrayList fileModels;
    public final Function0 callback;

    public MultiScanListener(
            Ref.IntRef counter,
            java.util.ArrayList fileModels,
            Function0 callback
    ) {
        this.counter = counter;
        this.fileModels = fileModels;
        this.callback = callback;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        // Counts completed scans in counter.element; the callback is posted when the count equals
        // fileModels.size(). With an empty list no scan completes, so it is never posted.
        counter.element += 1;
        if (counter.element == fileModels.size()) {
            // Posting to the main looper runs the callback on the main thread, whatever thread
            // reports the scan.
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, 0));
        }
    }
}
