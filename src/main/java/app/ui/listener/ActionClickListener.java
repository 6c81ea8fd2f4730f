/*
 * Click handler that asks the grid activity's adapter to reload its count, and does nothing while
 * that adapter is unset.
 */
package app.ui.listener;

import android.view.View;

import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener implements View.OnClickListener {
	public final MainGridBaseActivity activity;

	public ActionClickListener(MainGridBaseActivity mainGridBaseActivity) {
		this.activity = mainGridBaseActivity;
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// Reading the field instead of the getter means a click that comes before the adapter
		// exists is ignored.
		if (this.activity.adapter != null) {
			this.activity.getAdapter().reloadCount();
		}
	}
}
