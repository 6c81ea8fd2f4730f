/*
 * Runnable that asks BeforeReadAdManager to load its ad for the captured grid activity, and keeps
 * a reference to that activity until it runs.
 */
package app.ui.listener;

import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.BeforeReadAdManager;

public final class GridStartRunnable implements Runnable {
	public final MainGridBaseActivity activity;

	public GridStartRunnable(MainGridBaseActivity mainGridBaseActivity) {
		this.activity = mainGridBaseActivity;
	}

	@Override
	public final void run() {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		BeforeReadAdManager.loadBeforeReadAd(this.activity);
	}
}
