// Stand-in for Firebase Remote Config: values come from a properties file at fetch, else defaults.
package com.google.firebase.remoteconfig;

import android.util.Log;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/**
 * A fetch reads the values from the properties file named by the system property "remoteConfig"; before that,
 * or without the file, every key has its default (false, "", 0).
 */
public class FirebaseRemoteConfig {
    private static final Properties ACTIVE = new Properties();
    private static FirebaseRemoteConfig instance;

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Fetches and activates: true when the file was read and its values replaced the active ones. */
    protected static boolean fetchAndActivateValues() {
        String path = System.getProperty("remoteConfig");
        if (path == null) {
            return false;
        }
        Properties fetched = new Properties();
        try (Reader in = new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)) {
            fetched.load(in);
        } catch (IOException e) {
            Log.w("FirebaseRemoteConfig", "Could not read remote config from " + path, e);
            return false;
        }
        synchronized (ACTIVE) {
            ACTIVE.clear();
            ACTIVE.putAll(fetched);
        }
        return true;
    }

    public String getString(String key) {
        return ACTIVE.getProperty(key, "").trim();
    }

    public boolean getBoolean(String key) {
        return getString(key).matches("(?i)1|true|t|yes|y|on");
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
