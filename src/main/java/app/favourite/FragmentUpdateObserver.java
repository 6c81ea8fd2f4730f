/*
 * LiveData observer shared by the favourite and recent screens, with type picking the branch. For
 * type 0 the value is a pair of file models passed to the favourite adapter's replaceModel; for
 * any other type the value is not read and the recent screen reloads. The fragment must match the
 * type, or the cast throws ClassCastException.
 */
package app.favourite;

import androidx.lifecycle.Observer;

import app.files.actions.PdfListAdapter;
import app.filemodel.FileModel;
import app.ui.fragment.BaseBindingFragment;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentUpdateObserver implements Observer {
    // 0 handles the favourite screen, anything else the recent screen
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentUpdateObserver(BaseBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.fragment;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
                PdfListAdapter homeAdapter = favouriteFragment.homeAdapter;
                // If the adapter has not been set yet, the update throws
                // UninitializedPropertyAccessException rather than being skipped.
                if (homeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
                    throw null;
                }
                // first and second reach replaceModel in that order.
                homeAdapter.replaceModel((FileModel) pair.getFirst(), (FileModel) pair.getSecond());
                return;
            }
            default: {
                RecentFragment recentFragment = (RecentFragment) this.fragment;
                Boolean changed = (Boolean) obj;
                Intrinsics.checkNotNullParameter(recentFragment, "this$0");
                recentFragment.refreshData();
                return;
            }
        }
    }
}
