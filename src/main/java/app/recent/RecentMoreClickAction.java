/*
 * Handles a row's more tap in the Recent list. It launches ItemLoaderCoroutine for the tapped
 * position in the view lifecycle scope, and then sets the swipe-to-refresh listener to a new
 * RecentRefreshListener bound to the same fragment.
 */
package app.recent;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;
import app.favourite.RecentRefreshListener;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class RecentMoreClickAction extends Lambda implements Function1 {
    public final RecentFragment fragment;

    @Override
    public final Object invoke(Object p) {
        // The argument must be a Number; only its int value reaches ItemLoaderCoroutine.
        int position = ((Number) p).intValue();
        // getViewLifecycleOwner throws when the fragment has no view, so this may run only while
        // the view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Uses the view lifecycle scope, so loading stops when the view is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemLoaderCoroutine(fragment, position, null));
        // Each call installs a new refresh listener in place of the old one.
        RecentFragment.getBinding(fragment).swipeRefreshLayout.setOnRefreshListener(new RecentRefreshListener(this.fragment));

        return Unit.INSTANCE;
    }

    public RecentMoreClickAction(RecentFragment recentFragment) {
        super(1);
        this.fragment = recentFragment;
    }
}
