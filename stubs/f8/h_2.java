package f8;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** play-services-tasks' TaskCompletionSource under the name the code uses: a is its task, c setException, d setResult. */
public class h_2<T> extends TaskCompletionSource<T> {
    public final Task<T> a = getTask();

    public void c(Exception e) {
        setException(e);
    }

    public void d(T result) {
        setResult(result);
    }
}
