/*
 * Click handler for one filter button. It reads the holder's listener at click time and, if one is
 * set, passes it the clicked view and the fileType of the FilterItem captured at bind time.
 */
package app.files.actions;

import android.view.View;

public final class TypeFilterClickListener implements View.OnClickListener {
    public final FileTypeFilterAdapter.TypeFilterViewHolder viewHolder;
    public final int position;
    public final FileTypeFilterAdapter.FilterItem item;

    public TypeFilterClickListener(FileTypeFilterAdapter.TypeFilterViewHolder viewHolder, int position, FileTypeFilterAdapter.FilterItem data) {
        this.viewHolder = viewHolder;
        this.position = position;
        this.item = data;
    }

    @Override
    public final void onClick(View it) {
        // A null listener makes the click do nothing.
        FileTypeFilterAdapter.OnTypeFilterListener listener = this.viewHolder.listener;
        if (listener != null) {
            listener.onTypeClick(it, this.item.fileType);
        }
    }
}
