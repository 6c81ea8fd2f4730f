/*
 * One class serving two roles through a single untyped target. As a swipe refresh listener it
 * reloads a recent fragment, and as a task continuation it pulls a registration token out of a
 * response bundle. Each role casts target to the type it needs, so an instance must be built with
 * the matching object.
 */
package app.recent;

import android.os.Bundle;
import android.util.Log;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Continuation;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import db.TokenOwner;

import java.io.IOException;
import java.util.Objects;

/**
 * Shared callback: refreshes the recent list when used as a refresh listener,
 * and reads the registration id from a response bundle when used as a task
 * continuation.
 */
public final class TokenFetcher implements SwipeRefreshLayout.OnRefreshListener, Continuation {
    public final Object target;

    @Override
    public final void onRefresh() {
        RecentFragment fragment = (RecentFragment) this.target;
        fragment.refreshData();
    }

    @Override
    public final Object then(Task task) {
        try {
            // Only checks that the target is a non-null TokenOwner; the target is not otherwise
            // used in this path.
            Objects.requireNonNull((TokenOwner) target);
            // A task that failed with an IOException rethrows it here. A null bundle is treated as
            // the service being unavailable.
            Bundle bundle = (Bundle) task.getResult(IOException.class);
            if (bundle == null) {
                throw new IOException("SERVICE_NOT_AVAILABLE");
            }
            // Fields are tried in this order: registration_id, then unregistered, then error. An
            // error of RST becomes INSTANCE_ID_RESET, and any other error text becomes the
            // exception message.
            String token = bundle.getString("registration_id");
            if (token == null) {
                token = bundle.getString("unregistered");
                if (token == null) {
                    String error = bundle.getString("error");
                    if ("RST".equals(error)) {
                        throw new IOException("INSTANCE_ID_RESET");
                    }
                    if (error != null) {
                        throw new IOException(error);
                    }
                    // When the bundle has none of these fields, it is logged with a stack trace
                    // before the call fails.
                    Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            }
            return token;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public TokenFetcher(Object target) {
        this.target = target;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unwrapped and nothing is ever returned.
        throw (T) thrown;
    }
}
