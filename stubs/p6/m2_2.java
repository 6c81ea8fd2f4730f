// Stand-in for MobileAds.initialize's state (p6.m2_2).
package p6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * A/e locks, b waiting listeners, c started, d done; d(ctx) finishes at once and tells each waiting listener on
 * the main looper.
 */
public class m2_2 {
    private static m2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public final Settings f = new Settings();
    public final Object g = new Object();
    private final InitializationStatus status = new InitializationStatus();

    public static synchronized m2_2 b() {
        if (instance == null) {
            instance = new m2_2();
        }
        return instance;
    }

    public InitializationStatus a() {
        return status;
    }

    /** Prepares the settings binder; there is none to reach here. */
    public void e(Context context) {
    }

    /**
     * Completes at once without starting any adapter, where MobileAds.initialize reports only once
     * its adapters finish starting.
     */
    public void d(Context context) {
        ArrayList<OnInitializationCompleteListener> waiting;
        synchronized (a) {
            c = false;
            d = true;
            waiting = new ArrayList<>(b);
            b.clear();
        }
        Handler main = new Handler(Looper.getMainLooper());
        for (OnInitializationCompleteListener listener : waiting) {
            main.post(() -> listener.a(status));
        }
    }

    /** The settings binder: k2 sets the init listener, Z0 the adapter creator. */
    public static class Settings {
        public void k2(l2_2 listener) throws RemoteException {
        }

        public void Z0(q7.fy adapterCreator) throws RemoteException {
        }
    }
}
