/*
 * Relays two full-screen ad events to a j_2 listener cast to fz: g calls fz.a and i calls fz.g. A
 * listener of another type throws ClassCastException.
 */
package app.ads2;

import com.google.ads.mediation.AbstractAdViewAdapter;

import q7.fz;

import t6.j_2;

/**
 * Forwards interstitial ad events from {@link AbstractAdViewAdapter} to {@link
 * j_2}.
 */
public final class FullScreenForwarder extends android.support.v4.media.b_2 {

    public final AbstractAdViewAdapter adapter;
    public final j_2 listener;

    public FullScreenForwarder(AbstractAdViewAdapter adapter,
                               j_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void g() {
        ((fz) listener).a();
    }



    @Override
    public final void i() {
        ((fz) listener).g();
    }
}
