/*
 * A one-argument Kotlin Lambda: each call turns its Number argument into an int index and launches
 * HomeItemMenuCoroutine for it in the lifecycle scope of the fragment's view, returning Unit at
 * once.
 */
package app.files.actions;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Callback that takes one index and launches HomeItemMenuCoroutine for it.
 */
public final class HomeMoreClickAction extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public HomeMoreClickAction(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // intValue truncates, so a Long 7 and a Double 7.8 both give index 7; a non-Number
        // argument throws ClassCastException.
        int index = ((Number) value).intValue();
        // getViewLifecycleOwner throws IllegalStateException while the fragment has no view, so
        // this callback must only fire while the view exists.
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched from the view lifecycle owner rather than the fragment, unlike the duplicate
        // action in ItemMenuHandler.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HomeItemMenuCoroutine(this.fragment, index));
        return Unit.INSTANCE;
    }
}
