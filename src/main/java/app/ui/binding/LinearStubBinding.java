/*
 * Holds a LinearLayout root with a content ConstraintLayout, a loading RelativeLayout and a
 * ViewStub for bottom ads; getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class LinearStubBinding implements ViewBinding {
    public final LinearLayout root;

    public final ConstraintLayout contentContainer;

    public final RelativeLayout loadingAds;

    public final ViewStub bottomAdsHolder;

    /**
     * Parameter order differs from field order: the ViewStub comes second, before contentContainer
     * and loadingAds.
     */
    public LinearStubBinding(LinearLayout rootView, ViewStub bottomAdsHolder, ConstraintLayout contentContainer, RelativeLayout loadingAds) {
        this.root = rootView;
        this.contentContainer = contentContainer;
        this.loadingAds = loadingAds;
        this.bottomAdsHolder = bottomAdsHolder;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
