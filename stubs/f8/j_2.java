// play-services-tasks' Tasks under its shrunk name (c = call, e = forResult, g = whenAllComplete).
package f8;

import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class j_2 {
    public static <T> g_2<T> c(Executor executor, Callable<T> callable) {
        return g_2.of(Tasks.call(executor, callable));
    }

    public static x_2 e(Object result) {
        return new x_2(Tasks.forResult(result));
    }

    public static g_2<List<com.google.android.gms.tasks.Task<?>>> g(g_2<?>... tasks) {
        return g_2.of(Tasks.whenAllComplete(tasks));
    }
}
