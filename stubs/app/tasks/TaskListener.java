package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/** play-services-tasks' OnCompleteListener under the name the code implements: onPermissionRequested is onComplete. */
public interface TaskListener<T> extends OnCompleteListener<T> {
    void onPermissionRequested(Task<T> task);

    @Override
    default void onComplete(Task<T> task) {
        onPermissionRequested(task);
    }
}
