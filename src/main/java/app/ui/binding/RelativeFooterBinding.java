package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class RelativeFooterBinding implements ViewBinding {
    public final RelativeLayout root;

    public final LinearLayout linearLayout;

    public final RelativeLayout footer;

    /**
     * controlsLayout is stored as linearLayout and footerBackground as footer. getRoot returns
     * rootView, not footer.
     */
    public RelativeFooterBinding(RelativeLayout rootView, LinearLayout controlsLayout, RelativeLayout footerBackground) {
        this.root = rootView;
        this.linearLayout = controlsLayout;
        this.footer = footerBackground;
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
