/*
 * Receives the result of a media scan started from the grid activity and opens the scanned
 * document in the PDF viewer. When the scanner returns a content URI, its last path segment
 * becomes a FileModel, and the viewer opens in editable mode only if that file exists. When no URI
 * comes back, the viewer opens in view-only mode with the path captured at construction.
 */
package app.ui.listener;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import kotlin.collections.CollectionsKt;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import app.filemodel.FileModel;

import kotlin.text.StringsKt;

public final class MediaScanGridListener implements MediaScannerConnection.OnScanCompletedListener {
	public final MainGridBaseActivity activity;
	public final String path;

	public MediaScanGridListener(MainGridBaseActivity activity, String path) {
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
			// A scanned URI whose mapped file does not exist opens nothing.
			return;
		}
		String lastSegment = CollectionsKt.last(StringsKt.split(String.valueOf(uri), new String[]{"/"}, false, 0));
		// Only this branch passes the stored path to FileModel.
		FileModel fileModel = new FileModel("", lastSegment, this.path, 1788);
		fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
		Intent intent = new Intent(this.activity, PDFDetailActivity.class);
		intent.putExtra("fileModel", fileModel);
		intent.putExtra("onlyView", true);
		intent.putExtra("fromIntentFilter", false);
		this.activity.startActivity(intent);
	}
}
