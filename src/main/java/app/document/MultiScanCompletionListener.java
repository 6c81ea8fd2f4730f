/*
 * Scan-completion listener that can be shared by several media scans and runs a callback once all
 * of them have reported. Each completion adds one to a shared counter, and when the counter
 * reaches the size of the list it posts the callback to the main thread, wrapped in
 * DispatchRunnable with kind 0.
 */
package app.document;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class MultiScanCompletionListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Shared by reference with the code that starts the scans; it must start at 0 for the callback
     * to fire after exactly fileModels.size() completions.
     */
    public final Ref.IntRef counter;
    /**
     * Only its size is read, at each completion; with three items the third completion posts, and
     * a fourth would push the count past 3 without posting again.
     */
    public final java.util.ArrayList fileModels;
    public final Function0 callback;

    public MultiScanCompletionListener(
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
        // Same counting rule as MultiScanListener: post when counter.element equals
        // fileModels.size(). An empty list never posts.
        counter.element += 1;
        if (counter.element == fileModels.size()) {
            new Handler(Looper.getMainLooper()).post(new DispatchRunnable(callback, 0));
        }
    }
}
