/*
 * Two-argument callback for sort changes. It parses the sort key and order strings into the
 * fragment's sortBy and sortOrder fields, then forces a refresh so the list reloads with them.
 */
package app.files.actions;

import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import app.common.SortHelper;
import app.sort.SortOrderHelper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SortChangeHandler extends Lambda implements Function2 {
    public final HomeFragment fragment;

    public SortChangeHandler(HomeFragment homeFragment) {
        super(2);
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        String sortBy = (String) obj;
        String sortOrder = (String) obj2;
        Intrinsics.checkNotNullParameter(sortBy, "sortBy");
        Intrinsics.checkNotNullParameter(sortOrder, "sortOrder");
        // Both fields are set before refreshData, so the reload sees the new key and order
        // together.
        this.fragment.sortBy = SortHelper.parseSortBy(sortBy);
        this.fragment.sortOrder = SortOrderHelper.parseSortOrder(sortOrder);
        this.fragment.refreshData(true);
        return Unit.INSTANCE;
    }
}
