/*
 * A type-fixing subclass whose only member is a constructor, so all binding and click handling
 * happen in BaseViewHolder with BottomDialogModel items and BottomDialogBinding views.
 */
package app.files;

import ui.adapter.BaseViewHolder;
import ui.adapter.ItemAdapter.OnItemClickListener;
import ui.adapter.ItemAdapter.OnItemLongClickListener;

import app.ui.binding.BottomDialogBinding;

import app.filemodel.BottomDialogModel;

/**
 * Binds BottomDialogModel items to a BottomDialogBinding and passes the click and long-click
 * listeners to the base holder.
 */
public final class BottomDialogViewHolder extends BaseViewHolder<BottomDialogModel, BottomDialogBinding> {
    public BottomDialogViewHolder(BottomDialogBinding binding, OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        super(binding, onItemClickListener, onItemLongClickListener);
    }
}
