// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (mediation): it holds the interstitial it loaded.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
    public s6.a_2 mInterstitialAd;
}
