/*
 * Startup screen that starts the mobile ads SDK, applies and fetches remote config, requests a
 * messaging token and then routes the user onward. setupViews runs those steps and creates the
 * FilePicker; remote-config completion and failure go to MultiCallbackHandler and
 * ConfigFailureListener, both given this activity. prepareAds2 stores a remote-config flag in
 * preferences. For a normal launch it requests the language native ad into LanguageNativeAdHolder;
 * for an ACTION_VIEW launch it resolves the incoming uri into pendingFile, either directly or
 * through the picker. openNextScreen reads pendingFile to choose a viewer, or else
 * LanguageActivity or the main screen. getPicker throws until setupViews has run, so the uri
 * branch of prepareAds2 depends on that order.
 */
package com.welmelor.reader.pdf.office.ui.splash;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;

import app.ads.InterstitialAdManager;
import app.ads.LanguageNativeAdHolder;
import app.ads.LanguageNativeAdListener;
import app.ads.NativeAdLoadCallback;

import app.core.AnalyticsManager;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.util.Log;
import android.util.Pair;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBindings;

import app.ui.fragment.BaseActivity;

import callbacks.AdsInitCompleteListener;
import callbacks.ConfigFailureListener;
import app.ui.handlers.ScanCompletedListener;
import callbacks.SplashUiRunnable;
import callbacks.TokenSuccessListener;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.language.LanguageActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.binding.RelativeFooterBinding;

import db.r;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import app.filemodel.FileModel;

import app.ui.listener.MultiCallbackHandler;

import ib.FilePicker;
import ib.PickiTCallbacks;

import j6.q_2;

import java.util.List;
import java.util.Objects;

import p6.d0_2;
import p6.i2_2;
import p6.j2_2;
import p6.j3_2;
import p6.k_2;
import p6.l2_2;
import p6.l3_2;
import p6.m2_2;
import p6.m_2;
import p6.n_2;
import p6.v2_2;
import p6.w2_2;

import kotlin.jvm.internal.Intrinsics;
import app.document.AppPreferences2;

import q7.fy;
import q7.gq;
import q7.ir;
import q7.j60;
import q7.ko;
import q7.t60;
import q7.vo;
import q7.y00;
import kotlin.text.StringsKt;
import kotlin.io.FilesKt;
import com.google.android.gms.tasks.Task;

/**
 * Silences the lint warning that flags custom splash-screen activities.
 */
@SuppressLint("CustomSplashScreen")
public final class SplashActivity extends BaseActivity implements PickiTCallbacks {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Set by prepareAds2 only for API 30+ document uris whose file exists. While it is null,
     * openNextScreen chooses between the language screen and the main screen.
     */
    public FileModel pendingFile;

    /**
     * Assigned in setupViews and read through getPicker.
     */
    public FilePicker picker;
    /**
     * Before setupViews assigns the field, this throws UninitializedPropertyAccessException naming
     * "pickiT".
     */
    public final FilePicker getPicker() {
        FilePicker picker = this.picker;
        if (picker != null) {
            return picker;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
            throw null;
        }
    }

    /**
     * Every path starts exactly one activity and then calls finish(), so the splash screen does
     * not stay on the back stack.
     */
    public final void openNextScreen() {
        FileModel pending = pendingFile;
        if (pending != null) {
            Intrinsics.checkNotNull(pending);

            // Open the pending file
            Intent intent;
            // A "pdf" result, in any case, goes to PDFDetailActivity. Every other type, including
            // unrecognised ones, opens OfficeViewerActivity, which also receives the raw path.
            if ("pdf".equalsIgnoreCase(FilesKt.getExtension(pending.getFile()))) {
                intent = new Intent(this, PDFDetailActivity.class);
                intent.putExtra("fileModel", pending);
                // Both viewers get the same onlyView=false and fromIntentFilter=true extras; only
                // OfficeViewerActivity also gets filePath.
                intent.putExtra("onlyView", false);
                intent.putExtra("fromIntentFilter", true);
            } else {
                intent = new Intent(this, OfficeViewerActivity.class);
                intent.putExtra("filePath", pending.path);
                intent.putExtra("fileModel", pending);
                intent.putExtra("onlyView", false);
                intent.putExtra("fromIntentFilter", true);
            }

            startActivity(intent);
            finish();
        } else {
            // Show the language activity or the main activity based on remote config
            String behaviorConfig = FirebaseRemoteConfig.getInstance().getString("language_native_ads");
            // Example: "every" opens LanguageActivity on every launch; "one" opens it only while
            // isFirstSettingLanguage() is true; any other value goes to the main screen.
            if (Intrinsics.areEqual(behaviorConfig, "every") ||
                    (Intrinsics.areEqual(behaviorConfig, "one") && AppPreferences2.INSTANCE.isFirstSettingLanguage())) {
                Intent intent = new Intent(this, LanguageActivity.class);
                startActivity(intent);
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                // A "grid" value swaps the target to MainGridBaseActivity on the same intent; any
                // other value keeps MainActivity.
                if (Intrinsics.areEqual(FirebaseRemoteConfig.getInstance().getString("base_documents_layout"), "grid")) {
                    intent.setClass(this, MainGridBaseActivity.class);
                }
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * UI work is posted through runOnUiThread, while the preference write, ad request and uri
     * handling run on whichever thread calls this.
     */
    public final void prepareAds2() {
        this.runOnUiThread(new SplashUiRunnable(this));
        AppPreferences2 appPreferences = AppPreferences2.INSTANCE;
        Boolean show = FirebaseRemoteConfig.getInstance().getBoolean("read_file_ads_enable");
        SharedPreferences preferences = AppPreferences2.preferences;
        // AppPreferences2.preferences must be set up before this point, or this throws
        // UninitializedPropertyAccessException naming "preferences".
        if (preferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("preferences");
            throw null;
        }
        SharedPreferences.Editor editor = preferences.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        Intrinsics.checkNotNull(show);
        // Copies the remote "read_file_ads_enable" value into SHOW_BOTTOM_NATIVEADS_IN_READFILE;
        // apply() writes it in the background.
        editor.putBoolean("SHOW_BOTTOM_NATIVEADS_IN_READFILE", show);
        editor.apply();

        // With a null intent, only the preference step above runs.
        if (getIntent() != null) {
            if (!Intrinsics.areEqual(Intent.ACTION_VIEW, getIntent().getAction())) {
                String behaviorConfig = FirebaseRemoteConfig.getInstance().getString("language_native_ads");
                // Uses the same condition openNextScreen uses to open LanguageActivity, so the ad
                // is requested only for launches that can lead there.
                if (Intrinsics.areEqual(behaviorConfig, "every") || (Intrinsics.areEqual(behaviorConfig, "one") && appPreferences.isFirstSettingLanguage())) {
                    AnalyticsManager.logEventWithParams("ad_native_language_request",
                            CollectionsKt.arrayListOf(new Pair[]{new Pair<>("placement_id", "SplashActivity"), new Pair<>("ad_unit_id", "ca-app-pub-0000000000000000/0000000000")}));
                    Log.i("@@@LanguageNativeAd", "Request Ads");

                    // adUnitId is set before the request so that LanguageActivity's events
                    // report the same unit id.
                    LanguageNativeAdHolder.adUnitId = "ca-app-pub-0000000000000000/0000000000";
                    // The loader is assembled in steps: options are built, a builder is made for
                    // the unit id, then the native-ad listener, the ad listener and the options
                    // are attached before it is built and loaded.
                    q_2.a_2 optionsBuilder = new q_2.a_2();
                    optionsBuilder.a = true;
                    q_2 adOptions = new q_2(optionsBuilder);
                    String adUnitId = LanguageNativeAdHolder.adUnitId;
                    k_2 adClient = m_2.f.b;
                    fy adapterCreator = new fy();
                    Objects.requireNonNull(adClient);
                    d0_2 adLoaderBuilder = (d0_2) new p6.h_2(adClient, this, adUnitId, adapterCreator).d(this, false);
                    // Loaded ads go to LanguageNativeAdListener.
                    LanguageNativeAdListener nativeAdListener = new LanguageNativeAdListener();
                    // Each attach step catches RemoteException on its own and only logs it, so one
                    // failed step does not stop the rest of the chain.
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderBuilder.R1(new y00(nativeAdListener));
                    } catch (RemoteException ex) {
                        t60.h("Failed to add google native ad listener", ex);
                    }
                    NativeAdLoadCallback adListener = new NativeAdLoadCallback();
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderBuilder.f2(new l3_2(adListener));
                    } catch (RemoteException ex) {
                        t60.h("Failed to set AdListener.", ex);
                    }
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        adLoaderBuilder.A2(new ir(4, false, -1, false, 1, new j3_2(adOptions), false, 0));
                    } catch (RemoteException ex) {
                        t60.h("Failed to specify native ad options", ex);
                    }
                    j6.d_2 adLoader;
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        // If build fails, a loader wrapping a w2_2 fallback is used instead, so
                        // the load call below still runs on a non-null loader.
                        adLoader = new j6.d_2(this, adLoaderBuilder.c());
                    } catch (RemoteException ex) {
                        t60.e("Failed to build AdLoader.", ex);
                        w2_2 fallbackLoader = new w2_2();
                        adLoader = new j6.d_2(this, new v2_2(fallbackLoader));
                    }
                    j6.e.a_2 requestBuilder = new j6.e.a_2();
                    // The request comes from a builder with nothing set on it.
                    adLoader.a(new j6.e(requestBuilder));
                }
            } else {
                // An ACTION_VIEW intent with no data does nothing, and pendingFile stays null.
                Uri uri = getIntent().getData();
                if (uri != null) {
                    // Resolution order: if the picker can handle the uri, it handles it. On API 30+
                    // the document id is tried next. Every remaining path falls back to the
                    // picker's handleUri.
                    if (this.getPicker().canHandle(uri)) {
                        this.getPicker().handleUri(uri);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        try {
                            String documentId = DocumentsContract.getDocumentId(uri);
                            Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(this)");

                            // Only the last ":" segment is kept. Example: "raw:/sdcard/a.pdf"
                            // splits into "raw" and "/sdcard/a.pdf", giving the path
                            // "/sdcard/a.pdf"; an id with no ":" is used whole.
                            List<String> parts = StringsKt.split(documentId, new String[]{":"}, false, 0);
                            String filePath = CollectionsKt.last(parts);
                            FileModel fileModel = new FileModel("", filePath, null, 2044);

                            // Only a file that exists is taken directly: its name is set without
                            // the extension, the extension is logged as "open_with_file", and it
                            // becomes pendingFile. Any other case goes to the picker.
                            if (fileModel.getFile().exists()) {
                                fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
                                Log.e("@@@SplashActivity", "OpenWith android >= 30 prepareAds()");
                                AnalyticsManager.logEventWithParams("open_with_file", CollectionsKt.arrayListOf(new Pair[]{new Pair<>("type", FilesKt.getExtension(fileModel.getFile()))}));
                                pendingFile = fileModel;
                            } else {
                                this.getPicker().handleUri(uri);
                            }
                        } catch (Exception ex) {
                            this.getPicker().handleUri(uri);
                        }
                    } else {
                        this.getPicker().handleUri(uri);
                    }
                }
            }
        }
    }

    /**
     * Order: hide the action bar, start the ads SDK, configure and fetch remote config, create the
     * picker, then request the messaging token.
     */
    @Override
    public final void setupViews() {
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }

        AnalyticsManager.trackInitAdmob("init");
        AdsInitCompleteListener callback = AdsInitCompleteListener.INSTANCE;
        m2_2 mobileAdsManager = m2_2.b();

        // The lock guards flags c and d and callback list b. If c is already true, the callback is
        // only queued. If d is true, it is called at once with a(). Otherwise c is set and the
        // callback queued, and only that caller goes on to the initialisation block below.
        Object initLock = mobileAdsManager.a;
        initAds: {
            synchronized (initLock) {
                if (mobileAdsManager.c) {
                    mobileAdsManager.b.add(callback);
                    break initAds;
                }

                if (mobileAdsManager.d) {
                    callback.a(mobileAdsManager.a());
                    break initAds;
                }

                mobileAdsManager.c = true;
                mobileAdsManager.b.add(callback);
            }

            // Setup runs under lock e; a RemoteException is logged and initialisation continues
            // with the thread choice below.
            synchronized (mobileAdsManager.e) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    mobileAdsManager.e(this);
                    mobileAdsManager.f.k2(new l2_2(mobileAdsManager));
                    mobileAdsManager.f.Z0(new fy());
                    Objects.requireNonNull(mobileAdsManager.g);
                    Objects.requireNonNull(mobileAdsManager.g);
                } catch (RemoteException ex) {
                    t60.h("MobileAdsSettingManager initialization failed", ex);
                }

                vo.c(this);
                // There are three outcomes. If gq.a is on and flag H7 is set, i2_2 runs on
                // executor j60.a. If instead gq.b is on and H7 is set, j2_2 runs on j60.b. Every
                // other case calls d(this) on the calling thread.
                initThread: {
                    if ((Boolean) gq.a.e()) {
                        ko flag = vo.H7;
                        if ((Boolean) n_2.d.c.a(flag)) {
                            t60.b("Initializing on bg thread");
                            j60.a.execute(new i2_2(mobileAdsManager, this));
                            break initThread;
                        }
                    }
                    if ((Boolean) gq.b.e()) {
                        ko flag = vo.H7;
                        if ((Boolean) n_2.d.c.a(flag)) {
                            j60.b.execute(new j2_2(mobileAdsManager, this));
                        } else {
                            t60.b("Initializing on calling thread");
                            mobileAdsManager.d(this);
                        }
                    } else {
                        t60.b("Initializing on calling thread");
                        mobileAdsManager.d(this);
                    }
                }
            }
        }

        // Settings are applied asynchronously through Tasks.call on remote.c, and listeners are
        // attached to the task from remote.a(). Any exception here is only printed, so the picker
        // and token steps still run.
        try {
            gb.c_2 remote = gb.c_2.c();
            Intrinsics.checkNotNull(remote, "FirebaseRemoteConfig.getInstance()");
            gb.d_2.a_2 builder = new gb.d_2.a_2();
            builder.a = 21600L;

            gb.d_2 configSettings = new gb.d_2(builder);
            remote.f();
            Tasks.call(remote.c, new gb.b_2(remote, configSettings));
            remote.a().addOnCompleteListener(new MultiCallbackHandler(this)).addOnFailureListener(new ConfigFailureListener(this));
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // This activity is passed for all three picker arguments, so the picker's results arrive
        // in the PickiTCallbacks methods below.
        picker = new FilePicker(this, this, this);

        FirebaseMessaging firebaseMessaging;
        synchronized (FirebaseMessaging.class) {
            firebaseMessaging = FirebaseMessaging.getInstance(u9.d_2.c());
        }
        wa.a_2 instanceId = firebaseMessaging.b;
        Task tokenTask;
        // When b is non-null its task is used; otherwise a TaskCompletionSource is completed by r
        // on executor h. In both cases TokenSuccessListener is attached with
        // addOnCompleteListener, so it runs on failure as well as success.
        if (instanceId != null) {
            tokenTask = instanceId.b();
        } else {
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            firebaseMessaging.h.execute(new r(firebaseMessaging, taskCompletionSource));
            tokenTask = taskCompletionSource.getTask();
        }

        // Add success listener to the task
        tokenTask.addOnCompleteListener(TokenSuccessListener.INSTANCE);
    }

    /**
     * All eight views must be present for the binding to be built, though only loadingAds and
     * splashContent are kept in it; the root must be a RelativeLayout.
     */
    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        int missingId = R.id.loading_ads;
        LinearLayout loadingAds = ViewBindings.findChildViewById(view, R.id.loading_ads);
        if (loadingAds != null) {
            missingId = R.id.loading_ads_progress;
            if (ViewBindings.findChildViewById(view, R.id.loading_ads_progress) != null) {
                missingId = R.id.loading_ads_text;
                if (ViewBindings.findChildViewById(view, R.id.loading_ads_text) != null) {
                    missingId = R.id.loading_container;
                    if (ViewBindings.findChildViewById(view, R.id.loading_container) != null) {
                        missingId = R.id.logo;
                        if (ViewBindings.findChildViewById(view, R.id.logo) != null) {
                            missingId = R.id.progress;
                            if (ViewBindings.findChildViewById(view, R.id.progress) != null) {
                                missingId = R.id.splash_content;
                                RelativeLayout splashContent = ViewBindings.findChildViewById(view, R.id.splash_content);
                                if (splashContent != null) {
                                    missingId = R.id.version_text_view;
                                    if (ViewBindings.findChildViewById(view, R.id.version_text_view) != null) {
                                        return new RelativeFooterBinding((RelativeLayout) view, loadingAds, splashContent);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onResume() {
        super.onResume();
        InterstitialAdManager manager = InterstitialAdManager.instance;
        // pendingShow is reset before acting, so a later resume does not repeat this. With an
        // interstitial present, the timeout is started with the "SplashActivityOnResume"
        // placement; without one, openNextScreen runs at once.
        if (InterstitialAdManager.pendingShow) {
            InterstitialAdManager.pendingShow = false;
            if (InterstitialAdManager.interstitialAd != null) {
                String placement = "SplashActivityOnResume";
                manager.startTimeout(placement, this);
            } else {
                // No interstitial ad was created
                openNextScreen();
            }
        }
    }

    /**
     * A null path is ignored. Otherwise the path is handed to the media scanner, and
     * ScanCompletedListener gets this activity and the path when the scan finishes.
     */
    @Override
    public final void onFilePicked(String path) {
        if (path != null) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("*");
            MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{mimeType}, new ScanCompletedListener(this, path));
        }
    }

    /**
     * The start, cancel and failure callbacks do nothing, so a cancelled or failed pick leaves
     * pendingFile unchanged.
     */
    @Override
    public final void onPickStarted() {
    }

    @Override
    public final void onPickCancelled() {
    }

    @Override
    public final void onPickFailed() {
    }
}
