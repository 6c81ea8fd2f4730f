package com.welmelor.reader.pdf.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import app.document.AppPreferences2;

import com.welmelor.reader.pdf.office.ui.splash.SplashActivityTest;
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity;

import java.io.IOException;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PdfViewerApplicationTest {
    @After
    public void noRemoteValues() throws IOException {
        SplashActivityTest.remoteConfig("");
    }

    @Test
    public void goingToTheBackgroundInAfterModeClosesTheOfficeViewer() throws IOException {
        PdfViewerApplication app = (PdfViewerApplication) RuntimeEnvironment.getApplication();
        assertEquals(0, AppPreferences2.INSTANCE.getViewFileCount());
        assertTrue(AppPreferences2.INSTANCE.isFirstRun());

        SplashActivityTest.remoteConfig("interstitial_ads=after");
        OfficeViewerActivity viewer = Robolectric.buildActivity(OfficeViewerActivity.class).get();
        app.currentActivity = viewer;
        new PdfViewerApplication$registerLifecycleCallback$1(app).onStateChanged(ProcessLifecycleOwner.get(), Lifecycle.Event.ON_STOP);

        assertTrue(viewer.isFinishing());
        assertNull(app.currentActivity);
        assertFalse(AppPreferences2.INSTANCE.isFirstRun());
    }
}
