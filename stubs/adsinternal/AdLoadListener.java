// Stand-in for the Mobile Ads SDK's remote load listener (onFailure).
package adsinternal;

import android.os.RemoteException;

public interface AdLoadListener {
    void onFailure(Object details) throws RemoteException;
}
