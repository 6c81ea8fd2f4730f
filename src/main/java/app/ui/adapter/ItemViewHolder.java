/*
 * Row holder for ImageListAdapter that pairs ImageModel items with the ItemBinding views; click
 * and long-click handling comes from BaseViewHolder through the listeners passed in.
 */
package app.ui.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.filemodel.ImageModel;
import app.ui.binding.ItemBinding;

import ui.adapter.BaseViewHolder;
import ui.adapter.ItemAdapter;

public final class ItemViewHolder extends BaseViewHolder<ImageModel, ItemBinding> {
    public ItemViewHolder(
            @NonNull ItemBinding itemBinding,
            @Nullable ItemAdapter.OnItemClickListener onItemClickListener,
            @Nullable ItemAdapter.OnItemLongClickListener onItemLongClickListener) {
        super(itemBinding, onItemClickListener, onItemLongClickListener);
    }
}
