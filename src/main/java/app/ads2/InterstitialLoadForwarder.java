/*
 * Handles the result of an interstitial load. On success it stores the ad on the adapter, attaches
 * a FullScreenForwarder for later events, then calls fz.f; on failure it passes the error to fz.d.
 */
package app.ads2;

import androidx.annotation.NonNull;

import com.google.ads.mediation.AbstractAdViewAdapter;

import j6.k_2;

import q7.fz;

import t6.j_2;

/** Forwards interstitial ad load callbacks from {@link AbstractAdViewAdapter} to {@link j_2}. */
public final class InterstitialLoadForwarder extends b5.a_2 {

    public final AbstractAdViewAdapter adapter;
    public final j_2 listener;

    public InterstitialLoadForwarder(AbstractAdViewAdapter adapter, j_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void u(Object loadedAd) {
        s6.a_2 interstitialAd = (s6.a_2) loadedAd;
        AbstractAdViewAdapter adapter = this.adapter;
        // Stored and given its forwarder before f is called, so the adapter already holds a wired
        // ad when the listener learns of the load.
        adapter.mInterstitialAd = interstitialAd;
        interstitialAd.c(new FullScreenForwarder(adapter, listener));
        ((fz) listener).f();
    }

    @Override
    public final void t(@NonNull k_2 loadAdError) {
        ((fz) listener).d(loadAdError);
    }
}
