// play-services-tasks' Continuation under its shrunk name (e = then, given the task as an f8.g_2).
package f8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings({"rawtypes", "unchecked"})
public interface a_2 extends Continuation {
    Object e(g_2 task);

    @Override
    default Object then(Task task) {
        return e(g_2.of(task));
    }
}
