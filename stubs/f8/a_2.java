package f8;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** play-services-tasks' Continuation under the name the code implements: e is then. */
public interface a_2 extends Continuation<Object, Object> {
    Object e(Task<Object> task) throws Exception;

    @Override
    default Object then(Task<Object> task) throws Exception {
        return e(task);
    }
}
