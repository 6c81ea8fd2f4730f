package app.ui.binding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import binding.RootBinding;

/**
 * LinearLayout root with a bottom navigation bar, a ViewPager2, a floating action button, two
 * nested layouts and a stub.
 */
public final class BottomNavBinding implements RootBinding {
    public final LinearLayout root;

    public final ConstraintLayout container;

    public final FloatingActionButton fab;

    public final BottomNavigationView bottomNav;

    public final ViewPager2 viewPager;

    public final RelativeLayout relativeLayout;

    public final ViewStub stub;

    /**
     * The arguments run fab, stub, container, relativeLayout, bottomNav, viewPager, which is not
     * the order the fields are listed in.
     */
    public BottomNavBinding(LinearLayout rootView, FloatingActionButton fab, ViewStub stub, ConstraintLayout container, RelativeLayout relativeLayout, BottomNavigationView bottomNav, ViewPager2 viewPager) {
        this.root = rootView;
        this.container = container;
        this.fab = fab;
        this.bottomNav = bottomNav;
        this.relativeLayout = relativeLayout;
        this.viewPager = viewPager;
        this.stub = stub;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
