// Stand-in for Crashlytics' Utils (a = the executor for task continuations).
package ga;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class m0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "Crashlytics-continuation");
        thread.setDaemon(true);
        return thread;
    });
}
