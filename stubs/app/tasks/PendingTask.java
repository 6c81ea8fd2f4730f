// play-services-tasks' Task under a third readable invented name (getResult(Class) as in Task).
package app.tasks;

public class PendingTask<T> extends f8.g_2<T> {
    public PendingTask(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
