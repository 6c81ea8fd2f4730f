/*
 * Forwards a row click to the view holder's own onClick after a non-null check on the clicked
 * view. PdfListAdapter installs one of these for each bound row through ViewClicks.
 */
package app.files.actions;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FileItemClickHandler extends Lambda implements Function1 {
    public final PdfListAdapter.PdfViewHolder holder;

    public FileItemClickHandler(PdfListAdapter.PdfViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj) {
        View it = (View) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.holder.onClick(it);
        return Unit.INSTANCE;
    }
}
