// Stand-in for the Mobile Ads SDK's mediation listener adapter (q7.fz).
package q7;

import android.os.RemoteException;

/**
 * It hands each event to its binder a (C2 app event, m loaded, l opened, c clicked, d closed; the others are
 * reported through a too).
 */
public class fz implements t6.h_2, t6.j_2 {
    public final Binder a;

    public fz(Binder binder) {
        this.a = binder;
    }

    /** onAdFailedToLoad (banner) */
    public void c(j6.k_2 error) {
        report(error);
    }

    /** onAdClosed (interstitial) */
    public void a() {
        try {
            a.d();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }

    /** onAdOpened (interstitial) */
    public void g() {
        try {
            a.l();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }

    /** onAdLoaded (interstitial) */
    public void f() {
        try {
            a.m();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }

    /** onAdFailedToLoad (interstitial) */
    public void d(j6.k_2 error) {
        report(error);
    }

    /**
     * Only logs in this stub, unlike the SDK's listener adapter, which also passes the load
     * failure on to its binder.
     */
    private void report(j6.k_2 error) {
        t60.b("Adapter called onAdFailedToLoad with error " + error.a + ": " + error.b);
    }

    public interface Binder {
        void C2(String name, String data) throws RemoteException;

        void m() throws RemoteException;

        void l() throws RemoteException;

        void c() throws RemoteException;

        void d() throws RemoteException;
    }
}
