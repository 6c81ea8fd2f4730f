// play-services-tasks' SuccessContinuation under its shrunk name (d = then).
package f8;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface f_2 extends SuccessContinuation {
    g_2 d(Object result);

    @Override
    default Task then(Object result) {
        return d(result);
    }
}
