/*
 * Serves two unrelated registrations. As an activity-result callback it opens a picked document,
 * and as a deferred-value handler it installs a native crash component. Each method casts the
 * owner to a different type, so an instance must only be wired to the callback that matches its
 * owner. For a picked document the picker gets the first chance. On Android 11 and later, a
 * document whose id maps to an existing file opens straight in the PDF viewer, and every other
 * case falls back to the picker.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import da.NativeComponent;
import da.NativeComponentProxy;

import kotlin.collections.CollectionsKt;

import java.util.Objects;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;

import app.filemodel.FileModel;

import kotlin.text.StringsKt;

import xa.DeferredValue;
import xa.ValueProvider;

public final class GridResultHandler implements ActivityResultCallback, DeferredValue.Handler {
	public final Object owner;

	public GridResultHandler(Object owner) {
		this.owner = owner;
	}

	@Override
	public final void onActivityResult(Object obj) {
		MainGridBaseActivity activity = (MainGridBaseActivity) this.owner;
		ActivityResult activityResult = (ActivityResult) obj;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (activityResult != null) {
			Intent intent = activityResult.getData();
			Uri data = intent != null ? intent.getData() : null;
			// A cancelled pick, or a result without a URI, has nothing to open.
			if (data == null) {
				return;
			}
			if (activity.getPicker().canHandle(data)) {
				activity.getPicker().handleUri(data);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				try {
					// Example: the id "primary:Download/a.pdf" splits on the colon, and its last
					// piece "Download/a.pdf" becomes the FileModel argument. An id without a colon
					// is used whole.
					String documentId = DocumentsContract.getDocumentId(data);
					Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(this)");
					FileModel fileModel = new FileModel("", CollectionsKt.last(StringsKt.split(documentId, new String[]{":"}, false, 0)), null, 2044);
					if (fileModel.getFile().exists()) {
						fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
						Intent viewerIntent = new Intent(activity, PDFDetailActivity.class);
						viewerIntent.putExtra("fileModel", fileModel);
						viewerIntent.putExtra("onlyView", false);
						viewerIntent.putExtra("fromIntentFilter", false);
						activity.startActivity(viewerIntent);
					} else {
						activity.getPicker().handleUri(data);
					}
				} catch (Exception unused) {
					activity.getPicker().handleUri(data);
				}
			} else {
				activity.getPicker().handleUri(data);
			}
		}
		return;
	}

	@Override
	public final void handle(ValueProvider provider) {
		NativeComponentProxy proxy = (NativeComponentProxy) this.owner;
		Objects.requireNonNull(proxy);
		// This line appears only when debug logging is enabled for the tag.
		if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
			Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
		}
		proxy.component.set((NativeComponent) provider.get());
	}
}
