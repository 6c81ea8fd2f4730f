/*
 * Click handler that opens the home activity in search mode, with the filter extra set to "all"
 * and the home fragment requested.
 */
package app.ui.listener;

import android.content.Intent;
import android.view.View;

import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity;
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
	public final MainGridBaseActivity activity;

	public SearchClickListener(MainGridBaseActivity mainGridBaseActivity) {
		this.activity = mainGridBaseActivity;
	}

	@Override
	public final void onClick(View view) {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		// A new intent is built on every click, so these three extras always carry the same fixed
		// values.
		Intent intent = new Intent(this.activity, HomeActivity.class);
		intent.putExtra("filter", "all");
		intent.putExtra("source", "search");
		intent.putExtra("fragment_name", "home");
		this.activity.startActivity(intent);
	}
}
