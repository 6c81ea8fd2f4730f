// Stand-in for Firebase Analytics: each event is recorded in memory (EVENTS) and logged; nothing is sent.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import measurement.MeasurementClient;

public class FirebaseAnalytics {
    /** Every event logged in this process, in order: its name and its parameters (null when none). */
    public static final List<Pair<String, Bundle>> EVENTS = Collections.synchronizedList(new ArrayList<>());
    private static FirebaseAnalytics instance;

    /** The measurement client that user properties go through. */
    public final MeasurementClient a = new MeasurementClient();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /**
     * Records every name as given, whereas Firebase Analytics drops events whose names break its
     * rules, such as those longer than 40 characters.
     */
    public void logEvent(String name, Bundle params) {
        EVENTS.add(Pair.create(name, params));
        Log.d("FirebaseAnalytics", "logEvent: " + name + (params != null ? " " + params : ""));
    }

    /** logEvent under its shrunk name. */
    public void a(String name, Bundle params) {
        logEvent(name, params);
    }
}
