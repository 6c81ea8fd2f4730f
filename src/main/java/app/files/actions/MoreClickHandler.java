/*
 * Handler for a row's "more" button. After a non-null check on the view, it passes the row's bound
 * position to the adapter's onMoreClickListener, and does nothing if none is set.
 */
package app.files.actions;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MoreClickHandler extends Lambda implements Function1 {
    public final PdfListAdapter adapter;
    public final int position;

    public MoreClickHandler(PdfListAdapter pdfListAdapter, int position) {
        super(1);
        this.adapter = pdfListAdapter;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        kotlin.jvm.functions.Function1<? super Integer, ?> actionCallback = this.adapter.onMoreClickListener;
        if (actionCallback != null) {
            // The position is boxed to Integer because the callback is a generic Function1.
            actionCallback.invoke(Integer.valueOf(this.position));
        }
        return Unit.INSTANCE;
    }
}
