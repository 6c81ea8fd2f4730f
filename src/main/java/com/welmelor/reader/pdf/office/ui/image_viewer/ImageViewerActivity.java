/*
 * Shows one image full-screen from the ImageItem passed in the launching intent under "image",
 * with a close control that finishes the activity. inflateBinding builds a PhotoViewBinding from
 * the activity_image_detail layout. setupViews casts getBinding() to that type, makes its root the
 * content view, loads the image URI into the PhotoView, wires the close button and hides the
 * action bar.
 */
package com.welmelor.reader.pdf.office.ui.image_viewer;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBindings;

import app.ui.fragment.BaseActivity;

import com.welmelor.reader.pdf.office.R;
import com.github.chrisbanes.photoview.PhotoView;

import app.ui.binding.PhotoViewBinding;

import kotlin.Unit;

import media.ImageItem;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import views.ViewClicks;

/**
 * Activity for displaying images.
 */

public final class ImageViewerActivity extends BaseActivity {

    /**
     * Holds no members.
     */
    public static final Companion companion = new Companion();

    @Override
    public final androidx.viewbinding.ViewBinding inflateBinding() {
        // Views are looked up one by one, and missingId holds the id being checked, so a failure names the
        // first required view that was not found.
        View view = getLayoutInflater().inflate(R.layout.activity_image_detail, null, false);
        int missingId = R.id.close;
        LinearLayoutCompat close = ViewBindings.findChildViewById(view, R.id.close);
        if (close != null) {
            missingId = R.id.photo_view;
            PhotoView photoView = ViewBindings.findChildViewById(view, R.id.photo_view);
            if (photoView != null) {
                // The layout root is cast to RelativeLayout, so a different root type fails here
                // with a ClassCastException.
                return new PhotoViewBinding((RelativeLayout) view, close, photoView);
            }
        }
        // getResourceName returns the full package:type/entry name of the id that failed, which
        // becomes the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Nothing happens here; all view setup is in setupViews.
     */
    @Override
    public final void initViews() {}

    @Override
    public final void setupViews() {
        setContentView(((PhotoViewBinding) getBinding()).root);

        // When the extra is absent, getParcelableExtra returns null and the PhotoView stays empty,
        // while the close button still works.
        ImageItem image = getIntent().getParcelableExtra("image");
        if (image != null) {
            ((PhotoViewBinding) getBinding()).photoView.setImageURI(image.getUri());
        }

        // Set the click listener on the close button
        LinearLayoutCompat closeButton = ((PhotoViewBinding) getBinding()).closeButton;
        // Throws a NullPointerException naming "binding.close" if the binding field is null.
        Intrinsics.checkNotNullExpressionValue(closeButton, "binding.close");
        ViewClicks.setClickListener(closeButton, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Returning Unit.INSTANCE fulfils the Function1 contract; the listener's only
                // effect is finish().
                finish();
                return Unit.INSTANCE;
            }
        });

        // getSupportActionBar can return null when the theme has no action bar, so it is hidden
        // only when present.
        androidx.appcompat.app.ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    public static final class Companion {
    }
}
