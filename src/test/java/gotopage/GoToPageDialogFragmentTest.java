/*
 * Opens GoToPageDialogFragment.newInstance(5) in a bare AppCompatActivity, types into its only
 * EditText and presses the positive button. With "6" the listener is not called and the field
 * shows an error. With "3" the page is passed to onPageSelectedListener and the dialog closes.
 */
package gotopage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GoToPageDialogFragmentTest {
    @Test
    public void onlyAPageOfTheDocumentIsHandedOn() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        GoToPageDialogFragment fragment = GoToPageDialogFragment.newInstance(5);
        List<Object> pages = new ArrayList<>();
        fragment.onPageSelectedListener = page -> pages.add(page);
        fragment.show(activity.getSupportFragmentManager(), "GoToPageDialog");
        // DialogFragment.show commits its transaction asynchronously. Idling the main looper runs
        // that commit, so getDialog has a dialog to return.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();
        EditText input = findInput(dialog.getWindow().getDecorView());

        input.setText("6");
        // Pressing the button with 6 neither reaches the listener nor closes the input's
        // error-free state: the field gets an error and pages stays empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertTrue(pages.isEmpty());
        assertNotNull(input.getError());

        input.setText("3");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idles again so anything the click posted runs before isShowing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(3), pages);
        assertFalse(dialog.isShowing());
    }

    /**
     * Depth-first search of the view tree that returns the first EditText it finds, or null if
     * there is none.
     */
    private static EditText findInput(View view) {
        if (view instanceof EditText) return (EditText) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText input = findInput(((ViewGroup) view).getChildAt(i));
            if (input != null) return input;
        }
        return null;
    }
}
