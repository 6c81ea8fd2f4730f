package app.files.actions;

import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Callback that takes one index and launches HomeItemMenuCoroutine for it.
 */
public final class PageSelectedHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;

    public PageSelectedHandler(HomeFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int index = ((Number) value).intValue();
        LifecycleOwner viewLifecycleOwner = this.fragment.getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Launched from the view lifecycle owner rather than the fragment, unlike the duplicate
        // action in ItemMenuHandler.
        androidx.activity.l_2.i(LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner), null, 0, new HomeItemMenuCoroutine(this.fragment, index), 3);
        return Unit.INSTANCE;
    }
}
