/*
 * Sets up process-wide state when the app process starts. It binds the shared preferences store,
 * applies the saved dark-mode choice as the default night mode, and wires Firebase Analytics and
 * Crashlytics into AnalyticsManager. It then sets the ad unit ids, resets the viewed-file counter
 * and attaches a process lifecycle observer. The class also receives activity callbacks, so
 * currentActivity tracks the most recently started activity. The weak instance reference is
 * assigned only as the last step of onCreate, so InstanceHolder.getInstance throws until then.
 */
package com.welmelor.reader.pdf.office;

import android.content.Context;
import android.app.Activity;
import android.app.Application;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.core.AnalyticsManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;


import com.google.firebase.analytics.FirebaseAnalytics;
import com.wxiwei.office.AppPreferences;

import java.lang.ref.WeakReference;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.ads.BeforeReadAdManager;
import app.ads.InterstitialAdManager;

import app.document.AppPreferences2;

import measurement.MeasurementClient;
import measurement.SetUserPropertyTask;

import androidx.appcompat.app.AppCompatDelegate;

public final class PdfViewerApplication extends Application implements Application.ActivityLifecycleCallbacks {

    /**
     * Stateless holder that gives static access to the weak instance reference.
     */
    public static final InstanceHolder instanceHolder = new InstanceHolder();

    /**
     * Null until the end of onCreate; because the reference is weak, callers still need to check
     * get() for null.
     */
    public static WeakReference<PdfViewerApplication> instance;

    public static final class InstanceHolder {
        /**
         * Throws UninitializedPropertyAccessException if called before onCreate assigns instance;
         * the following throw null is never reached because the intrinsic throws first.
         */
        public final WeakReference<PdfViewerApplication> getInstance() {
            WeakReference<PdfViewerApplication> weakReference = PdfViewerApplication.instance;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("instance");
                throw null;
            }
            return weakReference;
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Registered first so onActivityStarted records every activity that starts after this
        // point.
        registerActivityLifecycleCallbacks(this);

        AppPreferences2 appPreferences2 = AppPreferences2.INSTANCE;
        SharedPreferences sharedPreferences = getSharedPreferences("DocumentsReader", Context.MODE_PRIVATE);
        // Must be assigned before the read below, whose null check throws if this assignment is
        // skipped.
        AppPreferences2.preferences = sharedPreferences;

        AppPreferences.getInstance().init(this);

        boolean isDarkMode = appPreferences2.isDarkMode();
        SharedPreferences prefs = AppPreferences2.preferences;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        // Writes the current dark-mode value back under is_dark_mode; apply() commits
        // asynchronously, so the call does not block onCreate on disk I/O.
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("is_dark_mode", isDarkMode);
        editor.apply();

        // Sets the process-wide default, so activities created afterwards use night or day
        // resources to match.
        if (isDarkMode) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }

        AnalyticsManager.firebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AnalyticsManager.crashlytics = FirebaseCrashlytics.getInstance();

        FirebaseAnalytics firebaseAnalytics = AnalyticsManager.firebaseAnalytics;
        // FirebaseAnalytics.getInstance may yield null here, so the user property is only queued
        // when an instance exists; requireNonNull fails fast if its measurement client is unset.
        if (firebaseAnalytics != null) {
            /** Sets the "environment" user property. **/
            MeasurementClient measurementClient = firebaseAnalytics.a;
            Objects.requireNonNull(measurementClient);
            // Queued on the client rather than applied inline, so the property is recorded
            // asynchronously.
            measurementClient.enqueue(new SetUserPropertyTask(measurementClient, null, "environment", "Production", false));
        }

        InterstitialAdManager.adUnitId = "YOUR_INTERSTITIAL_AD_UNIT_ID";
        BeforeReadAdManager.adUnitId = "YOUR_BEFORE_READ_AD_UNIT_ID";

        // Runs on every process start, so the stored count covers only the current process.
        appPreferences2.setViewFileCount( 0);

        /** Registers the lifecycle callback for the application. **/
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleObserver(this));

        instance = new WeakReference<>(this);
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // No other callback clears this field, so it keeps the last started activity until another
        // one starts.
        this.currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    /**
     * Null until the first activity starts.
     */
    public Activity currentActivity;

}
