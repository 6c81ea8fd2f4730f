package f8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

/** play-services-tasks' SuccessContinuation under the name the code implements: d is then. */
public interface f_2<T, R> extends SuccessContinuation<T, R> {
    Task<R> d(T result) throws Exception;

    @Override
    default Task<R> then(T result) throws Exception {
        return d(result);
    }
}
