/*
 * Handles a tap on a file type filter in the home screen. It clears any list selection and
 * refreshes the action title, then replaces the fragment's extension list with the one for the
 * tapped type. Next it restyles every filter item so only the tapped one is selected and drawn
 * white. Last, it empties the list adapter and reloads documents from offset 0. The fragment's
 * homeAdapter and filterAdapter must already be set, or the lateinit checks throw
 * UninitializedPropertyAccessException.
 */
package app.files.actions;

import android.view.View;

import ui.adapter.ItemAdapter;

import app.core.AppHelper;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.ArrayList;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;

public final class FilterSelectListener implements FileTypeFilterAdapter.OnTypeFilterListener {
    public final HomeFragment homeFragment;
    public final ArrayList<?> fileTypes;

    public FilterSelectListener(HomeFragment fragment, ArrayList<?> fileTypes) {
        this.homeFragment = fragment;
        this.fileTypes = fileTypes;
    }

    @Override
    public final void onTypeClick(View view, String type) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(type, "data");
        PdfListAdapter pdfListAdapter = homeFragment.homeAdapter;
        if (pdfListAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            throw null;
        }
        pdfListAdapter.selectAll(false);
        homeFragment.updateActionTitle();

        // Locale.ROOT keeps the lowercasing independent of the device language, so "PDF" maps to
        // "pdf" even under a Turkish locale.
        String value = type.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(value, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        switch (value) {
            case "pp":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("pp"));
                break;
            case "all":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("all"));
                break;
            case "pdf":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("pdf"));
                break;
            case "text":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("text"));
                break;
            case "word":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("word"));
                break;
            case "excel":
                homeFragment.fileTypes.clear();
                homeFragment.fileTypes.addAll(AppHelper.getFileTypeExtensions("excel"));
                break;
            // Unknown types fall back to the full extension list, but this branch assigns a new
            // list to the fragment field instead of clearing and refilling the existing one.
            default:
                ArrayList<String> extensions = AppHelper.getFileTypeExtensions("all");
                homeFragment.fileTypes = extensions;
                break;
        }

        FileTypeFilterAdapter filterAdapter = homeFragment.filterAdapter;
        if (filterAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("filterAdapter");
            throw null;
        }
        for (FileTypeFilterAdapter.FilterItem filterItem : filterAdapter.FILTERS) {
            // Matching uses the type as passed, not its lowercased form; for type "pdf" only the
            // item whose fileType equals "pdf" is selected and white, and every other item gets
            // its own type colour.
            filterItem.selected = Intrinsics.areEqual(filterItem.fileType, type);
            filterItem.colorRes = Intrinsics.areEqual(filterItem.fileType, type) ? R.color.white : AppHelper.getFileTypeColor(filterItem.fileType);
        }
        filterAdapter.notifyDataSetChanged();

        ItemAdapter itemAdapter = homeFragment.homeAdapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("homeAdapter");
            throw null;
        }
        // Clearing first keeps the adapter in step with offset 0, so the new filter's results are
        // not appended after the old ones.
        itemAdapter.clear();
        homeFragment.loadDocuments(0);
    }
}
