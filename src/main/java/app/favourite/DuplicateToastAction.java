/*
 * Zero-argument callback that asks the favourite screen to reload by posting TRUE to the view
 * model's refresh event, then shows a duplicated toast.
 */
package app.favourite;

import android.widget.Toast;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DuplicateToastAction extends Lambda implements Function0 {
    public final FavouriteFragment fragment;

    public DuplicateToastAction(FavouriteFragment favouriteFragment) {
        super(0);
        this.fragment = favouriteFragment;
    }

    @Override
    public final Object invoke() {
        // postValue hands the value over to the main thread, so observers receive it after this
        // callback has returned.
        FavouriteFragment.getViewModel(this.fragment).refreshEvent.postValue(Boolean.TRUE);
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(com.welmelor.reader.pdf.office.R.string.toast_duplicated), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
