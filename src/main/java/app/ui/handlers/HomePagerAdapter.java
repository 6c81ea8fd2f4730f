/*
 * Serves a fixed list of fragments as ViewPager2 pages; the page count is the list size.
 */
package app.ui.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

public final class HomePagerAdapter extends FragmentStateAdapter {

    public final List<Fragment> fragments;

    public HomePagerAdapter(FragmentActivity fragmentActivity,
                            List<Fragment> fragments) {
        super(fragmentActivity);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the stored instance for that index; a position outside the list throws
        // IndexOutOfBoundsException.
        return this.fragments.get(position);
    }

}
