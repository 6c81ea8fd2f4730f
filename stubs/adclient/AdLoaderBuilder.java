// The Mobile Ads SDK's inner AdLoader builder under a readable invented name; members hand on to p6.d0_2.
package adclient;

import android.content.Context;
import android.os.RemoteException;

public class AdLoaderBuilder extends p6.d0_2 {
    public AdLoaderBuilder(Context context, String adUnitId) {
        super(context, adUnitId);
    }

    public void setNativeAdListener(adinternal.NativeAdListenerWrapper listener) throws RemoteException {
        R1(listener);
    }

    public void setAdListener(AdListenerWrapper listener) throws RemoteException {
        f2(listener);
    }

    public void setNativeAdOptions(adinternal.NativeAdOptionsParcel options) throws RemoteException {
        A2(options);
    }

    public p6.IAdLoader build() throws RemoteException {
        return c();
    }
}
