// play-services-tasks' OnCompleteListener under a second readable invented name (onPermissionRequested = onComplete).
package app.tasks;

import com.google.android.gms.tasks.OnCompleteListener;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface TaskListener extends OnCompleteListener {
    void onPermissionRequested(Task task);

    @Override
    default void onComplete(com.google.android.gms.tasks.Task task) {
        onPermissionRequested(task instanceof Task ? (Task) task : new Task(task));
    }
}
