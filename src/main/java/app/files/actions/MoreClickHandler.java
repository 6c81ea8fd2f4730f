package app.files.actions;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Reports the position bound to a row's more button. Nothing happens when onMoreClickListener is
 * null.
 */
public final class MoreClickHandler extends Lambda implements oc.l_2 {
    public final PdfListAdapter adapter;
    public final int position;

    public MoreClickHandler(PdfListAdapter pdfListAdapter, int i) {
        super(1);
        this.adapter = pdfListAdapter;
        this.position = i;
    }

    @Override
    public final Object k(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function1<? super Integer, ?> actionCallback = this.adapter.onMoreClickListener;
        if (actionCallback != null) {
            actionCallback.invoke(Integer.valueOf(this.position));
        }
        return fc.f_2.a;
    }
}
