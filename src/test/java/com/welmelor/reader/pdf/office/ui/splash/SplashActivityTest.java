/*
 * Checks where the splash screen leads under given Remote Config values. With the open-app
 * interstitial on and no ad ever filling, it still reaches MainActivity and logs an interstitial
 * request. With language_native_ads set to "one", LanguageActivity comes first, and the language
 * picked there is stored and applied to later screens. remoteConfig writes the values to a temp
 * properties file and points the "remoteConfig" system property at it around one call. The @After
 * hook resets the values to empty so no test passes its values on.
 */
package com.welmelor.reader.pdf.office.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import app.document.AppPreferences2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.language.LanguageActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @After
    public void noRemoteValues() throws IOException {
        remoteConfig("");
    }

    @Test
    public void anOpenAppAdThatNeverFillsStillLeadsHome() throws IOException {
        remoteConfig("interstitial_open_app=true");
        // EVENTS is cleared so that only events logged during this splash run are matched.
        FirebaseAnalytics.EVENTS.clear();
        // Even with no ad, the splash must start MainActivity within the one second that
        // nextScreen lets pass.
        assertEquals(MainActivity.class.getName(), nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));
        assertTrue(FirebaseAnalytics.EVENTS.stream().anyMatch(event -> event.first.equals("ad_inters_request")));
    }

    @Test
    public void inModeOneTheLanguageScreenShowsUntilALanguageIsPickedWhichTheScreensThenUse() throws IOException {
        remoteConfig("language_native_ads=one");
        // The device locale is read before any language is picked, so the "System language" choice
        // can be compared with it at the end.
        Locale device = RuntimeEnvironment.getApplication().getResources().getConfiguration().getLocales().get(0);
        assertEquals(LanguageActivity.class.getName(), nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        LanguageActivity screen = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        screen.findViewById(R.id.rb_language_french).performClick();
        screen.findViewById(R.id.next_act).performClick();

        assertEquals("fr", AppPreferences2.INSTANCE.getLanguage());
        assertEquals(MainActivity.class.getName(), nextScreen(screen));
        // With a language stored, the splash goes straight to MainActivity and skips the language
        // screen.
        assertEquals(MainActivity.class.getName(), nextScreen(Robolectric.buildActivity(SplashActivity.class).setup().get()));

        // The screens start in French; "System language" then stores "" and brings back the device's language.
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        again.findViewById(R.id.rb_language_system).performClick();
        again.findViewById(R.id.next_act).performClick();
        assertEquals("", AppPreferences2.INSTANCE.getLanguage());
        // The activity is only created, not set up, and its resources must already carry the
        // device locale again.
        assertEquals(device, Robolectric.buildActivity(MainActivity.class).get().getResources().getConfiguration().getLocales().get(0));
    }

    /** Fetches these Remote Config values; "" clears them. */
    public static void remoteConfig(String values) throws IOException {
        // A new temp file is made on each call. An empty string still produces a file, just one
        // with no values.
        File file = File.createTempFile("remote", ".properties");
        Files.writeString(file.toPath(), values);
        // setProperty returns the earlier value, so the property is set only while the next call
        // runs and is then put back.
        String before = System.setProperty("remoteConfig", file.getPath());
        gb.c_2.c().a();
        // A property that was unset before is cleared again, rather than left pointing at this
        // file.
        if (before == null) {
            System.clearProperty("remoteConfig");
        } else {
            System.setProperty("remoteConfig", before);
        }
    }

    /**
     * Moves the main looper's clock on by one second so delayed navigation runs, then returns the
     * next started activity's class. It throws NullPointerException if nothing was started.
     */
    static String nextScreen(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
