/*
 * Holder for the six views of the first Create PDF step. Unlike the other bindings it has no
 * inflate method, so its builder must find each view and pass it in. The constructor stores them
 * as given, with no null checks.
 */
package databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;

/**
 * fragment_create_pdf_step_1: the picked images, the add and convert buttons, the progress
 * overlay and the banner stub. CreatePdfActivity builds it.
 */
public final class FragmentCreatePdfStep1Binding implements ViewBinding {
    public final LinearLayout root;

    public final FloatingActionButton addImageButton;

    /**
     * As a ViewStub it is replaced when inflated, after which this field points at the removed
     * stub.
     */
    public final ViewStub bottomAdsHolder;

    public final Button convertPdfButton;

    public final RecyclerView homeRecyclerView;

    /**
     * A layout, not a ProgressBar, so it is shown and hidden only through visibility, as createPdf
     * does.
     */
    public final LinearLayoutCompat progressBar;

    public FragmentCreatePdfStep1Binding(LinearLayout rootView, FloatingActionButton addImageButton, ViewStub bottomAdsHolder, Button convertPdfButton, RecyclerView homeRecyclerView, LinearLayoutCompat progressBar) {
        this.root = rootView;
        this.addImageButton = addImageButton;
        this.bottomAdsHolder = bottomAdsHolder;
        this.convertPdfButton = convertPdfButton;
        this.homeRecyclerView = homeRecyclerView;
        this.progressBar = progressBar;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
