/*
 * Shows an office document with a native ad area, an options menu, and a back flow that can hand
 * control to an after-read ad or a rating prompt. onCreate reads the file model and the view-only
 * flag from the launching intent, then either records the file as recent or keeps the model
 * locally. It also logs a view event and observes the view model's recent file. The menu opens a
 * bottom dialog, and the label the user picks is matched back to share or bookmark. onBackPressed
 * uses the intent and remote config to decide whether to open a home screen, show a rating dialog
 * or just leave; when an ad or dialog takes over, its callback does the final back step.
 */
package com.welmelor.reader.pdf.office.ui.viewer;

import adcallbacks.AfterReadAdCallback;
import adcallbacks.NativeAdContainerCallback;

import app.ads.AfterReadAdManager;
import app.ads.NativeAdManager;

import app.core.AnalyticsManager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import ui.dialog.adapter.PdfDetailSettingDialog;

import app.document.AppPreferences2;
import app.document.DocumentFileHelper;

import app.filemodel.BottomDialogModel;
import app.filemodel.FileModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import observers.ViewerStateObserver;

import app.ui.dialog.RatingDialogFragment;

import app.pdfcache.PdfCacheViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class OfficeViewerActivity extends AppCompatActivity {

    public static final ViewerIntentFactory Companion = new ViewerIntentFactory();
    public PdfCacheViewModel viewModel;
    public boolean onlyView;
    /**
     * onCreate fills this only for a view-only open with a file; getFileModel throws while it is
     * still null, so the options menu depends on it being set.
     */
    public FileModel fileModel;

    @Override
    public final void onBackPressed() {

        // Does the framework back step once the after-read ad closes; it calls super so that this
        // override does not run again.
        class BackPressHandler extends Lambda implements Function0 {
            @Override
            public final Object invoke() {
                OfficeViewerActivity.super.onBackPressed();
                return Unit.INSTANCE;
            }

            public BackPressHandler() {
                super(0);
            }
        }

        BackPressHandler backPressHandler = new BackPressHandler();
        // True when an ad was shown; in that case the ad's callback, not this method, completes
        // the back press.
        boolean adShown = AfterReadAdManager.showAfterReadAd(this, new AfterReadAdCallback(backPressHandler));

        Intent intent = getIntent();
        // Set when the viewer was opened from outside the app; back then starts a home screen
        // instead of simply returning to a caller.
        boolean isFromIntentFilter = intent.getBooleanExtra("fromIntentFilter", false);
        if (isFromIntentFilter) {
            Class<?> homeActivity;

            // Remote config picks the home screen: the value "grid" opens the grid home, and any
            // other value opens MainActivity.
            String baseDocumentsLayout = FirebaseRemoteConfig.getInstance().getString("base_documents_layout");
            if (Intrinsics.areEqual(baseDocumentsLayout, "grid")) {
                homeActivity = MainGridBaseActivity.class;
            } else {
                homeActivity = MainActivity.class;
            }

            startActivity(new Intent(OfficeViewerActivity.this, homeActivity));
            // When the ad took over, its callback leaves once the ad closes.
            if (!adShown) {
                finish();
                super.onBackPressed();
            }
        } else {
            // Reports success to the starting activity, whether or not a prompt follows.
            setResult(RESULT_OK);
            boolean ratingShown = false;
            AppPreferences2 preferences = AppPreferences2.INSTANCE;
            boolean alreadyRated = preferences.isAlreadyRated();
            if (!alreadyRated) {
                // This value is a modulo divisor, narrowed to int. With frequency 3, view counts 3,
                // 6 and 9 show the prompt; 4 and 5 do not. Without a frequency (0) it never shows.
                long frequency = FirebaseRemoteConfig.getInstance().getLong("rate_app_frequency");
                int freq = (int) frequency;
                if (freq > 0 && preferences.getViewFileCount() % freq == 0) {
                    // Recorded as soon as the prompt is chosen, before the user answers the
                    // dialog.
                    preferences.setAlreadyRated();

                    // Given to the rating dialog; it completes the back step through super after
                    // the dialog is done.
                    class RatingDismissAction extends Lambda implements Function0 {
                        @Override
                        public final Object invoke() {
                            OfficeViewerActivity.super.onBackPressed();
                            return Unit.INSTANCE;
                        }

                        public RatingDismissAction() {
                            super(0);
                        }
                    }

                    RatingDismissAction ratingDismissAction = new RatingDismissAction();
                    RatingDialogFragment ratingDialog = new RatingDialogFragment(ratingDismissAction);
                    ratingDialog.show(getSupportFragmentManager(), "RatingUsDialog");
                    ratingShown = true;
                }
            }

            // Leave directly unless an ad or the rating dialog takes over the back press
            if (!adShown && !ratingShown) {
                super.onBackPressed();
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_office_viewer);

        // Scoped to this activity, so it survives configuration changes; getViewModel throws if it
        // is called before this line.
        this.viewModel = new ViewModelProvider(this).get(PdfCacheViewModel.class);

        Intent intent = getIntent();
        onlyView = intent.getBooleanExtra("onlyView", false);

        // May be absent; then nothing is recorded or logged, but the observer and ads below are
        // still set up.
        FileModel fileObject = intent.getParcelableExtra("fileModel");

        if (fileObject != null) {

            File incomingFile = fileObject.getFile();

            // finish() does not return, so onCreate stops here for a missing file.
            if (!incomingFile.exists()) {
                finish();
                return;
            }

            // A normal open adds the file to recents, while a view-only open skips that and keeps
            // the model in the field the menu reads.
            if (!onlyView) {
                getViewModel().addToRecent(fileObject);
            } else {
                fileModel = fileObject;
            }
            File file = fileObject.getFile();
            // Logs the view with the file's extension as the type, e.g. "docx" for report.docx.
            Pair<String, Object>[] eventParams = new Pair[]{new Pair("type", FilesKt.getExtension(file))};
            AnalyticsManager.logEventWithParams("user_view_file_all_case", CollectionsKt.arrayListOf(eventParams));
        }

        // The observer is bound to this activity's lifecycle, so its updates stop when the
        // activity is destroyed.
        ViewerStateObserver callback = new ViewerStateObserver(this);
        getViewModel().recentFileModel.observe(this, callback);

        // When remote config turns read-file ads off, the whole ads row is hidden instead of the
        // native ad being loaded.
        boolean readFileAdsEnable = FirebaseRemoteConfig.getInstance().getBoolean("read_file_ads_enable");
        if (readFileAdsEnable) {
            FrameLayout adContainer = findViewById(R.id.adNativeContainer);
            NativeAdContainerCallback containerCallback = new NativeAdContainerCallback(adContainer);
            NativeAdManager.loadReadFileAd(this, containerCallback);
        } else {
            LinearLayout adsContainer = findViewById(R.id.adsContainer);
            adsContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkNotNullParameter(menu, "menu");
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.pdf_detail_nav_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        int itemId = item.getItemId();
        // The toolbar up arrow goes through the same ad and rating flow as the system back button.
        if (itemId == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else if (itemId == R.id.action_setting_pdf) {
            // The favorite entry shows a filled star when the file is bookmarked and an outline
            // otherwise; both entries are later matched by their label text.
            BottomDialogModel[] actions = new BottomDialogModel[]{
                    new BottomDialogModel(getString(R.string.text_add_to_favorite), getFileModel().bookmarked ? R.drawable.ic_baseline_star_24 : R.drawable.ic_baseline_star_outline_24, false),
                    new BottomDialogModel(getString(R.string.text_share), R.drawable.ic_baseline_share_24, false)};
            ArrayList actionList = CollectionsKt.arrayListOf(actions);
            PdfDetailSettingDialog dialog = PdfDetailSettingDialog.Companion.newInstance(actionList, getFileModel());
            dialog.show(getSupportFragmentManager(), "PDFDetailSettingDialogFragment");

            // The dialog reports the tapped item's label, and the action is chosen by comparing
            // that label with the same string resources used to build the entries.
            class ShareFavoriteAction extends Lambda implements Function1 {
                @Override
                public final Object invoke(Object resultDataObj) {
                    String resultData = (String) resultDataObj;
                    Intrinsics.checkNotNullParameter(resultData, "data");
                    if (Intrinsics.areEqual(resultData, getString(R.string.text_share))) {
                        OfficeViewerActivity activity = OfficeViewerActivity.this;
                        List list = CollectionsKt.listOf(activity.getFileModel());
                        DocumentFileHelper.INSTANCE.shareFiles(activity, list);

                    } else {
                        if (Intrinsics.areEqual(resultData, getString(R.string.text_add_to_favorite))) {
                            // The message is picked before the flag flips, so a file that was
                            // bookmarked gets the unbookmarked text.
                            int textRes = com.welmelor.reader.pdf.office.R.string.text_bookmarked;
                            if (getFileModel().bookmarked) {
                                textRes = com.welmelor.reader.pdf.office.R.string.text_unbookmarked;
                            }
                            String toastMsg = getString(textRes);
                            Toast.makeText(OfficeViewerActivity.this, toastMsg, Toast.LENGTH_LONG).show();

                            // The view model updates the stored bookmark, and the local flag is
                            // flipped as well so the next menu shows the matching star.
                            OfficeViewerActivity.this.getViewModel().onBookmarkClick(OfficeViewerActivity.this.getFileModel());
                            OfficeViewerActivity.this.getFileModel().bookmarked = !OfficeViewerActivity.this.getFileModel().bookmarked;
                        }
                    }

                    // Dismissed for every label, including ones that match neither action.
                    dialog.dismiss();
                    return Unit.INSTANCE;
                }

                public ShareFavoriteAction() {
                    super(1);
                }
            }

            dialog.listener = new ShareFavoriteAction();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is null.
     */
    public final FileModel getFileModel() {
        FileModel fileModel = this.fileModel;
        if (fileModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fileModel");
        }
        return fileModel;
    }

    /**
     * Throws UninitializedPropertyAccessException if called before onCreate assigns the view
     * model.
     */
    public final PdfCacheViewModel getViewModel() {
        PdfCacheViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mViewModel");
        }
        return viewModel;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }


    /**
     * newIntent passes the file both as a path and as the parcel onCreate reads, and sets both
     * flags to false, so such an open records the file as recent and back follows the rating
     * route.
     */
    public static final class ViewerIntentFactory {

        public static Intent newIntent(Context context, FileModel fileObject) {

            Intent viewerIntent = new Intent(context, OfficeViewerActivity.class);
            viewerIntent.putExtra("filePath", fileObject.path);
            viewerIntent.putExtra("fileModel", fileObject);
            viewerIntent.putExtra("onlyView", false);
            viewerIntent.putExtra("fromIntentFilter", false);
            return viewerIntent;
        }
    }
}
