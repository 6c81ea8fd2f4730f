/*
 * Hosts one of three file-list fragments, chosen by the "fragment_name" extra, under an action bar
 * titled from the "filter" extra. Also offers a loading overlay, an optional bottom banner ad, a
 * bottom-sheet "more" menu, and a handler that media-scans picked files. setupViews must store
 * filter before getFilter is called, and initData must create the picker before getPickiT is
 * called; both getters throw while their field is unset. Every view lookup casts getBinding() to
 * LinearStubBinding, so inflateBinding must keep returning that type.
 */
package com.welmelor.reader.pdf.office.ui.gridbase.home;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaScannerConnection;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.webkit.MimeTypeMap;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.core.AppHelper;
import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;
import com.welmelor.reader.pdf.office.ui.web_view.WebViewActivity;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;

import app.ui.listener.MediaScanListener;
import app.ui.listener.MultiCallbackHandler;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDelegate;

import kotlin.Unit;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import app.ui.dialog.RatingDialogFragment;

import ib.FilePicker;
import ib.PickiTCallbacks;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ui.binding.LinearStubBinding;

import app.ads.BannerAdManager;

import app.document.AppPreferences2;

import app.ui.fragment.BaseActivity;

import app.filemodel.BottomDialogModel;

import app.pdfcache.PdfCacheViewModel;

import app.ui.dialog.BottomDialog;

import androidx.viewbinding.ViewBinding;

/**
 * Acts as the file picker's callback target, and registers the activity-result launcher that the
 * "browse more files" menu action uses.
 */
public final class HomeActivity extends BaseActivity implements PickiTCallbacks {
    /**
     * Progress value published for the "home" fragment and for any unrecognised fragment name;
     * "recent" publishes 1 and "fav" publishes 2.
     */
    public static final int DEFAULT_MODE = 0;
    /**
     * Taken from the required "filter" extra and used to build the title resource name: a filter
     * of "pdf" looks up the string resource "pdf_files".
     */
    public String filter;
    public String source;
    public Fragment fragment;
    public FilePicker pickiT;
    /**
     * Registered in a field initializer, so registration happens during construction, before the
     * activity starts, as the result API requires; results are passed to MultiCallbackHandler.
     */
    public ActivityResultLauncher fileChooserLauncher = registerForActivityResult(new StartActivityForResult(), new MultiCallbackHandler(this));

    @Override
    public final ViewBinding inflateBinding() {
        // Inflated without a parent, so the root's own layout params are not applied; the root
        // must be a LinearLayout for the cast below.
        View view = getLayoutInflater().inflate(R.layout.activity_gridbase_home, null, false);
        // Every required child is looked up; the id of the first missing one ends up in the error.
        int id = R.id.bottom_ads_holder;
        ViewStub bottomAdsHolder = ViewBindings.findChildViewById(view, R.id.bottom_ads_holder);
        if (bottomAdsHolder != null) {
            id = R.id.content_container;
            ConstraintLayout contentContainer = ViewBindings.findChildViewById(view, R.id.content_container);
            if (contentContainer != null) {
                id = R.id.homeFragment;
                if (ViewBindings.findChildViewById(view, R.id.homeFragment) != null) {
                    id = R.id.loading;
                    if (ViewBindings.findChildViewById(view, R.id.loading) != null) {
                        id = R.id.loading_ads;
                        RelativeLayout loadingAds = ViewBindings.findChildViewById(view, R.id.loading_ads);
                        if (loadingAds != null) {
                            id = R.id.loading_ads_progress;
                            if (ViewBindings.findChildViewById(view, R.id.loading_ads_progress) != null) {
                                // Only four views are kept in the binding; homeFragment, loading
                                // and loading_ads_progress are checked for existence but not
                                // stored.
                                return new LinearStubBinding((LinearLayout) view, bottomAdsHolder, contentContainer, loadingAds);
                            }
                        }
                    }
                }
            }
        }
        // Because id is advanced before each lookup, it still names the view whose lookup failed,
        // for example loading_ads if every view before it was found.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Must run before getPickiT is used, since the getter throws while this field is null.
        pickiT = new FilePicker(this, this, this);
    }

    @Override
    public final void setupViews() {
        // Shows the home icon and enables it as an up button; onOptionsItemSelected turns taps on
        // it into a back press.
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        Intent intent = getIntent();
        Bundle extras = intent != null ? intent.getExtras() : null;
        String filterValue = extras != null ? extras.getString("filter") : null;
        // checkNotNull throws a NullPointerException when the extra is missing, so "filter",
        // "source" and "fragment_name" are all required to open this screen.
        Intrinsics.checkNotNull(filterValue);
        filter = filterValue;
        String sourceValue = extras != null ? extras.getString("source") : null;
        Intrinsics.checkNotNull(sourceValue);
        source = sourceValue;
        // Read as Object and compared with equals, so a missing match, including a non-string
        // value, falls through to HomeFragment.
        Object fragmentName = extras != null ? extras.get("fragment_name") : null;
        Intrinsics.checkNotNull(fragmentName);
        if (Intrinsics.areEqual(fragmentName, "home")) {
            fragment = new HomeFragment();
        } else if (Intrinsics.areEqual(fragmentName, "fav")) {
            fragment = new FavouriteFragment();
        } else if (Intrinsics.areEqual(fragmentName, "recent")) {
            fragment = new RecentFragment();
        } else {
            fragment = new HomeFragment();
        }

        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        // Replaces whatever is in the homeFragment container; commit() schedules the transaction
        // rather than running it at once.
        transaction.replace(R.id.homeFragment, fragment);
        transaction.commit();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException, so every filter value needs a matching "<filter>_files"
        // string.
        String title = getResources().getString(getResources().getIdentifier(getFilter() + "_files", "string", getPackageName()));
        actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        // The ViewModel is scoped to this activity, so any fragment that gets it from the activity
        // sees this value; for example, "recent" sets 1.
        new ViewModelProvider(this).get(PdfCacheViewModel.class).progress.setValue(Intrinsics.areEqual(fragmentName, "home") ? DEFAULT_MODE : Intrinsics.areEqual(fragmentName, "recent") ? 1 : Intrinsics.areEqual(fragmentName, "fav") ? 2 : DEFAULT_MODE);
    }

    @Override
    public final void setupListeners() {
        // The bottom banner loads only when the remote flag "bottom_banner_ads_in_list" is true;
        // otherwise the stub stays uninflated.
        if (FirebaseRemoteConfig.getInstance().getBoolean("bottom_banner_ads_in_list")) {
            new BannerAdManager().loadBanner(HomeActivity.this, ((LinearStubBinding) getBinding()).bottomAdsHolder);
        }
    }

    /**
     * With true, hides the action bar and swaps the content for the loading overlay; false undoes
     * both. GONE, rather than INVISIBLE, frees the hidden view's space.
     */
    public final void showLoading(boolean value) {
        if (value) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.hide();
            }
            ((LinearStubBinding) getBinding()).loadingAds.setVisibility(View.VISIBLE);
            ((LinearStubBinding) getBinding()).contentContainer.setVisibility(View.GONE);
        } else {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.show();
            }
            ((LinearStubBinding) getBinding()).loadingAds.setVisibility(View.GONE);
            ((LinearStubBinding) getBinding()).contentContainer.setVisibility(View.VISIBLE);
        }

    }

    public final void showMoreMenu() {
        // The labels double as keys: MenuItemClickListener compares the selected value against the
        // same string resources, so adding an item needs a matching branch there.
        BottomDialog dialog = BottomDialog.Companion.newInstance(CollectionsKt.listOf(
                new BottomDialogModel(getString(R.string.browse_more_files), R.drawable.ic_baseline_folder_open_24, false),
                new BottomDialogModel(getString(R.string.dark_mode), R.drawable.ic_outline_dark_mode_24, false),
                new BottomDialogModel(getString(R.string.rate_us), R.drawable.ic_baseline_star_outline_24, false),
                new BottomDialogModel(getString(R.string.send_feedback), R.drawable.ic_outline_thumb_up_24, false),
                new BottomDialogModel(getString(R.string.share_this_app), R.drawable.ic_baseline_share_24, false),
                new BottomDialogModel(getString(R.string.privacy_policy), R.drawable.ic_baseline_security_24, false),
                new BottomDialogModel(getString(R.string.change_language), R.drawable.ic_baseline_language_24, false)
        ));
        // The listener keeps the dialog so that it can dismiss it after handling any choice.
        dialog.onOptionSelected = new MenuItemClickListener(dialog);
        dialog.show(this.getSupportFragmentManager(), BottomDialog.Companion.class.getCanonicalName());

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The up button is handled as a back press rather than by navigating to a parent activity.
        if (itemId == android.R.id.home) {
            onBackPressed();
        } else super.onOptionsItemSelected(item);
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPickStarted() {
    }

    @Override
    public final void onPickCancelled() {
    }

    @Override
    public final void onFilePicked(String path) {
        // A null path is ignored; otherwise the path is scanned with the MIME type looked up for
        // the "pdf" extension, whatever the file's real extension, and MediaScanListener receives
        // the activity and the path.
        if (path != null) {
            String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf");
            MediaScannerConnection.scanFile(this, new String[]{path},
                    new String[]{mimeType},
                    new MediaScanListener(this, path));
        }
    }

    @Override
    public final void onPickFailed() {
    }

    /**
     * Throws UninitializedPropertyAccessException naming "mFilter" until setupViews has stored the
     * extra; the following throw null is never reached because the helper always throws.
     */
    public final String getFilter() {
        String filter = this.filter;
        if (filter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mFilter");
            throw null;
        }
        return filter;
    }

    /**
     * Throws in the same way as getFilter until initData has created the picker.
     */
    public final FilePicker getPickiT() {
        FilePicker pickiT = this.pickiT;
        if (pickiT == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pickiT");
            throw null;
        }
        return pickiT;
    }

    /**
     * Handles a tapped BottomDialog item. The value is cast to String and compared with the
     * localized labels. An unmatched label runs no branch, but it still reaches dialog.dismiss() and
     * returns Unit.
     */
    private final class MenuItemClickListener extends Lambda implements Function1 {
        /**
         * The dialog that produced the selection, dismissed at the end of every invoke call.
         */
        final BottomDialog dialog;

        public MenuItemClickListener(BottomDialog dialog) {
            super(1);
            this.dialog = dialog;
        }

        @Override
        public final Object invoke(Object value) {
            // A non-String value would throw ClassCastException here before any branch runs.
            String item = (String) value;
            if (Intrinsics.areEqual(item, getString(R.string.browse_more_files))) {
                // Open-app ads are disabled before the external chooser opens; the chooser accepts
                // any MIME type, and its result reaches MultiCallbackHandler.
                AppPreferences2.INSTANCE.disableOpenAppAds();
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("*/*");
                fileChooserLauncher.launch(intent);
            } else if (Intrinsics.areEqual(item, getString(R.string.dark_mode))) {
                // Toggles the stored flag: if dark mode is currently on, nightMode becomes false,
                // "is_dark_mode" is saved as false, and MODE_NIGHT_NO is applied.
                boolean nightMode = !AppPreferences2.INSTANCE.isDarkMode();
                SharedPreferences preferences = AppPreferences2.preferences;
                // The static preferences object must already be initialised elsewhere; otherwise
                // this throws before anything is saved.
                if (preferences==null){
                    Intrinsics.throwUninitializedPropertyAccessException("preferences");
                    throw null;
                }
                SharedPreferences.Editor editor = preferences.edit();
                editor.putBoolean("is_dark_mode", nightMode);
                editor.apply();
                if (nightMode) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                }
                // Restart from the main screen so the new night mode is applied everywhere.
                Intent intent = new Intent(HomeActivity.this, MainActivity.class);
                // CLEAR_TASK with NEW_TASK drops the whole back stack, so MainActivity starts as
                // the only activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                // finish() only marks this activity to close, so the startActivity call after it
                // still runs.
                finish();
                startActivity(intent);
            } else if (Intrinsics.areEqual(item, getString(R.string.rate_us))) {
                new RatingDialogFragment(null).show(getSupportFragmentManager(), "RatingUsDialog");
            } else if (Intrinsics.areEqual(item, getString(R.string.send_feedback))) {
                String email = getString(R.string.email_admin);
                String subject = getString(R.string.feedback_subject_email);
                String body = getString(R.string.feedback_body_email);
                // Sends the address, subject and body strings from resources to the app's email
                // helper.
                AppHelper.sendEmail(email, subject, body, HomeActivity.this);
            } else if (Intrinsics.areEqual(item, getString(R.string.share_this_app))) {
                Context context = HomeActivity.this;
                String description = context.getString(R.string.description_to_share_app);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_SUBJECT, description);
                // The share text is a fixed store link for this package; the chooser is given an
                // empty title.
                String shareBody = "http://play.google.com/store/apps/details?id=com.welmelor.reader.pdf.office";
                intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                context.startActivity(Intent.createChooser(intent, ""));
            } else if (Intrinsics.areEqual(item, getString(R.string.privacy_policy))) {
                Context context = HomeActivity.this;
                WebViewActivity.WebViewIntentFactory webViewFactory = WebViewActivity.Companion;
                String title = context.getString(R.string.privacy_policy);
                // The web view intent is built from the context and the localised title only.
                context.startActivity(webViewFactory.newIntent(context, title));
            } else if (Intrinsics.areEqual(item, getString(R.string.change_language))) {
                AppHelper.showLanguageDialog(HomeActivity.this);
            }
            // Runs after every branch, including an unmatched label and the dark-mode restart that
            // has already finished the activity.
            dialog.dismiss();
            return Unit.INSTANCE;
        }
    }
}
