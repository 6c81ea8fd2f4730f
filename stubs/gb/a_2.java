// Stand-in for Firebase Remote Config's activate step (gb.a_2): activates what a fetch read.
package gb;

import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public class a_2 implements Continuation {
    public a_2(c_2 remoteConfig, Task<?> fetchedTask, Task<?> activatedTask) {
    }

    @Override
    public Object then(Task task) {
        // Ignores both tasks; Remote Config yields false after a failed fetch.
        return Tasks.forResult(c_2.activate());
    }
}
