/*
 * Click handler that ties one filter item to a grid view holder and passes that item to the
 * holder's filter listener on each click.
 */
package app.ui.listener;

import android.view.View;

import app.files.actions.FileTypeFilterAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
	public final GridBaseAdapter.ViewHolder owner;
	public final FileTypeFilterAdapter.FilterItem data;

	public ItemClickListener(GridBaseAdapter.ViewHolder viewHolder, FileTypeFilterAdapter.FilterItem filterItem) {
		this.owner = viewHolder;
		this.data = filterItem;
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(this.owner, "this$0");
		Intrinsics.checkNotNullParameter(this.data, "$data");
		// The listener is looked up again on every click, so one set later still gets clicks. With
		// none set, the click is dropped.
		GridBaseAdapter.OnFilterClickListener onFilterClickListener = this.owner.getListener();
		if (onFilterClickListener != null) {
			onFilterClickListener.onFilterClick(this.data);
		}
	}
}
