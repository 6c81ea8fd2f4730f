/*
 * Opens the language dialog on a bare activity under Robolectric, taps one entry, and checks both
 * effects: the saved preference and the restart of the main screen in a fresh task.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import app.document.AppPreferences2;

import com.welmelor.reader.pdf.office.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AppHelperTest {
    @Test
    public void aLanguagePickedInTheDialogIsSavedAndHomeStartsAfresh() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        AppHelper.showLanguageDialog(activity);

        ListView languages = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Position 2 is the third row, which the assertion below ties to "de", so reordering the
        // dialog's language list changes this expectation.
        languages.performItemClick(null, 2, 2);

        assertEquals("de", AppPreferences2.INSTANCE.getLanguage());
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // The whole flag word is compared, so any further flag on the intent fails the test;
        // together these two flags start the home screen in a task cleared of the old activities.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, home.getFlags());
    }
}
