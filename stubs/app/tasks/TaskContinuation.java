// play-services-tasks' Continuation under a readable invented name.
package app.tasks;

import com.google.android.gms.tasks.Continuation;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface TaskContinuation extends Continuation {
    Object then(PendingTask task);

    @Override
    default Object then(com.google.android.gms.tasks.Task task) {
        return then(task instanceof PendingTask ? (PendingTask) task : new PendingTask(task));
    }
}
