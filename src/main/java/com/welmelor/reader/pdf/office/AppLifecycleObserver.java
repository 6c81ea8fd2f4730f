/*
 * Reacts to the lifecycle events it receives on behalf of PdfViewerApplication, acting only when
 * the app goes to the background or is destroyed. On stop it works on the activity the application
 * last recorded in currentActivity. It removes the before-read and after-read runnables still
 * queued on their managers' handlers, resets loading indicators according to the remote
 * "interstitial_ads" mode, closes document viewers in after mode, clears the first-run flag and
 * forgets the activity. On destroy it zeroes the viewed-file count. All of this state is static or
 * lives on the application, so the observer holds only the application.
 */
package com.welmelor.reader.pdf.office;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads.AfterReadAdManager;
import app.ads.AfterReadAdRunnable;
import app.ads.BeforeReadAdManager;
import app.ads.BeforeReadAdRunnable;

import app.document.AppPreferences2;

import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only ON_STOP and ON_DESTROY change state; every other event is just logged.
 */
public final class AppLifecycleObserver implements LifecycleEventObserver {
    /**
     * The application whose currentActivity is read and then set to null on every stop.
     */
    public final PdfViewerApplication application;

    public AppLifecycleObserver(PdfViewerApplication application) {
        this.application = application;
    }

    /**
     * Called when the state of the lifecycle watched changes.
     *
     * @param source The source of the event.
     * @param event  The event that occurred.
     */
    @Override
    public final void onStateChanged(
            LifecycleOwner source,
            Lifecycle.Event event
    ) {
        /** Handle the lifecycle event. **/
        switch (event) {
            // The events that change nothing are still logged, all at error level under one tag.
            case ON_CREATE -> Log.e(
                    "LifeCycleEvent",
                    "ON_CREATE"
            );
            case ON_START ->
                    Log.e(
                            "LifeCycleEvent",
                            "ON_START"
                    );
            case ON_RESUME ->
                    Log.e(
                            "LifeCycleEvent",
                            "ON_RESUME"
                    );
            case ON_PAUSE ->
                    Log.e(
                            "LifeCycleEvent",
                            "ON_PAUSE"
                    );
            // Ad cancellation and indicator resets come first, then the first-run flag, then
            // clearing currentActivity. That clearing must stay last because the ad steps read it.
            case ON_STOP -> {
                /** Log the ON_STOP event. **/
                Log.e(
                        "LifeCycleEvent",
                        "ON_STOP"
                );

                // Null when no activity has started since the last ON_STOP; ad cleanup is then
                // skipped, but the first-run flag is still cleared.
                Activity activity = application.currentActivity;
                if (activity != null) {
                    /** Handle the ON_STOP event for AfterReadAdManager. **/
                    AfterReadAdRunnable afterReadTask = AfterReadAdManager.pendingTask;
                    if (afterReadTask != null) {
                        // Drops the queued after-read runnable so it cannot run while the app is
                        // stopped.
                        AfterReadAdManager.handler.removeCallbacks(afterReadTask);
                    }

                    /** Check if the app is in the after-read ad mode. **/
                    if (Intrinsics.areEqual(FirebaseRemoteConfig.getInstance().getString("interstitial_ads"), "after")) {
                        // Runs only when the remote value is exactly "after"; any other value
                        // skips both this reset and the viewer close below.
                        AfterReadAdManager.setLoadingState(activity, false);

                        /** Close the document viewers. **/
                        if (Intrinsics.areEqual(activity.getLocalClassName(), "ui.viewer.PDFDetailActivity") || Intrinsics.areEqual(activity.getLocalClassName(), "ui.viewer.OfficeViewerActivity")) {
                            // getLocalClassName is the name relative to the app's package, so only
                            // these two viewer classes match. They are finished rather than left
                            // in the task.
                            activity.finish();
                        }
                    }

                    /** Handle the ON_STOP event for BeforeReadAdManager. **/
                    // Cancelled whatever the remote mode, like the after-read task above.
                    BeforeReadAdRunnable beforeReadTask = BeforeReadAdManager.pendingTask;
                    if (beforeReadTask != null) {
                        BeforeReadAdManager.handler.removeCallbacks(beforeReadTask);
                    }

                    // The before mode only resets indicators; unlike after mode, it finishes no
                    // activity.
                    if (Intrinsics.areEqual(FirebaseRemoteConfig.getInstance().getString("interstitial_ads"), "before")) {
                        // Independent checks; an activity of neither type keeps its loading state.
                        if (activity instanceof MainActivity) {
                            ((MainActivity) activity).setLoadingState(false);
                        }
                        if (activity instanceof HomeActivity) {
                            ((HomeActivity) activity).showLoading(false);
                        }
                    }
                }
                // Cleared on the first stop rather than at launch, so isFirstRun stays true for
                // the whole first session.
                if (AppPreferences2.INSTANCE.isFirstRun()) {
                    // isFirstRun is read through AppPreferences2.INSTANCE, while the write goes to
                    // the preferences object directly under "is_first_run".
                    SharedPreferences sharedPreferences = AppPreferences2.preferences;
                    if (sharedPreferences != null) {
                        SharedPreferences.Editor editor = sharedPreferences.edit();
                        editor.putBoolean("is_first_run", false);
                        // apply writes in the background, so the stop callback does not wait on
                        // disk.
                        editor.apply();
                    } else {
                        // Reached only when preferences was never assigned in onCreate.
                        Intrinsics.throwUninitializedPropertyAccessException("preferences");
                        throw null;
                    }
                }
                // Prevents a later ON_STOP from acting on an activity that already stopped.
                application.currentActivity = null;
            }
            // Same reset as in onCreate, so the count also starts at zero after a destroy.
            case ON_DESTROY -> {
                /** Log the ON_DESTROY event. **/
                Log.e(
                        "LifeCycleEvent",
                        "ON_DESTROY"
                );
                /** Reset the viewed file count. **/
                AppPreferences2.INSTANCE.setViewFileCount(0);
            }
            case ON_ANY -> {

            }
        }
    }
}
