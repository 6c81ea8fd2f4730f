// Stand-in for the Mobile Ads SDK's task that makes the inner AdLoader builder (d returns a d0_2).
package p6;

import android.content.Context;

public class h_2 {
    public final Context context;
    public final String adUnitId;

    public h_2(k_2 clientFactory, Context context, String adUnitId, q7.fy adapterCreator) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public Object d(Context context, boolean remote) {
        return new d0_2(context, adUnitId);
    }
}
