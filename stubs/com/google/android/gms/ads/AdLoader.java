// Stand-in for Google Mobile Ads' AdLoader.
package com.google.android.gms.ads;

import android.content.Context;

public class AdLoader extends j6.d_2 {
    public AdLoader(Context context, p6.IAdLoader loader) {
        super(context, loader);
    }

    public void loadAd(AdRequest request) {
        a(request);
    }
}
