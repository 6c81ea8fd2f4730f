// Google Mobile Ads' AdLoader under a readable invented name (load = loadAd).
package adsdk;

import android.content.Context;

public class AdLoaderHandle extends j6.d_2 {
    public AdLoaderHandle(Context context, p6.IAdLoader loader) {
        super(context, loader);
    }

    public void load(AdRequestData request) {
        a(request);
    }
}
