/*
 * Shows SortDialog with DATE and DESC as its arguments and checks that the matching radio buttons
 * start checked. It then picks size and ascending and confirms with the positive button. onChange
 * must be called exactly once, with SIZE and ASC.
 */
package com.welmelor.reader.pdf.office.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welmelor.reader.pdf.office.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SortDialogTest {
    @Test
    public void startsFromTheCurrentSortAndHandsOnThePickedNames() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        SortDialog fragment = new SortDialog();
        Bundle args = new Bundle();
        args.putString("ARG_SORT_BY", "DATE");
        args.putString("ARG_SORT_ORDER", "DESC");
        fragment.setArguments(args);
        List<String> picked = new ArrayList<>();
        // The callback is set before show, so the dialog already has it when the button is
        // pressed.
        fragment.onChange = (by, order) -> picked.add(by + " " + order);
        fragment.show(activity.getSupportFragmentManager(), "SortDialog");
        // show commits the fragment transaction asynchronously, so the looper is idled before
        // getDialog can return the dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) fragment.getDialog();

        assertTrue(((RadioButton) dialog.findViewById(R.id.sort_by_date)).isChecked());
        assertTrue(((RadioButton) dialog.findViewById(R.id.sort_order_desc)).isChecked());

        ((RadioButton) dialog.findViewById(R.id.sort_by_size)).performClick();
        ((RadioButton) dialog.findViewById(R.id.sort_order_asc)).performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Comparing whole lists also fails if onChange ran more than once.
        assertEquals(List.of("SIZE ASC"), picked);
    }
}
