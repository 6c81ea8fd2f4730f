// play-services-tasks' Task under a second readable invented name.
package app.tasks;

public class Task<T> extends f8.g_2<T> {
    public Task(com.google.android.gms.tasks.Task<T> task) {
        super(task);
    }
}
