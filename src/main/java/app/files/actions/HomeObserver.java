/*
 * Observer that ignores the emitted value and makes the fragment reload its data with
 * refreshData(true) on every change.
 */
package app.files.actions;

import androidx.lifecycle.Observer;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

public final class HomeObserver implements Observer {
    public final HomeFragment fragment;

    public HomeObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        this.fragment.refreshData(true);
    }
}
