/*
 * Collects images into a two-column grid and opens a settings dialog to act on them. setupViews
 * sets the default file name, registers the picker launcher and opens the picker at once, then
 * builds the grid and its adapter. Each picker result is appended to imageAdapter, and an empty
 * result while the grid is still empty closes the screen. The add button reopens the picker. The
 * convert button opens PdfSettingDialog with fileName only when the grid holds at least one image,
 * and wires ConvertOptionsHandler as its callback. setupListeners creates the banner manager,
 * which the pause, resume and destroy callbacks then forward to.
 */
package com.welmelor.reader.pdf.office.ui.create_pdf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult;
import app.ads.BannerAdManager;
import ui.adapter.ItemAdapter;
import app.ui.fragment.BaseActivity;
import views.ViewClicks;
import kotlin.collections.CollectionsKt;
import com.welmelor.reader.pdf.office.R;
import com.esafirm.imagepicker.features.Image2PickerActivity;
import com.esafirm.imagepicker.features.ImagePickerActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import kotlin.Unit;
import createpdf.ImageItemListener;
import createpdf.PickerConfigSetup;
import databinding.FragmentCreatePdfStep1Binding;
import kotlin.jvm.functions.Function1;
import androidx.viewbinding.ViewBindings;
import app.ui.adapter.ImageListAdapter;
import java.util.ArrayList;
import java.util.List;
import launcher.PickerLauncher;
import app.ui.listener.TaggedCallback;
import app.filemodel.ImageModel;
import pelnoria.PdfSettingDialog;
import app.picker.ActivityProvider;
import pickerconfig.PickerConfig;
import pickerlocale.LocaleManager;
import pickermodel.PickedImage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.core.content.ContextCompat;
import androidx.core.app.NavUtils;

public final class CreatePdfActivity extends BaseActivity<FragmentCreatePdfStep1Binding> {
    public static final int INITIAL_INDEX = 0;
    /**
     * Created in setupViews. Both click handlers and the picker result handler read it, and the
     * convert click fails its null check if it was never set.
     */
    public ImageListAdapter imageAdapter;
    public BannerAdManager bottomBannerAds;
    /**
     * Set in setupViews. launchImagePicker throws an uninitialized-property exception while it is
     * still null.
     */
    public PickerLauncher imagePickerLauncher;
    /**
     * Starts empty and becomes PDF_convert_ plus the epoch milliseconds in setupViews. The convert
     * click passes it to the dialog as ARG_FILE_NAME.
     */
    public String fileName;

    public CreatePdfActivity() {
        this.fileName = "";
    }

    @Override
    public final FragmentCreatePdfStep1Binding inflateBinding() {
        // Inflated with no parent, so the root's XML layout params are not resolved against a
        // container. The tree is then checked view by view.
        View view = getLayoutInflater().inflate(R.layout.fragment_create_pdf_step_1, null, false);
        // missingId always holds the id being looked up, so the exception names the first missing view.
        // action_layout must exist but is not kept in the binding.
        int missingId = R.id.action_layout;
        if (ViewBindings.findChildViewById(view, R.id.action_layout) != null) {
            missingId = R.id.add_image_button;
            FloatingActionButton addImageButton = ViewBindings.findChildViewById(view,
                    R.id.add_image_button);
            if (addImageButton != null) {
                missingId = R.id.bottom_ads_holder;
                ViewStub bottomAdsHolder = ViewBindings.findChildViewById(view, R.id.bottom_ads_holder);
                if (bottomAdsHolder != null) {
                    // The root is cast without a check, so the layout's top-level element must be
                    // a LinearLayout or this throws ClassCastException.
                    LinearLayout rootLayout = (LinearLayout) view;
                    missingId = R.id.convert_pdf_button;
                    Button convertPdfButton = ViewBindings.findChildViewById(view, R.id.convert_pdf_button);
                    if (convertPdfButton != null) {
                        missingId = R.id.homeRecyclerView;
                        RecyclerView recyclerView = ViewBindings.findChildViewById(view,
                                R.id.homeRecyclerView);
                        if (recyclerView != null) {
                            missingId = R.id.loading_progress_bar;
                            LinearLayoutCompat progressBar = ViewBindings.findChildViewById(view,
                                    R.id.loading_progress_bar);
                            if (progressBar != null) {
                                return new FragmentCreatePdfStep1Binding(rootLayout, addImageButton, bottomAdsHolder,
                                        convertPdfButton, recyclerView, progressBar);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. missingId is that view's id.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupAddButton() {
        FloatingActionButton fabAdd = getBinding().addImageButton;
        Intrinsics.checkNotNullExpressionValue(fabAdd, "binding.addImageButton");
        // Wraps the click as a one-argument Kotlin function for ViewClicks. Each tap on the add
        // button opens the picker again, and its results append to the same grid.
        final class AddImageClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                launchImagePicker();
                return Unit.INSTANCE;
            }

            public AddImageClick() {
                super(1);
            }
        }
        ViewClicks.setClickListener(fabAdd, new AddImageClick());
        Button convertButton = getBinding().convertPdfButton;
        Intrinsics.checkNotNullExpressionValue(convertButton, "binding.convertPdfButton");
        final class ConvertClick extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object view) {
                Intrinsics.checkNotNullParameter(view, "it");
                // The adapter is created in setupViews, so a tap before that throws from the null
                // check instead of reaching the count test.
                ItemAdapter adapter = CreatePdfActivity.this.imageAdapter;
                Intrinsics.checkNotNull(adapter);
                // With at least one image, the dialog gets fileName through its arguments bundle,
                // which the fragment keeps if the dialog is recreated.
                if (adapter.getItemCount() > 0) {
                    String name = CreatePdfActivity.this.fileName;
                    Intrinsics.checkNotNullParameter(name, "fileName");
                    PdfSettingDialog dialog = new PdfSettingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_FILE_NAME", name);
                    dialog.setArguments(bundle);
                    // The tag is the canonical name of PdfSettingDialog.Companion, so a lookup by
                    // tag must use that same string.
                    dialog.show(CreatePdfActivity.this.getSupportFragmentManager(),
                            PdfSettingDialog.Companion.class.getCanonicalName());
                    // show only commits a fragment transaction that runs later, so assigning the
                    // callback right after show still happens before the dialog is created.
                    dialog.convertCallback = new ConvertOptionsHandler(CreatePdfActivity.this);
                } else {
                    // With an empty grid the dialog is not shown, and a long toast asks for an
                    // image instead.
                    Context context = CreatePdfActivity.this;
                    Toast.makeText(context, context.getString(R.string.toast_select_1_image), Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            }

            public ConvertClick() {
                super(1);
            }
        }
        ViewClicks.setClickListener(convertButton, new ConvertClick());
    }

    @Override
    public final void setupViews() {
        // The same timestamped string becomes both fileName and the action bar title.
        String defaultName = "PDF_convert_" + System.currentTimeMillis();
        this.fileName = defaultName;

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(defaultName);
        }

        // Adds the picked images to the grid; closes the screen when nothing was picked and the grid is empty
        final class PickerResultHandler extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                Intrinsics.checkNotNullParameter(list, "it");
                // An empty result finishes the activity only when the grid is also empty or the
                // adapter does not exist yet. With images already shown, an empty result falls
                // through and the loop adds nothing.
                if (list.size() <= 0) {
                    ItemAdapter adapter = CreatePdfActivity.this.imageAdapter;
                    if ((adapter != null ? adapter.getItemCount() : 0) <= 0) {
                        CreatePdfActivity.this.finish();
                        return Unit.INSTANCE;
                    }
                }
                CreatePdfActivity activity = CreatePdfActivity.this;
                ArrayList results = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
                // Each PickedImage is wrapped in an ImageModel and appended. A null adapter skips
                // the item instead of failing.
                for (PickedImage image : (List<PickedImage>) list) {
                    ImageListAdapter adapter = activity.imageAdapter;
                    kotlin.Unit result;
                    if (adapter != null) {
                        ImageModel item = new ImageModel(image);
                        // The count is read before adding, so it is the new item's index. With 3
                        // images shown, the new one is inserted and reported at position 3.
                        int count = adapter.getItemCount();
                        adapter.items.add(item);
                        adapter.notifyItemInserted(count);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                    results.add(result);
                }
                return Unit.INSTANCE;
            }

            public PickerResultHandler() {
                super(1);
            }
        }
        PickerResultHandler resultHandler = new PickerResultHandler();
        ActivityProvider contextProvider = new ActivityProvider(this);
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is built during setup and not on the first click. TaggedCallback wraps resultHandler.
        imagePickerLauncher = new PickerLauncher(contextProvider,
                registerForActivityResult(new StartActivityForResult(), new TaggedCallback(resultHandler, 1)));
        // The picker opens before imageAdapter is created below. Its result arrives later through
        // resultHandler, which also copes with a null adapter.
        launchImagePicker();

        // Two columns. The two dividers below draw the lines between columns and between rows.
        getBinding().homeRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        imageAdapter = new ImageListAdapter(this);
        // Both dividers take the same grid_divider drawable, and checkNotNull throws if the
        // resource cannot be loaded.
        DividerItemDecoration horizontalDivider = new DividerItemDecoration(this, DividerItemDecoration.HORIZONTAL);
        DividerItemDecoration verticalDivider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable horizontalDrawable = ContextCompat.getDrawable(this, R.drawable.grid_divider);
        Intrinsics.checkNotNull(horizontalDrawable);
        horizontalDivider.setDrawable(horizontalDrawable);
        Drawable verticalDrawable = ContextCompat.getDrawable(this, R.drawable.grid_divider);
        Intrinsics.checkNotNull(verticalDrawable);
        verticalDivider.setDrawable(verticalDrawable);
        getBinding().homeRecyclerView.addItemDecoration(horizontalDivider);
        getBinding().homeRecyclerView.addItemDecoration(verticalDivider);
        getBinding().homeRecyclerView.setAdapter(imageAdapter);
        ItemAdapter adapter = imageAdapter;
        if (adapter != null) {
            adapter.itemClickListener = new ImageItemListener(this);
        }
        ActionBar homeActionBar = getSupportActionBar();
        if (homeActionBar != null) {
            homeActionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public final void setupListeners() {
        // The banner manager exists only from here on. getBottomBannerAds throws before this, so
        // onPause, onResume and onDestroy depend on setupListeners having run first.
        bottomBannerAds = new BannerAdManager();
        BannerAdManager ads = getBottomBannerAds();
        ViewStub adsHolder = getBinding().bottomAdsHolder;
        Intrinsics.checkNotNullExpressionValue(adsHolder, "binding.bottomAdsHolder");
        ads.loadBanner(this, adsHolder);
    }

    public final void launchImagePicker() {
        PickerLauncher launcher = imagePickerLauncher;
        if (launcher == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imagePickerLauncher");
            throw null;
        }
        PickerConfigSetup setup = new PickerConfigSetup(this);
        // A config with the constructor's default values is built first and then filled in by
        // PickerConfigSetup, so every check below sees the values the setup chose.
        PickerConfig config = new PickerConfig(0, null, null, null, 0, 0, 0, false, false, false, false, false, null,
                null, null, 0, false, false, 262143, null);
        setup.invoke(config);
        // returnMode 2 or 4 is accepted only with mode 1. Mode 0 with returnMode 2 throws, while
        // mode 1 with returnMode 4 passes.
        int mode = config.mode;
        int valid = 1;
        if (mode != 1) {
            int returnMode = config.returnMode;
            if (returnMode == 4 || returnMode == 2) {
                valid = 0;
            }
        }
        if (valid == 0) {
            throw new IllegalStateException("ReturnMode.GALLERY_ONLY and ReturnMode.ALL is only applicable in Single Mode!");
        }
        Context context = (Context) launcher.contextProvider.invoke();
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent;
        // On API 31 and up the picker is ImagePickerActivity, and below that it is
        // Image2PickerActivity. Both get FLAG_ACTIVITY_CLEAR_TOP, so an existing picker instance
        // in the task is reused and the activities above it are closed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            intent = new Intent(context, ImagePickerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            intent = new Intent(context, Image2PickerActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        // LocaleManager.language is static and is overwritten only when the config names a
        // language. Otherwise the last value set stays in effect.
        String language = config.language;
        if (language != null) {
            LocaleManager.language = language;
        }
        intent.putExtra(PickerConfig.class.getSimpleName(), config);
        launcher.resultLauncher.launch(intent);
    }

    @Override
    public final void onDestroy() {
        // The banner is released before the activity's own teardown.
        getBottomBannerAds().destroy();
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        boolean handled;
        if (menuItem.getItemId() == android.R.id.home) {
            // With no parent activity declared, the up arrow acts like back. Otherwise
            // navigateUpTo returns to the declared parent. The home item is always reported as
            // handled.
            if (NavUtils.getParentActivityIntent(this) == null) {
                onBackPressed();
            } else {
                Intent parentActivityIntent = NavUtils.getParentActivityIntent(this);
                if (parentActivityIntent == null) {
                    throw new IllegalArgumentException(new StringBuilder("Activity ").append(getClass().getSimpleName())
                            .append(" does not have a parent activity name specified. (Did you forget to add the android.support.PARENT_ACTIVITY <meta-data>  element in your manifest?)")
                            .toString());
                }
                NavUtils.navigateUpTo(this, parentActivityIntent);
            }
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(menuItem);
        }
        return handled;
    }

    @Override
    public final void onPause() {
        // The banner is paused before super.onPause and resumed only after super.onResume, which
        // mirrors the lifecycle order.
        getBottomBannerAds().pause();
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBottomBannerAds().resume();
    }

    /**
     * Throws rather than returning null while bottomBannerAds is unset.
     */
    public final BannerAdManager getBottomBannerAds() {
        BannerAdManager ads = bottomBannerAds;
        if (ads == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomBannerAds");
            throw null;
        }
        return ads;
    }
}
