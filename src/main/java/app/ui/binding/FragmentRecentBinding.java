/*
 * Binds the Recent screen's layout. inflate creates the view tree, looks up the list, the refresh
 * layout and the empty-state text by id, and fails fast on the first one it cannot find. The root
 * is cast to FrameLayout, so the layout's top element must be one. The fields are final and set
 * once, and getRoot hands back that FrameLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

/**
 * The recent list: a pull-to-refresh list and the text shown when it is empty.
 */
public final class FragmentRecentBinding implements ViewBinding {
    public final FrameLayout root;

    public final RecyclerView homeRecyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView textViewNoBookmarks;

    public FragmentRecentBinding(FrameLayout rootView, RecyclerView homeRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoBookmarks) {
        this.root = rootView;
        this.homeRecyclerView = homeRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewNoBookmarks = textViewNoBookmarks;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_recent detached; the fragment returns the root from onCreateView.
     */
    public static FragmentRecentBinding inflate(LayoutInflater inflater) {
        // With no parent, the root's own layout_ attributes are not turned into LayoutParams at
        // this point.
        View root = inflater.inflate(R.layout.fragment_recent, null, false);

        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.home_recycler_view;
        // findChildViewById searches beneath the root, so each id must belong to a descendant and
        // not to the root itself.
        RecyclerView homeRecyclerView = ViewBindings.findChildViewById(root, id);
        if (homeRecyclerView != null) {
            id = R.id.swipe_refresh_layout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(root, id);
            if (swipeRefreshLayout != null) {
                id = R.id.text_view_no_bookmarks;
                TextView textViewNoBookmarks = ViewBindings.findChildViewById(root, id);
                if (textViewNoBookmarks != null) {
                    // The cast throws ClassCastException if the layout's top element is not a
                    // FrameLayout.
                    return new FragmentRecentBinding((FrameLayout) root, homeRecyclerView, swipeRefreshLayout, textViewNoBookmarks);
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        // For example, if the list is found but the refresh layout is not, id still holds
        // swipe_refresh_layout, and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
