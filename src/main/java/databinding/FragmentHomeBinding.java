/*
 * View binding for fragment_home. inflate builds the layout with no parent, finds the four
 * required children by id in a fixed order, and returns them with the LinearLayout root, or throws
 * naming the first id not found. The constructor stores what it is given without checks.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

/**
 * The home list: a type-filter strip above a pull-to-refresh list, and the text shown when it is
 * empty.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final LinearLayout root;

    public final RecyclerView filterTypeRecyclerView;

    public final RecyclerView homeRecyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    public final TextView textViewNoDocument;

    /**
     * Two parameters are RecyclerViews, so swapping the filter strip and the list still compiles;
     * inflate passes them in parameter order.
     */
    public FragmentHomeBinding(LinearLayout rootView, RecyclerView filterTypeRecyclerView, RecyclerView homeRecyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textViewNoDocument) {
        this.root = rootView;
        this.filterTypeRecyclerView = filterTypeRecyclerView;
        this.homeRecyclerView = homeRecyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewNoDocument = textViewNoDocument;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates fragment_home detached; the fragment returns the root from onCreateView.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        // attachToRoot is false, so adding the root to a container is left to the caller.
        View root = inflater.inflate(R.layout.fragment_home, null, false);

        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.filter_type_recycler_view;
        RecyclerView filterTypeRecyclerView = ViewBindings.findChildViewById(root, id);
        if (filterTypeRecyclerView != null) {
            // Example: with the filter strip found but home_recycler_view missing, id holds
            // home_recycler_view when the lookups stop, and that is the name thrown.
            id = R.id.home_recycler_view;
            RecyclerView homeRecyclerView = ViewBindings.findChildViewById(root, id);
            if (homeRecyclerView != null) {
                id = R.id.swipe_refresh_layout;
                SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(root, id);
                if (swipeRefreshLayout != null) {
                    id = R.id.text_view_no_document;
                    TextView textViewNoDocument = ViewBindings.findChildViewById(root, id);
                    if (textViewNoDocument != null) {
                        // Unchecked cast: a root of another type passes all lookups and then
                        // throws ClassCastException here.
                        return new FragmentHomeBinding((LinearLayout) root, filterTypeRecyclerView, homeRecyclerView, swipeRefreshLayout, textViewNoDocument);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        // getResourceName gives the package:type/entry form of the missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
