/*
 * Stands in for three callbacks, each casting the shared owner to the type it expects: a splash
 * activity for task completion, the home activity for a picked document, and an analytics proxy
 * for a deferred analytics connector. An instance must only be registered for the callback that
 * matches its owner, or the cast throws ClassCastException. A picked document goes to the picker
 * first. On Android 11 and later an existing file opens directly, and anything else goes back to
 * the picker. The connector path registers a Crashlytics listener and then swaps the proxy's
 * breadcrumb source and event logger for live ones.
 */
package app.ui.listener;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.core.CrashLogger;

import ca.AnalyticsListener;
import ca.AnalyticsProxy;

import com.welmelor.reader.pdf.office.ui.gridbase.home.HomeActivity;
import com.welmelor.reader.pdf.office.ui.splash.SplashActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import ea.BlockingEventLogger;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.OnCompleteListener;

import fa.BreadcrumbHandler;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.Objects;

import kotlin.io.FilesKt;

import kotlin.jvm.internal.Intrinsics;
import q7.BreadcrumbReceiver;
import q7.ConnectorDelegate;

import app.filemodel.FileModel;

import kotlin.text.StringsKt;

import xa.DeferredValue;
import xa.ValueProvider;

import y9.Analytics;

public final class MultiCallbackHandler implements ActivityResultCallback, OnCompleteListener, DeferredValue.Handler {
	public final Object owner;

	public MultiCallbackHandler(Object owner) {
		this.owner = owner;
	}

	@Override
	public final void onComplete(Task task) {
		SplashActivity activity = (SplashActivity) this.owner;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		Intrinsics.checkNotNullParameter(task, "it");
		// Runs whether the task succeeded or failed, since the task itself is never inspected.
		activity.prepareAds2();
	}

	@Override
	public final void onActivityResult(Object obj) {
		HomeActivity activity = (HomeActivity) this.owner;
		ActivityResult result = (ActivityResult) obj;
		Intrinsics.checkNotNullParameter(activity, "this$0");
		if (result != null) {
			Intent intent = result.getData();
			Uri data = intent != null ? intent.getData() : null;
			if (data == null) {
				return;
			}
			if (activity.getPickiT().canHandle(data)) {
				activity.getPickiT().handleUri(data);
			} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
				try {
					String documentId = DocumentsContract.getDocumentId(data);
					Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(this)");
					// The last colon-separated part of the document id becomes the FileModel
					// argument. When no file exists there, or any step throws, the URI goes to the
					// picker instead.
					FileModel fileModel = new FileModel("", CollectionsKt.last(StringsKt.split(documentId, new String[]{":"}, false, 0)), null, 2044);
					if (fileModel.getFile().exists()) {
						fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
						Intent viewerIntent = new Intent(activity, PDFDetailActivity.class);
						viewerIntent.putExtra("fileModel", fileModel);
						viewerIntent.putExtra("onlyView", false);
						viewerIntent.putExtra("fromIntentFilter", false);
						activity.startActivity(viewerIntent);
					} else {
						activity.getPickiT().handleUri(data);
					}
				} catch (Exception unused) {
					activity.getPickiT().handleUri(data);
				}
			} else {
				activity.getPickiT().handleUri(data);
			}
		}
		return;
	}

	@Override
	public final void handle(ValueProvider provider) {
		AnalyticsProxy proxy = (AnalyticsProxy) this.owner;
		Objects.requireNonNull(proxy);
		CrashLogger.DEFAULT.debug("AnalyticsConnector now available.");
		Analytics analytics = (Analytics) provider.get();
		ConnectorDelegate originLogger = new ConnectorDelegate(analytics, 8);
		AnalyticsListener listener = new AnalyticsListener();
		// Registration is tried under the "clx" origin first and then under "crash". A null handle
		// is treated as a refusal.
		Analytics.ListenerHandle handle = analytics.registerListener("clx", listener);
		if (handle == null) {
			if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
				Log.d("FirebaseCrashlytics", "Could not register AnalyticsConnectorListener with Crashlytics origin.", null);
			}
			handle = analytics.registerListener("crash", listener);
			if (handle != null) {
				Log.w("FirebaseCrashlytics", "A new version of the Google Analytics for Firebase SDK is now available. For improved performance and compatibility with Crashlytics, please update to the latest version.", null);
			}
		}
		// If both origins are refused, the proxy keeps its previous breadcrumb source and event
		// logger.
		if (handle == null) {
			CrashLogger.DEFAULT.warn("Could not register Firebase Analytics listener; a listener is already registered.", null);
			return;
		}
		CrashLogger.DEFAULT.debug("Registered Firebase Analytics listener.");
		BreadcrumbReceiver breadcrumbReceiver = new BreadcrumbReceiver();
		BlockingEventLogger blockingLogger = new BlockingEventLogger(originLogger);
		// Locking the proxy makes copying its existing breadcrumb handlers into the new receiver,
		// and publishing the receiver and logger, happen together for any other code synchronized
		// on the proxy.
		synchronized (proxy) {
			Iterator<BreadcrumbHandler> it = proxy.breadcrumbHandlers.iterator();
			while (it.hasNext()) {
				breadcrumbReceiver.registerHandler(it.next());
			}
			// The listener and the proxy get the same receiver and logger instances.
			listener.breadcrumbReceiver = breadcrumbReceiver;
			listener.originReceiver = blockingLogger;
			proxy.breadcrumbSource = breadcrumbReceiver;
			proxy.eventLogger = blockingLogger;
		}
	}
}
