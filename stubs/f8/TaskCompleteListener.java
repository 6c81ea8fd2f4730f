// play-services-tasks' OnCompleteListener under a readable invented name.
package f8;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface TaskCompleteListener extends OnCompleteListener {
    void onComplete(BackgroundTask task);

    @Override
    default void onComplete(Task task) {
        onComplete(task instanceof BackgroundTask ? (BackgroundTask) task : new BackgroundTask(task));
    }
}
