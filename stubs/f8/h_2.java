// play-services-tasks' TaskCompletionSource under its shrunk name (a = getTask, d = setResult, c = setException).
package f8;

import com.google.android.gms.tasks.TaskCompletionSource;

public class h_2<T> {
    private final TaskCompletionSource<T> source = new TaskCompletionSource<>();
    public final g_2<T> a = g_2.of(source.getTask());

    public void d(T result) {
        source.setResult(result);
    }

    public void c(Exception error) {
        source.setException(error);
    }
}
