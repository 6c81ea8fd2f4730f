/*
 * Checks under Robolectric that WebViewActivity, started through its companion newIntent with the
 * title "Privacy policy", loads the privacy URL in a WebView with JavaScript on, shows that title
 * in the action bar, and finishes when the Up item is chosen.
 */
package com.welmelor.reader.pdf.office.ui.web_view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.welmelor.reader.pdf.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void thePrivacyPolicyOpensUnderItsTitleAndUpCloses() {
        // setup() takes the activity through create, start and resume, so the page load has been
        // requested before the assertions run.
        WebViewActivity screen = Robolectric.buildActivity(WebViewActivity.class,
                WebViewActivity.Companion.newIntent(RuntimeEnvironment.getApplication(), "Privacy policy")).setup().get();

        WebView page = screen.findViewById(R.id.web_view);
        // The shadow records the URL the WebView was last asked to load, so the test can check the
        // address without fetching the page.
        assertEquals("https://policy.example/privacy", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());
        assertEquals("Privacy policy", screen.getSupportActionBar().getTitle());

        // android.R.id.home is the item id the action bar gives its Up button.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }
}
