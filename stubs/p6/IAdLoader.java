// Stand-in for the Mobile Ads SDK's inner ad loader that AdLoader wraps (a = loadAd).
package p6;

import android.os.RemoteException;

public interface IAdLoader {
    void a(j6.e request) throws RemoteException;
}
