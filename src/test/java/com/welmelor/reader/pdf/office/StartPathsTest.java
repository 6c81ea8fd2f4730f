/*
 * Each test writes the Remote Config values through SplashActivityTest.remoteConfig and may put a
 * one-page PDF made with PDFBox on the device. It then runs AppStart without pictures and compares
 * the classes of the screens reached. The After hook writes empty values so that one test's layout
 * or ad setting cannot carry over into the next.
 */
package com.welmelor.reader.pdf.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.welmelor.reader.pdf.office.ui.splash.SplashActivityTest.remoteConfig;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.document.AppPreferences2;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.language.LanguageActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The four ways the app starts, each run from the manifest's launcher as AppStart runs it. */
@RunWith(RobolectricTestRunner.class)
public class StartPathsTest {
    @After
    public void noRemoteValues() throws IOException {
        remoteConfig("");
    }

    @Test
    public void withoutRemoteConfigTheHomeTabListsTheDevicesDocuments() throws IOException {
        remoteConfig("");
        // The file goes only into the MediaStore, so the home list can show it only by querying
        // the store.
        AppStart.addToDevice(pdf("quarterly-report.pdf"));
        List<Activity> screens = AppStart.run(null, false);
        assertScreens(screens, SplashActivity.class, MainActivity.class);
        // screens.get(1) is the main screen. The check uses contains, so it holds whether the list
        // shows the name with or without its extension.
        assertTrue(texts(screens.get(1).getWindow().getDecorView()).stream().anyMatch(t -> t.contains("quarterly-report")));
    }

    @Test
    public void gridLayoutOpensTheGridHome() throws IOException {
        remoteConfig("base_documents_layout=grid");
        assertScreens(AppStart.run(null, false), SplashActivity.class, MainGridBaseActivity.class);
    }

    @Test
    public void languageAdsEveryTimeOpenTheLanguageScreen() throws IOException {
        remoteConfig("language_native_ads=every");
        assertScreens(AppStart.run(null, false), SplashActivity.class, LanguageActivity.class);
    }

    @Test
    public void openWithAPdfOpensThePdfViewerWhichClosesWhenTheUserLeavesInAfterMode() throws IOException {
        remoteConfig("interstitial_ads=after");
        // The first-run flag is checked before the run, so the last assertion shows that leaving
        // the app cleared it.
        assertTrue(AppPreferences2.INSTANCE.isFirstRun());
        List<Activity> screens = AppStart.run(pdf("shared.PDF"), false);
        assertScreens(screens, SplashActivity.class, PDFDetailActivity.class);
        // AppStart left the app: the process lifecycle reached ON_STOP and the app's observer ran.
        assertTrue(screens.get(1).isFinishing());
        assertFalse(AppPreferences2.INSTANCE.isFirstRun());
    }

    private static File pdf(String name) throws IOException {
        // PDFBox's Android port must be given the context to load its resources before a document
        // is saved.
        PDFBoxResourceLoader.init(RuntimeEnvironment.getApplication());
        // The file is written under the app's external files folder, apart from the Download
        // folder that AppStart copies an opened document into.
        File file = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (PDDocument document = new PDDocument()) {
            document.addPage(new PDPage());
            // One empty page is enough for a valid PDF on these start paths.
            document.save(file);
        }
        return file;
    }

    private static void assertScreens(List<Activity> screens, Class<?>... expected) {
        List<Class<?>> reached = new ArrayList<>();
        screens.forEach(screen -> reached.add(screen.getClass()));
        // Comparing lists checks both order and count, so an extra or missing screen fails the
        // test.
        assertEquals(List.of(expected), reached);
    }

    /**
     * Collects the texts of the whole tree depth-first, each parent before its children.
     */
    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
