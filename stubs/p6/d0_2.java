// Stand-in for the Mobile Ads SDK's inner AdLoader builder (p6.d0_2): its loader never fills.
package p6;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

/**
 * The loader it builds never fills and reports "no fill" to the registered AdListener on the main looper; the
 * native-ad listener is never called.
 */
public class d0_2 {
    public final Context context;
    public final String adUnitId;
    public j6.c_2 adListener;

    public d0_2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    /** forNativeAd: no ad ever loads, so the listener is not kept. */
    public void R1(q7.y00 listener) throws RemoteException {
    }

    /** withAdListener */
    public void f2(l3_2 listener) throws RemoteException {
        this.adListener = listener.a;
    }

    /** withNativeAdOptions */
    public void A2(q7.ir options) throws RemoteException {
    }

    /** build */
    public IAdLoader c() throws RemoteException {
        j6.c_2 listener = adListener;
        return request -> {
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(() -> listener.c(j6.k_2.noFill()));
            }
        };
    }
}
