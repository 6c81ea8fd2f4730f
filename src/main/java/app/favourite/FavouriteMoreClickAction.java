/*
 * A one-argument Kotlin Lambda used as a click callback. Each call launches InitListItemCoroutine
 * with default context and start in the lifecycle scope of the fragment's view, and returns Unit
 * without waiting for it.
 */
package app.favourite;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives a number and passes it with the fragment to a new InitListItemCoroutine.
 */
public final class FavouriteMoreClickAction extends Lambda implements Function1 {
    public final FavouriteFragment fragment;

    public FavouriteMoreClickAction(FavouriteFragment favouriteFragment) {
        super(1);
        this.fragment = favouriteFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Number argument throws ClassCastException; intValue truncates, so a Double 3.9
        // becomes position 3.
        int position = ((Number) obj).intValue();
        // The view's lifecycle owner is used, not the fragment; getViewLifecycleOwner throws when
        // no view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // The job belongs to the view's lifecycle scope, so it is cancelled when the view is
        // destroyed, even if the fragment lives on.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitListItemCoroutine(this.fragment, position, null));
        return Unit.INSTANCE;
    }
}
