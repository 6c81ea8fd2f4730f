// play-services-tasks' Task implementation under its shrunk name (f8.x_2).
package f8;

import com.google.android.gms.tasks.Task;

public class x_2 extends g_2<Object> {
    @SuppressWarnings("unchecked")
    public x_2(Task<?> task) {
        super((Task<Object>) task);
    }
}
