// play-services-tasks' Task under a readable invented name.
package f8;

import com.google.android.gms.tasks.Task;

public class BackgroundTask<T> extends g_2<T> {
    public BackgroundTask(Task<T> task) {
        super(task);
    }
}
