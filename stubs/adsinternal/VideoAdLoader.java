// Stand-in for the Mobile Ads SDK's video ad loader (its context and executors).
package adsinternal;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public class VideoAdLoader {
    public Context context;
    public Executor executor;
    public ScheduledExecutorService scheduler;
}
