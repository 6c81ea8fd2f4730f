/*
 * Holds a RelativeLayout root with a LinearLayout loading area and a nested RelativeLayout splash
 * area, passed in by the caller; no inflation happens here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeFooterBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayout loadingAds;

    public final RelativeLayout splashContent;

    /**
     * getRoot returns rootView, not splashContent.
     */
    public RelativeFooterBinding(RelativeLayout rootView, LinearLayout loadingAds, RelativeLayout splashContent) {
        // Arguments are stored as given, with no null checks.
        this.root = rootView;
        this.loadingAds = loadingAds;
        this.splashContent = splashContent;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
