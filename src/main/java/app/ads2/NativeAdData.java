/*
 * Takes a snapshot of a native ad in the constructor. The g_2 is cast to it, and each text field,
 * the rating and the logo come from separate remote calls on its field a, each in its own try
 * block, so one failing call nulls only that field while the rest still load. Images, icon and
 * video controller are read from fields of it without a try. Both override flags end true and
 * extras starts as an empty Bundle.
 */
package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import j6.p;

import java.util.List;

import l6.g_2;

import q7.it;
import q7.t60;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Copies the assets of a native ad into plain fields; each remote lookup that fails is logged
 * and leaves its field null.
 */
public final class NativeAdData   {

    public String headline;
    public List images;
    public String body;
    public l6.c_2 icon;
    public String callToAction;
    public String store;
    public Double starRating;
    public String advertiser;
    public String price;

    public Object logo;

    /**
     * Default boolean for overriding click handling is true.
     */
    public boolean overrideClickHandling;

    /**
     * Default boolean for overriding impression recording is true.
     */
    public boolean overrideImpressionRecording;

    public p videoController;

    public Bundle extras = new Bundle();

    public NativeAdData(g_2 unifiedNativeAd) {
        // A g_2 that is not an it throws ClassCastException here, before any field is set.
        it nativeAd = (it) unifiedNativeAd;

        try {
            this.headline = nativeAd.a.r();
        } catch (RemoteException e) {
            t60.e("", e);
            this.headline = null;
        }
        // Images and icon are plain field reads, so they are set even when every remote call
        // fails.
        this.images = nativeAd.b;
        try {
            this.body = nativeAd.a.m();
        } catch (RemoteException e) {
            t60.e("", e);
            this.body = null;
        }
        this.icon = nativeAd.c;
        try {
            this.callToAction = nativeAd.a.l();
        } catch (RemoteException e) {
            t60.e("", e);
            this.callToAction = null;
        }
        try {
            this.store = nativeAd.a.j();
        } catch (RemoteException e) {
            t60.e("", e);
            this.store = null;
        }
        try {
            double rating = nativeAd.a.c();
            // -1.0 means the ad has no rating
            if (rating != -1.0) {
                // Any other value, including 0.0, is boxed into a Double: 4.5 stays 4.5, while
                // -1.0 becomes null.
                this.starRating = rating;
            } else {
                this.starRating = null;
            }
        } catch (RemoteException e) {
            t60.e("", e);
            this.starRating = null;
        }
        try {
            this.advertiser = nativeAd.a.v();
        } catch (RemoteException e) {
            t60.e("", e);
            this.advertiser = null;
        }
        try {
            this.price = nativeAd.a.p();
        } catch (RemoteException e) {
            t60.e("", e);
            this.price = null;
        }
        // logo starts null, so a null wrapper and a failed call both leave it null; only a
        // non-null wrapper is unwrapped.
        Object logo = null;
        try {
            IObjectWrapper wrappedLogo = nativeAd.a.n();
            if (wrappedLogo != null) {
                logo = ObjectWrapper.unwrap(wrappedLogo);
            }
        } catch (RemoteException e) {
            t60.e("", e);
        }
        this.logo = logo;
        this.overrideImpressionRecording = true;
        this.overrideClickHandling = true;
        try {
            // e() is called twice, once for the null test and once as the argument.
            if (nativeAd.a.e() != null) {
                nativeAd.d.a(nativeAd.a.e());
            }
        } catch (RemoteException e) {
            t60.e("Exception occurred while getting video controller", e);
        }
        // Assigned outside the try, so videoController holds nativeAd.d even when passing e() to
        // it failed.
        this.videoController = nativeAd.d;


    }

}
