/*
 * Adapts a row click into a Kotlin Function1 that passes the clicked view on to the holder's
 * onClick and returns Unit.
 */
package app.ui.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemClickAction extends Lambda implements Function1 {
    public final ItemViewHolder holder;

    @Override
    public final Object invoke(Object o) {
        View view = (View) o;
        Intrinsics.checkNotNullParameter(view, "it");
        holder.onClick(view);
        return Unit.INSTANCE;
    }

    public ItemClickAction(ItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }
}
