/*
 * Callback run after a duplicate: it sets the view model's duplicated flag to true and shows a
 * long toast confirming the copy.
 */
package app.recent;

import android.widget.Toast;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

public final class DuplicateNotifier extends Lambda implements Function0 {
    public final RecentFragment fragment;

    @Override
    public final Object invoke() {
        // This callback only ever sets the flag to true; nothing here clears it.
        RecentFragment.getViewModel(this.fragment).duplicatedState.setValue(Boolean.TRUE);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.toast_duplicated), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    public DuplicateNotifier(RecentFragment recentFragment) {
        super(0);
        this.fragment = recentFragment;
    }
}
