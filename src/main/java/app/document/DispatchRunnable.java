/*
 * Runnable that performs one deferred action picked by kind: invoking a no-argument Kotlin
 * function or asking a WorkInitializer to ensure its contexts are scheduled. The scan listeners
 * here build it with kind 0 and post it to the main looper, so their callback runs on the main
 * thread.
 */
package app.document;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
public final class DispatchRunnable implements Runnable {

    public final int kind;
    public final Object payload;

    public DispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind decides the payload's type: 0 expects a Function0, any other value a WorkInitializer. A
        // mismatched pair fails with ClassCastException.
        switch (kind) {

            case 0: {
                Function0 callback = (Function0) payload;
                // Throws NullPointerException when the payload is null, before invoke() is
                // attempted.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                callback.invoke();
                break;
            }
            default: {
                WorkInitializer owner = (WorkInitializer) payload;
                owner.ensureContextsScheduled();
                break;
            }

        }
    }
}
