// Stand-in for the Mobile Ads SDK's executors (q7.j60.a background, b serial).
package q7;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public class j60 {
    public static final Executor a = AsyncTask.THREAD_POOL_EXECUTOR;
    public static final Executor b = AsyncTask.SERIAL_EXECUTOR;
}
