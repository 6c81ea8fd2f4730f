/*
 * Behavior is fixed by the target and kind given at construction. For kind 0, a successful
 * activity result marks the grid activity's PDF cache as loading. For other kinds, the picked
 * images go to the callback whether or not any were returned. Task completion only notifies the
 * target.
 */
package app.ui.listener;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;

import db.CompletionHost;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.pdfcache.PdfCacheViewModel;

/**
 * kind selects the result behavior: 0 treats target as a MainGridBaseActivity, and any other value
 * treats it as a Function1 that receives the picked images. onComplete always casts target to CompletionHost.Callback.
 */
public final class TaggedCallback implements ActivityResultCallback, OnCompleteListener {
	public final int kind;
	public final Object target;

	/**
	 * The argument order is target first, then kind.
	 */
	public TaggedCallback(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onComplete(Task task) {
		CompletionHost.Callback completionCallback = (CompletionHost.Callback) this.target;
		// The task outcome is not checked, so both success and failure reach onCompleted.
		completionCallback.onCompleted();
	}

	@Override
	public final void onActivityResult(Object obj) {
		int selectedKind = this.kind;
		Object selectedImages = null;
		switch (selectedKind) {
			case 0:
				MainGridBaseActivity activity = (MainGridBaseActivity) this.target;
				ActivityResult activityResult = (ActivityResult) obj;
				Intrinsics.checkNotNullParameter(activity, "this$0");
				// Any result code other than RESULT_OK does nothing.
				if (activityResult.getResultCode() == Activity.RESULT_OK) {
					// The view model must be set by the time a result arrives. An unset model
					// throws UninitializedPropertyAccessException naming mViewModel instead of
					// being skipped.
					PdfCacheViewModel pdfCacheViewModel = activity.viewModel;
					if (pdfCacheViewModel != null) {
						pdfCacheViewModel.loadingState.setValue(Boolean.TRUE);
						return;
					} else {
						Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
						throw null;
					}
				}
				return;
			default:
				Function1 callback = (Function1) this.target;
				ActivityResult activityResult2 = (ActivityResult) obj;
				Intrinsics.checkNotNullParameter(callback, "$callback");
				// Without a data intent or the selectedImages extra, the callback still runs and
				// receives an empty list instead of null.
				Intent intent = activityResult2.getData();
				if (intent != null) {
					selectedImages = intent.getParcelableArrayListExtra("selectedImages");
				}
				if (selectedImages == null) {
					selectedImages = CollectionsKt.emptyList();
				}
				callback.invoke(selectedImages);
				return;
		}
	}
}
