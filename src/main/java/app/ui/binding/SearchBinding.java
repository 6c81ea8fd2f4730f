/*
 * Holds the views of a search screen supplied by the caller; getRoot returns the ConstraintLayout
 * and nothing is inflated or looked up here.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

/**
 * ConstraintLayout root with a search field, two buttons, a result list and the ad container.
 */
public final class SearchBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final MaterialButton imageToPdfButton;

    public final ImageButton refreshButton;

    public final EditText searchInput;

    public final RecyclerView resultList;

    /**
     * A ViewStub, so the ad container has no content until something inflates it.
     */
    public final ViewStub adsNativeContainer;

    /**
     * Parameter order is root, ad stub, search field, image button, refresh button, list, which
     * differs from field order; each parameter has a distinct type, so a swap does not compile.
     */
    public SearchBinding(ConstraintLayout rootView, ViewStub adsNativeContainer, EditText searchInput, MaterialButton imageToPdfButton, ImageButton refreshButton, RecyclerView resultList) {
        this.root = rootView;
        this.imageToPdfButton = imageToPdfButton;
        this.refreshButton = refreshButton;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.adsNativeContainer = adsNativeContainer;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
