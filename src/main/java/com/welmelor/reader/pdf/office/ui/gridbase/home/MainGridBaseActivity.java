/*
 * Runs the home screen: document-type tiles in a three-column grid, a create-PDF button, a
 * language menu, search and refresh, and an optional native ad above the grid. It overrides
 * BaseActivity hooks: inflateBinding builds the SearchBinding that the other methods read through
 * getBinding(), setupAddButton wires PDF creation and creates the FilePicker, and setupListeners
 * starts ad loading. onCreate first opens the viewer directly when the activity was started with a
 * VIEW intent, then builds the GridBaseAdapter over a PdfCacheViewModel and attaches it to the
 * list. The native ad is passed around through the static GridNativeAdHolder.nativeAd, filled by
 * the loader built in setupListeners and destroyed in onDestroy.
 */
package com.welmelor.reader.pdf.office.ui.gridbase.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.DocumentsContract;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adclient.AdClientFactory;
import adclient.AdClientRegistry;
import adclient.AdListenerWrapper;
import adclient.AdLoaderBuilder;
import adclient.AdLoaderBuilderTask;
import adclient.EmptyAdLoader;
import adclient.EmptyAdLoaderSource;
import adclient.VideoSettingsParcel;

import adinternal.AdLog;
import adinternal.AdapterCreator;
import adinternal.NativeAdImage;
import adinternal.NativeAdListenerWrapper;
import adinternal.NativeAdOptionsParcel;

import app.ads.AdLoadCallback;
import app.ads.AfterReadAdManager;
import app.ads.GridNativeAdHolder;
import app.ads.NativeAdListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.VideoOptions;

import app.ui.fragment.BaseActivity;

import androidx.viewbinding.ViewBinding;

import kotlin.collections.CollectionsKt;

import androidx.core.content.ContextCompat;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.create_pdf.CreatePdfActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.button.MaterialButton;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.binding.SearchBinding;

import app.ui.dialog.NoticeDialog;


import kotlin.io.FilesKt;

import app.files.actions.FileTypeFilterAdapter;

import kotlin.jvm.functions.Function1;

import app.ui.listener.ActionClickListener;
import app.ui.listener.GridBaseAdapter;
import app.ui.listener.GridResultHandler;
import app.ui.listener.GridStartRunnable;
import app.ui.listener.MediaScanGridListener;
import app.ui.listener.SearchClickListener;
import app.ui.listener.TaggedCallback;

import helpers.PermissionHelper;
import views.ViewClicks;

import java.util.Locale;
import java.util.Objects;

import kotlin.Unit;

import app.filemodel.FileModel;

import com.google.android.gms.ads.nativead.NativeAd;

import ib.FilePicker;
import ib.PickiTCallbacks;

import app.document.AppPreferences2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.text.StringsKt;

import update.UpdateConfig;

import app.core.AppHelper;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;

import app.pdfcache.PdfCacheViewModel;
import com.google.android.gms.ads.AdLoader;

/**
 * Implements PickiTCallbacks so the FilePicker created in setupAddButton can report back here, and
 * OnFilterClickListener so the adapter set up in onCreate can send tile taps to onFilterClick.
 */
public final class MainGridBaseActivity extends BaseActivity implements PickiTCallbacks, GridBaseAdapter.OnFilterClickListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Obtained in onCreate through ViewModelProvider, so the same instance is returned again after
     * a configuration change; it must be set before the adapter is built, because the adapter
     * takes it as an argument.
     */
    public PdfCacheViewModel viewModel;
    /**
     * Null until setupAddButton runs; read it through getPicker, which throws while it is still
     * unset.
     */
    public FilePicker picker;
    /**
     * Null until onCreate builds it. The permission callbacks test this field directly, not
     * getAdapter, so that a result arriving before onCreate is skipped instead of throwing.
     */
    public GridBaseAdapter adapter;
    /**
     * Launches CreatePdfActivity from the create button; its results are handed to a
     * TaggedCallback with tag 0.
     */
    public ActivityResultLauncher<Intent> intentLauncher;

    public MainGridBaseActivity() {
        super();
        // Both launchers are registered in the constructor because registerForActivityResult must
        // be called before the activity reaches STARTED. Results from this first registration go
        // to GridResultHandler.
        registerForActivityResult(new StartActivityForResult(), new GridResultHandler(this));
        this.intentLauncher = registerForActivityResult(
                new StartActivityForResult(),
                new TaggedCallback(this, 0)
        );
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The view is inflated with no parent and without attaching, so it becomes the root that
        // is cast to ConstraintLayout when the binding is built.
        View view = getLayoutInflater().inflate(R.layout.activity_main_grid_base, null, false);
        // missingId always holds the last ID looked up, so the exception below names the first view
        // missing from the layout.
        int missingId = R.id.action_layout;
        // Each nested check requires the next view to be present before going deeper.
        // action_layout, imv_search, layout_view_type, tv_name and view_search_bar are checked for
        // presence only and are not kept in the binding.
        if (ViewBindings.findChildViewById(view, missingId) != null) {
            missingId = R.id.ads_native_container;
            ViewStub viewStub = ViewBindings.findChildViewById(view, missingId);
            if (viewStub != null) {
                missingId = R.id.edt_search;
                EditText searchInput = ViewBindings.findChildViewById(view, missingId);
                if (searchInput != null) {
                    missingId = R.id.imgImageToPdf;
                    MaterialButton imageToPdfButton = ViewBindings.findChildViewById(view, missingId);
                    if (imageToPdfButton != null) {
                        missingId = R.id.imv_refresh;
                        ImageButton refreshButton = ViewBindings.findChildViewById(view, missingId);
                        if (refreshButton != null) {
                            missingId = R.id.imv_search;
                            if (ViewBindings.findChildViewById(view, missingId) != null) {
                                missingId = R.id.layout_view_type;
                                if (ViewBindings.findChildViewById(view, missingId) != null) {
                                    missingId = R.id.recycleViewMain;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(view, missingId);
                                    if (recyclerView != null) {
                                        missingId = R.id.tv_name;
                                        if (ViewBindings.findChildViewById(view, missingId) != null) {
                                            missingId = R.id.view_search_bar;
                                            if (ViewBindings.findChildViewById(view, missingId) != null) {
                                                // The binding keeps only the six views that the rest
                                                // of this class uses: the root, the ad stub, the
                                                // search field, the create button, the refresh
                                                // button and the grid list.
                                                return new SearchBinding((ConstraintLayout) view, viewStub, searchInput, imageToPdfButton, refreshButton, recyclerView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the full "package:id/name" form, so if edt_search were absent
        // the message would end in ":id/edt_search".
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupAddButton() {
        // This is the button whose click handler, defined below, opens PDF creation.
        MaterialButton createPdfButton = ((SearchBinding) getBinding()).imageToPdfButton;
        Intrinsics.checkNotNullExpressionValue(createPdfButton, "binding.imgImageToPdf");
        // Kotlin-style one-argument function used as the click callback; it receives the clicked
        // view as "it" and returns Unit, and super(1) declares that arity.
        final class CreatePdfClickListener extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Creation is opened only when every permission in
                // PermissionHelper.REQUIRED_PERMISSIONS is granted; otherwise the user gets an
                // explanation dialog and nothing is launched.
                if (MainGridBaseActivity.this.hasAllPermissions(PermissionHelper.REQUIRED_PERMISSIONS)) {
                    Intent intent = new Intent(MainGridBaseActivity.this, CreatePdfActivity.class);
                    // An existing CreatePdfActivity in the task is reused rather than stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    MainGridBaseActivity.this.intentLauncher.launch(intent);
                } else {
                    String message = MainGridBaseActivity.this.getString(R.string.text_permission_explain);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.text_permission_explain)");
                    // The dialog is created with an empty title and only the permission
                    // explanation as its message.
                    NoticeDialog dialog = NoticeDialog.COMPANION.newInstance("", message);
                    dialog.show(MainGridBaseActivity.this.getSupportFragmentManager(), "NoticeDialog");
                }
                return Unit.INSTANCE;
            }

            public CreatePdfClickListener() {
                super(1);
            }
        }
        ViewClicks.setClickListener(createPdfButton, new CreatePdfClickListener());
        // The picker is created only here, so any code that calls getPicker before setupAddButton
        // has run gets an exception.
        this.picker = new FilePicker(this, this, this);
    }

    @Override
    public final void onAllPermissionsGranted() {
        // Refreshes the tile counts once access is granted. Nothing happens if onCreate has not
        // yet created the adapter.
        if (this.adapter != null) {
            getAdapter().reloadCount();
        }
    }

    @Override
    public final void onPermissionsResult(String[] permissions) {
        if (this.adapter != null) {
            getAdapter().reloadCount();
        }
    }

    /**
     * Cancelled, failed and started picks are ignored; only onFilePicked acts on a pick.
     */
    @Override
    public final void onPickCancelled() {
    }

    @Override
    public final void onPickFailed() {
    }

    @Override
    public final void onPickStarted() {
    }

    @Override
    public final void setupListeners() {
        // runOnUiThread runs the runnable at once when already on the main thread, and otherwise
        // posts it to the main thread.
        runOnUiThread(new GridStartRunnable(this));
        // The interstitial is requested every time setupListeners runs, whatever the native-ad
        // flag below says.
        AfterReadAdManager.loadInterstitial("ca-app-pub-0000000000000000/0000000001", this);
        // The native ad is loaded only when the remote config flag "grid_home_native_ads" is true.
        // When it is false, or the key is absent (Firebase Remote Config then returns false), the
        // stub is never inflated and no ad space appears.
        if (FirebaseRemoteConfig.getInstance().getBoolean("grid_home_native_ads")) {
            GridNativeAdHolder.AdLoadedListener callback = new GridNativeAdHolder.AdLoadedListener() {
                @Override
                public final void onAdLoaded(NativeAd loadedAd) {
                    // The ad views are filled from the shared GridNativeAdHolder.nativeAd rather
                    // than the loadedAd argument, so whatever ad the holder holds at this moment
                    // is the one shown.
                    ViewStub viewStub = ((SearchBinding) MainGridBaseActivity.this.getBinding()).adsNativeContainer;
                    Intrinsics.checkNotNullExpressionValue(viewStub, "binding.adsNativeContainer");
                    // If the holder is empty, nothing is inflated and the stub takes no space.
                    // ViewStub.inflate replaces the stub in its parent, so it can succeed only
                    // once for this binding.
                    if (GridNativeAdHolder.nativeAd != null) {
                        View inflatedView = viewStub.inflate();
                        NativeAdView adView = inflatedView.findViewById(R.id.native_ad_view);
                        TextView headlineView = adView.findViewById(R.id.ad_headline);
                        TextView priceView = adView.findViewById(R.id.ad_price);
                        TextView bodyView = adView.findViewById(R.id.ad_body);
                        Button button = adView.findViewById(R.id.ad_call_to_action);
                        ImageView iconView = adView.findViewById(R.id.ad_logo);
                        TextView advertiserView = adView.findViewById(R.id.ad_advertiser);
                        MediaView mediaView = adView.findViewById(R.id.ad_media);
                        String callToAction = null;
                        // Each asset view is looked up by ID and may be absent from the ad layout.
                        // Every asset below is null-checked, so a layout that leaves one out
                        // simply skips that asset.
                        if (headlineView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            headlineView.setText(ad != null ? ad.getHeadline() : null);
                            adView.setHeadlineView(headlineView);
                        }
                        if (bodyView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            bodyView.setText(ad != null ? ad.getBody() : null);
                            NativeAd bodyAd = GridNativeAdHolder.nativeAd;
                            // The body uses INVISIBLE when missing, so it keeps its space,
                            // while price, icon and button below use GONE and collapse.
                            bodyView.setVisibility((bodyAd != null ? bodyAd.getBody() : null) == null ? View.INVISIBLE : View.VISIBLE);
                            adView.setBodyView(bodyView);
                        }
                        if (priceView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            String price = ad != null ? ad.getPrice() : null;
                            priceView.setText(price);
                            // For example, a null price gives hasPrice false, so the price view is
                            // GONE and takes no room.
                            boolean hasPrice = !(price == null);
                            priceView.setVisibility(!hasPrice ? View.GONE : View.VISIBLE);
                            adView.setPriceView(priceView);
                        }
                        if (iconView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            NativeAd.Image icon = ad != null ? ad.getIcon() : null;
                            // The icon is cast to NativeAdImage to read its drawable field, so
                            // this line relies on the icon being that concrete type.
                            iconView.setImageDrawable(icon != null ? ((NativeAdImage) icon).drawable : null);
                            iconView.setVisibility(icon == null ? View.GONE : View.VISIBLE);
                            adView.setIconView(iconView);
                        }
                        if (advertiserView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            String advertiser = ad != null ? ad.getAdvertiser() : null;
                            // The advertiser name is shown when present. When it is missing, the
                            // store name is shown instead. When both are missing, the view keeps
                            // whatever visibility the layout gives it.
                            if (advertiser != null) {
                                advertiserView.setText(advertiser);
                                advertiserView.setVisibility(View.VISIBLE);
                            }
                            adView.setAdvertiserView(advertiserView);
                            NativeAd currentAd = GridNativeAdHolder.nativeAd;
                            if ((currentAd != null ? currentAd.getAdvertiser() : null) == null) {
                                NativeAd storeAd = GridNativeAdHolder.nativeAd;
                                String store = storeAd != null ? storeAd.getStore() : null;
                                if (store != null) {
                                    advertiserView.setText(store);
                                    advertiserView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // A media view in the layout requires the ad to have media content:
                        // checkNotNull throws when getMediaContent returns null or the holder is
                        // empty.
                        if (mediaView != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            MediaContent mediaContent = ad != null ? ad.getMediaContent() : null;
                            Intrinsics.checkNotNull(mediaContent);
                            mediaView.setMediaContent(mediaContent);
                            mediaView.setVisibility(View.VISIBLE);
                            adView.setMediaView(mediaView);
                        }
                        // callToAction keeps its null start value when the holder is empty, and
                        // then the button is hidden.
                        if (button != null) {
                            NativeAd ad = GridNativeAdHolder.nativeAd;
                            if (ad != null) {
                                callToAction = ad.getCallToAction();
                            }
                            button.setText(callToAction);
                            button.setVisibility(callToAction != null ? View.VISIBLE : View.GONE);
                            adView.setCallToActionView(button);
                        }
                        NativeAd nativeAd = GridNativeAdHolder.nativeAd;
                        if (nativeAd != null) {
                            // The ad is attached only after all asset views have been filled and
                            // registered on the ad view.
                            adView.setNativeAd(nativeAd);
                        }
                        if (bodyView != null) {
                            bodyView.setClickable(false);
                        }
                        if (priceView != null) {
                            priceView.setClickable(false);
                        }
                        if (advertiserView != null) {
                            advertiserView.setClickable(false);
                        }
                    }
                }
            };
            // The ad unit is stored on the holder and then read back from there for the loader
            // below.
            GridNativeAdHolder.adUnitId = "ca-app-pub-0000000000000000/0000000002";
            Context context = this;
            VideoOptions.Builder videoBuilder = new VideoOptions.Builder();
            // Video ads start with the sound off; these options reach the loader through the
            // VideoSettingsParcel in the native ad options.
            videoBuilder.startMuted = true;
            VideoOptions videoOptions = new VideoOptions(videoBuilder);
            String adUnitId = GridNativeAdHolder.adUnitId;
            AdClientFactory clientFactory = AdClientRegistry.instance.clientFactory;
            AdapterCreator adapterCreator = new AdapterCreator();
            Objects.requireNonNull(clientFactory);
            // The builder task is given the ad unit and a fresh AdapterCreator, and the object it
            // creates is cast to AdLoaderBuilder.
            AdLoaderBuilder builder = (AdLoaderBuilder) new AdLoaderBuilderTask(clientFactory, context, adUnitId, adapterCreator).create(context, false);
            // Wraps the callback above, so a successful load ends in onAdLoaded, which reads the
            // ad from GridNativeAdHolder.
            AdLoadCallback loadCallback = new AdLoadCallback(callback);
            // Each builder step catches its own RemoteException and logs a warning, so one failed
            // setting does not stop the listener and option steps that follow from running.
            try {
                builder.setNativeAdListener(new NativeAdListenerWrapper(loadCallback));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to add google native ad listener", e);
            }
            NativeAdListener adListener = new NativeAdListener();
            try {
                builder.setAdListener(new AdListenerWrapper(adListener));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to set AdListener.", e);
            }
            try {
                builder.setNativeAdOptions(new NativeAdOptionsParcel(4, false, -1, false, 1, new VideoSettingsParcel(videoOptions), false, 0));
            } catch (RemoteException e) {
                AdLog.logWarning("Failed to specify native ad options", e);
            }
            AdLoader adLoader;
            try {
                // If building fails, an AdLoader around an EmptyAdLoader is used instead, so the
                // loadAd call below always has a loader to call.
                adLoader = new AdLoader(context, builder.build());
            } catch (RemoteException e) {
                AdLog.logError("Failed to build AdLoader.", e);
                adLoader = new AdLoader(context, new EmptyAdLoader(new EmptyAdLoaderSource()));
            }
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            // The request is sent with no targeting, keywords or extras added.
            adLoader.loadAd(new AdRequest(requestBuilder));
        }
    }

    @Override
    public final void onFilterClick(FileTypeFilterAdapter.FilterItem item) {
        // The three branches differ only in "fragment_name": "favourite" gives "fav", "recent"
        // gives "recent", and any other type gives "home". In each case the "filter" extra is the
        // tile's fileType itself and "source" is empty.
        if (Intrinsics.areEqual(item.fileType, "favourite")) {
            String filter = item.fileType;
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("filter", filter);
            intent.putExtra("source", "");
            intent.putExtra("fragment_name", "fav");
            startActivity(intent);
        } else if (Intrinsics.areEqual(item.fileType, "recent")) {
            String filter = item.fileType;
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("filter", filter);
            intent.putExtra("source", "");
            intent.putExtra("fragment_name", "recent");
            startActivity(intent);
        } else {
            String filter = item.fileType;
            Intrinsics.checkNotNullParameter(filter, "filter");
            Intent intent = new Intent(this, HomeActivity.class);
            intent.putExtra("filter", filter);
            intent.putExtra("source", "");
            intent.putExtra("fragment_name", "home");
            startActivity(intent);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        String intentAction = intent.getAction();
        AppPreferences2 appPreferences = AppPreferences2.INSTANCE;
        // The update dialog is shown only when this is not the first run; checkNotNull throws if
        // getUpdateConfig returns null.
        if (!appPreferences.isFirstRun()) {
            UpdateConfig updateConfig = getUpdateConfig();
            Intrinsics.checkNotNull(updateConfig);
            showUpdateDialog(updateConfig);
        }
        PdfCacheViewModel viewModel = new ViewModelProvider(this).get(PdfCacheViewModel.class);
        Intrinsics.checkNotNullParameter(viewModel, "<set-?>");
        this.viewModel = viewModel;
        boolean isViewAction = Intrinsics.areEqual(Intent.ACTION_VIEW, intentAction);
        // Opened from another app: show the document directly.
        if (isViewAction) {
            // For a VIEW intent the document ID is split on ':' and the last part is used, e.g.
            // "primary:Download/a.pdf" gives "Download/a.pdf"; an ID with no ':' is used whole. A
            // uri that is not a documents-provider one gives its path instead.
            String documentId = DocumentsContract.isDocumentUri(this, intent.getData())
                    ? DocumentsContract.getDocumentId(intent.getData()) : String.valueOf(intent.getData().getPath());
            Intrinsics.checkNotNullExpressionValue(documentId, "getDocumentId(uri)");
            String originName = CollectionsKt.last(StringsKt.split(documentId, new String[]{":"}, false, 0));
            // The viewer is opened only when this file exists. Otherwise nothing is shown or
            // reported, and the grid loads as usual.
            FileModel file = new FileModel("", originName, null, 2044);
            if (file.getFile().exists()) {
                // The display name drops the extension, e.g. "Download/a.pdf" gives "a".
                file.name = FilesKt.getNameWithoutExtension(file.getFile());
                Intent viewerIntent = new Intent(this, PDFDetailActivity.class);
                viewerIntent.putExtra("fileModel", file);
                // Both viewer flags are passed as false, even though this path is reached from an
                // outside VIEW intent.
                viewerIntent.putExtra("onlyView", false);
                viewerIntent.putExtra("fromIntentFilter", false);
                startActivity(viewerIntent);
            }
        }
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        PdfCacheViewModel currentViewModel = this.viewModel;
        // The view model was assigned a few lines above, so this check guards only against that
        // assignment having been skipped.
        if (currentViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
            throw null;
        }
        // From this point the permission callbacks can reload counts, because they skip that step
        // only while the adapter field is null.
        this.adapter = new GridBaseAdapter(this, lifecycleScope, currentViewModel);
        // Tile taps on the grid are routed back to onFilterClick on this activity.
        getAdapter().setListener(this);
        ((SearchBinding) getBinding()).resultList.setLayoutManager(new GridLayoutManager(this, 3));
        ((SearchBinding) getBinding()).resultList.setAdapter(getAdapter());
        ((SearchBinding) getBinding()).resultList.setHasFixedSize(true);
        ((SearchBinding) getBinding()).searchInput.setOnClickListener(new SearchClickListener(this));
        ((SearchBinding) getBinding()).refreshButton.setOnClickListener(new ActionClickListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        // Calls the base menu setup first, then adds this screen's menu.
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.gridbase_nav_menu, menu);
        Locale locale;
        // From Android N the first entry of the locale list is used; older versions read the
        // single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = getResources().getConfiguration().getLocales().get(0);
            Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locales.get(0)");
        } else {
            locale = getResources().getConfiguration().locale;
            Intrinsics.checkNotNullExpressionValue(locale, "context.resources.configuration.locale");
        }
        AppPreferences2 appPreferences = AppPreferences2.INSTANCE;
        // A stored language choice takes priority over the device locale, e.g. no stored choice on
        // an English device gives "en".
        String language = appPreferences.getLanguage() == null ? locale.getLanguage() : appPreferences.getLanguage();
        try {
            Intrinsics.checkNotNull(language);
            int flagRes = AppHelper.getLanguageFlag(language);
            Drawable drawable = ContextCompat.getDrawable(this, flagRes);
            // Only the generic globe icon is tinted with colorOnPrimary; flag drawables keep their
            // own colors.
            if (flagRes == R.drawable.ic_baseline_language_24 && drawable != null) {
                drawable.setTint(ContextCompat.getColor(this, R.color.colorOnPrimary));
            }
            // The first menu item is taken to be the language item, so its icon shows the flag or
            // the globe.
            MenuItem item = menu.getItem(0);
            if (item != null) {
                item.setIcon(drawable);
            }
        } catch (Exception e) {
            Drawable languageIcon = ContextCompat.getDrawable(this, R.drawable.ic_baseline_language_24);
            if (languageIcon != null) {
                languageIcon.setTint(ContextCompat.getColor(this, R.color.colorOnPrimary));
            }
            MenuItem item = menu.getItem(0);
            if (item != null) {
                item.setIcon(languageIcon);
            }
        }
        return true;
    }

    @Override
    public final void onDestroy() {
        // The shared ad is destroyed and cleared so later reads of GridNativeAdHolder.nativeAd see
        // null instead of a destroyed ad.
        NativeAd nativeAdHandle = GridNativeAdHolder.nativeAd;
        if (nativeAdHandle != null) {
            nativeAdHandle.destroy();
        }
        GridNativeAdHolder.nativeAd = null;
        // The shared ad is released and cleared before the base class tears down the activity.
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Only the language item is handled here; every other item goes to the base class.
        if (item.getItemId() != R.id.actionLanguage) {
            return super.onOptionsItemSelected(item);
        }
        // Selecting the item opens the language dialog and marks the event as handled.
        AppHelper.showLanguageDialog(this);
        return true;
    }

    @Override
    public final void onFilePicked(String path) {
        // A null path is ignored. Otherwise the file is handed to the media scanner, and the scan
        // result goes to MediaScanGridListener together with the path.
        if (path != null) {
            // The PDF MIME type is used for every picked path, whatever the file's actual
            // extension.
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{mimeType}, new MediaScanGridListener(this, path));
        }
    }

    /**
     * Returns the adapter, or throws UninitializedPropertyAccessException naming "mAdapter" if
     * onCreate has not yet built it.
     */
    public final GridBaseAdapter getAdapter() {
        GridBaseAdapter gridBaseAdapter = this.adapter;
        if (gridBaseAdapter != null) {
            return gridBaseAdapter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
        throw null;
    }

    /**
     * Throws if called before setupAddButton has created the picker.
     */
    public final FilePicker getPicker() {
        FilePicker filePicker = this.picker;
        if (filePicker != null) {
            return filePicker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("pickiT");
        throw null;
    }
}
