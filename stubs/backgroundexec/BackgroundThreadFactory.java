// Stand-in for a Firebase thread factory: daemon threads at background priority.
package backgroundexec;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

public class BackgroundThreadFactory implements ThreadFactory {
    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(() -> {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            task.run();
        }, "Firebase-background");
        thread.setDaemon(true);
        return thread;
    }
}
