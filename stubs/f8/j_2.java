package f8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/** play-services-tasks' Tasks under the name the code calls: c is call, e forResult, g whenAllComplete. */
public final class j_2 {
    public static <T> Task<T> c(Executor executor, Callable<T> callable) {
        return Tasks.call(executor, callable);
    }

    public static <T> Task<T> e(T result) {
        return Tasks.forResult(result);
    }

    public static Task<List<Task<?>>> g(Task<?>... tasks) {
        return Tasks.whenAllComplete(tasks);
    }
}
