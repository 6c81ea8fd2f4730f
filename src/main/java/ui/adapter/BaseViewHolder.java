/*
 * A RecyclerView holder built around a ViewBinding, whose root becomes itemView. It forwards
 * clicks and long clicks, with the adapter position, to optional listeners. It does not register
 * itself on any view, so onClick and onLongClick run only where a subclass sets this holder as a
 * listener.
 */
package ui.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseViewHolder<Data, VBinding extends ViewBinding> extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public VBinding binding;
    public final ItemAdapter.OnItemClickListener clickListener;
    public final ItemAdapter.OnItemLongClickListener longClickListener;

    public Context context;

    public BaseViewHolder(VBinding binding, ItemAdapter.OnItemClickListener itemClickListener, ItemAdapter.OnItemLongClickListener onItemLongClickListener) {
        super(binding.getRoot());
        this.binding = binding;
        this.clickListener = itemClickListener;
        this.longClickListener = onItemLongClickListener;
        // Taken from itemView, so it is the context the binding's views were inflated with.
        Context context = itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        this.context = context;
    }

    @Override
    public final void onClick( View view) {
        if (this.clickListener != null) {
            Intrinsics.checkNotNull(view);
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) if the item was removed or a
            // layout is pending; the listener gets that value as is.
            this.clickListener.onItemClick(view, this.getAdapterPosition());
        }
    }

    @Override
    public final boolean onLongClick(View view) {
        if (this.longClickListener != null) {
            Intrinsics.checkNotNull(view);
            this.longClickListener.onItemLongClick(view, this.getAdapterPosition());
        }
        // Returns true even with no listener, so the long press is consumed and no click follows
        // it.
        return true;
    }

}
