/*
 * Handles a finished media scan for the home activity and routes the result to the PDF viewer. A
 * returned URI is reduced to its last path segment for a FileModel, and the viewer opens in
 * editable mode only when that file exists. A missing URI instead opens the viewer in view-only
 * mode with the path given at construction.
 */
package app.ui.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import kotlin.collections.CollectionsKt;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import app.filemodel.FileModel;

import kotlin.text.StringsKt;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
	public final HomeActivity activity;
	public final String path;

	public MediaScanListener(HomeActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	public final void onScanCompleted(String scannedPath, Uri uri) {
		Intrinsics.checkNotNullParameter(this.activity, "this$0");
		Intrinsics.checkNotNullParameter(this.path, "$this_apply");
		if (uri != null) {
			String uriString = uri.toString();
			Intrinsics.checkNotNullExpressionValue(uriString, "p1.toString()");
			String lastSegment = CollectionsKt.last(StringsKt.split(uriString, new String[]{"/"}, false, 0));
			FileModel fileModel = new FileModel("", lastSegment, null, 2044);
			if (fileModel.getFile().exists()) {
				fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
				Intent intent = new Intent(this.activity, PDFDetailActivity.class);
				intent.putExtra("fileModel", fileModel);
				intent.putExtra("onlyView", false);
				intent.putExtra("fromIntentFilter", false);
				this.activity.startActivity(intent);
				return;
			}
			// Nothing is launched when no file exists for the returned URI.
			return;
		}
		String lastSegment = CollectionsKt.last(StringsKt.split(String.valueOf(uri), new String[]{"/"}, false, 0));
		FileModel fileModel = new FileModel("", lastSegment, this.path, 1788);
		fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
		Intent intent = new Intent(this.activity, PDFDetailActivity.class);
		intent.putExtra("fileModel", fileModel);
		// The view-only flag is set only on this no-URI branch.
		intent.putExtra("onlyView", true);
		intent.putExtra("fromIntentFilter", false);
		this.activity.startActivity(intent);
	}
}
