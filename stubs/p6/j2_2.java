// Stand-in for the Mobile Ads SDK's second init task (p6.j2_2).
package p6;

import android.content.Context;

public class j2_2 implements Runnable {
    private final m2_2 manager;
    private final Context context;

    public j2_2(m2_2 manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.d(context);
    }
}
