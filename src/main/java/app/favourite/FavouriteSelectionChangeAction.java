/*
 * Casts its Boolean argument, discards the value, calls updateActionTitle on the fragment and
 * returns Unit.
 */
package app.favourite;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Rename-unrelated callback whose argument is only type-checked; every call recomputes the
 * favourite view state.
 */
public final class FavouriteSelectionChangeAction extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouriteSelectionChangeAction(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Boolean) obj).booleanValue();
        FavouriteFragment favouriteFragment = this.fragment;
        // true and false produce the same refresh; a non-Boolean argument throws
        // ClassCastException at the cast first.
        favouriteFragment.updateActionTitle();
        return Unit.INSTANCE;
    }
}
