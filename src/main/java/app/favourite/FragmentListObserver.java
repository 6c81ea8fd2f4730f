package app.favourite;

import androidx.lifecycle.Observer;

import app.files.actions.PdfListAdapter;
import app.filemodel.FileModel;
import app.ui.fragment.BaseBindingFragment;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Observer for list data: with type 0 the value is the list of deleted favourite files, otherwise a pair
 * of file models handed to the recent list adapter.
 */
public final class FragmentListObserver implements Observer {
    // 0 handles the favourite screen, anything else the recent screen
    public final int type;
    public final BaseBindingFragment fragment;

    public FragmentListObserver(BaseBindingFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                FavouriteFragment favouriteFragment = (FavouriteFragment) this.fragment;
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(favouriteFragment, "this$0");
                PdfListAdapter homeAdapter = favouriteFragment.homeAdapter;
                if (homeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
                    throw null;
                }
                // A null list throws here.
                Intrinsics.checkNotNullExpressionValue(list, "it");
                homeAdapter.removeModels(list);
                // Runs after removeModels, so the empty state sees the remaining rows.
                favouriteFragment.updateViewState();
                return;
            }
            default: {
                RecentFragment recentFragment = (RecentFragment) this.fragment;
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(recentFragment, "this$0");
                PdfListAdapter homeAdapter = recentFragment.homeAdapter;
                if (homeAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
                    throw null;
                }
                // Pair order matters: first and second go to replaceModel unchanged.
                homeAdapter.replaceModel((FileModel) pair.getFirst(), (FileModel) pair.getSecond());
                return;
            }
        }
    }
}
