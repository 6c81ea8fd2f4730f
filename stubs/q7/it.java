// Stand-in for the Mobile Ads SDK's UnifiedNativeAd (q7.it).
package q7;

import android.os.RemoteException;

import java.util.List;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * A reads the assets (r headline, m body, l call to action, j store, c rating, v advertiser, p price, n logo, e
 * video controller), b images, c icon, d video.
 */
public class it extends l6.g_2 {
    public final Assets a;
    public final List b;
    public final l6.c_2 c;
    public final j6.p d;

    public it(Assets assets, List images, l6.c_2 icon, j6.p videoController) {
        this.a = assets;
        this.b = images;
        this.c = icon;
        this.d = videoController;
    }

    public interface Assets {
        String r() throws RemoteException;

        String m() throws RemoteException;

        String l() throws RemoteException;

        String j() throws RemoteException;

        double c() throws RemoteException;

        String v() throws RemoteException;

        String p() throws RemoteException;

        IObjectWrapper n() throws RemoteException;

        Object e() throws RemoteException;
    }
}
