/*
 * Relays ad events from an AbstractAdViewAdapter to the h_2 listener, which every callback casts
 * to fz. The callbacks other than c share one order: cast the listener, check the main thread,
 * pass a message naming the event to t60.b, then make one call through the listener's field a. A
 * RemoteException from that call is caught and passed to t60.i with the exception, so the callback
 * returns normally to the adapter. The error callback c instead hands its argument straight to
 * fz.c.
 */
package app.ads2;

import android.os.RemoteException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.ads.mediation.AbstractAdViewAdapter;

import com.google.android.gms.common.internal.Preconditions;

import j6.k_2;

import q7.fz;
import q7.t60;

import t6.h_2;

/**
 * Forwards ad callbacks from {@link AbstractAdViewAdapter} to
 * {@link h_2}.
 */
public final class AdEventForwarder extends j6.c_2
        implements k6.c_2, p6.a_2 {

    public final AbstractAdViewAdapter adapter;
    public final h_2 listener;

    public AdEventForwarder(AbstractAdViewAdapter adapter, h_2 listener) {
        this.adapter = adapter;
        this.listener = listener;
    }



    /**
     * Every callback casts listener to fz, so another h_2 implementation throws
     * ClassCastException. Callbacks are expected on the main UI thread, per the message given to
     * Preconditions.checkMainThread.
     */
    @Override
    public final void a(@NonNull String s, @Nullable String s1) {
        // The cast runs before the thread check, so a listener of another type fails with
        // ClassCastException even on the main thread.
        fz mediationListener = (fz) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        t60.b("Adapter called onAppEvent.");
        try {
            // Both strings go to C2 unchanged, so a null second string reaches it as null.
            mediationListener.a.C2(s, s1);
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }



    /**
     * Unlike the other callbacks, this one makes no main-thread check and wraps its call in no try
     * block.
     */
    @Override
    public final void c(@NonNull k_2 adError) {
        ((fz) listener).c(adError);
    }



    @Override
    public final void e() {
        fz mediationListener = (fz) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        t60.b("Adapter called onAdLoaded.");
        try {
            // Only this call is guarded; an unchecked exception from it would still reach the
            // adapter.
            mediationListener.a.m();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }



    @Override
    public final void f() {
        fz mediationListener = (fz) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        t60.b("Adapter called onAdOpened.");
        try {
            mediationListener.a.l();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }



    @Override
    public final void r0() {
        fz mediationListener = (fz) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        t60.b("Adapter called onAdClicked.");
        try {
            mediationListener.a.c();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }



    @Override
    public final void b() {
        fz mediationListener = (fz) listener;
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        t60.b("Adapter called onAdClosed.");
        try {
            mediationListener.a.d();
        } catch (RemoteException e) {
            t60.i("#007 Could not call remote method.", e);
        }
    }

}
