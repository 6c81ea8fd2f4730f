/*
 * View binding for activity_main. inflate builds the layout with no parent, looks up each required
 * child by id in a fixed order, and returns a binding holding all six with the root, or throws
 * naming the first id not found. The constructor only stores references and checks nothing, and
 * getRoot always returns the stored LinearLayout.
 */
package com.welmelor.reader.pdf.office.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with a bottom navigation bar, a ViewPager2, a floating action button, two
 * nested layouts and a stub.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final LinearLayout root;

    public final ConstraintLayout contentContainer;

    public final FloatingActionButton addPdf;

    public final BottomNavigationView navView;

    public final ViewPager2 viewPager;

    public final RelativeLayout loadingAds;

    /**
     * A ViewStub is only a placeholder. Once inflated it is replaced in the hierarchy, and this
     * field still points at the removed stub.
     */
    public final ViewStub bottomAdsHolder;

    /**
     * The arguments run addPdf, bottomAdsHolder, contentContainer, loadingAds, navView, viewPager,
     * which is not the order the fields are listed in.
     */
    public ActivityMainBinding(LinearLayout rootView, FloatingActionButton addPdf, ViewStub bottomAdsHolder, ConstraintLayout contentContainer, RelativeLayout loadingAds, BottomNavigationView navView, ViewPager2 viewPager) {
        // Every parameter has a distinct view type, so arguments out of order fail to compile
        // instead of storing the wrong view.
        this.root = rootView;
        this.contentContainer = contentContainer;
        this.addPdf = addPdf;
        this.navView = navView;
        this.loadingAds = loadingAds;
        this.viewPager = viewPager;
        this.bottomAdsHolder = bottomAdsHolder;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates activity_main detached; the activity sets the root as its content. The root must be
     * a LinearLayout or the cast throws.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        // There is no parent and attachToRoot is false, so adding the root to the window is left
        // to setContentView.
        View root = inflater.inflate(R.layout.activity_main, null, false);

        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.add_pdf;
        // findChildViewById looks through the root's children and returns the first view with the
        // id.
        FloatingActionButton addPdf = ViewBindings.findChildViewById(root, id);
        if (addPdf != null) {
            id = R.id.bottom_ads_holder;
            ViewStub bottomAdsHolder = ViewBindings.findChildViewById(root, id);
            if (bottomAdsHolder != null) {
                id = R.id.content_container;
                ConstraintLayout contentContainer = ViewBindings.findChildViewById(root, id);
                if (contentContainer != null) {
                    id = R.id.loading_ads;
                    RelativeLayout loadingAds = ViewBindings.findChildViewById(root, id);
                    if (loadingAds != null) {
                        // Example: if add_pdf through loading_ads are all found and nav_view is
                        // not, id still holds nav_view when the lookups stop, so that is the name
                        // thrown.
                        id = R.id.nav_view;
                        BottomNavigationView navView = ViewBindings.findChildViewById(root, id);
                        if (navView != null) {
                            id = R.id.view_pager;
                            ViewPager2 viewPager = ViewBindings.findChildViewById(root, id);
                            if (viewPager != null) {
                                return new ActivityMainBinding((LinearLayout) root, addPdf, bottomAdsHolder, contentContainer, loadingAds, navView, viewPager);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form, such as <package>:id/nav_view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
