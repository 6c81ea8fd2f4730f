/*
 * Handles an option picked from the multi-file settings sheet for the current selection: share,
 * delete or duplicate. Share and duplicate act at once and then end the selection mode. Delete
 * only opens the confirm prompt and does not end the selection here. Every path, including a label
 * that matches nothing, dismisses the sheet.
 */
package app.recent;

import android.view.ActionMode;

import kotlin.collections.CollectionsKt;
import app.document.DocumentFileHelper;
import app.filemodel.FileModel;
import app.files.MultiFileSettingDialog;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import java.util.List;

public final class SelectionMenuAction extends Lambda implements Function1 {
    public final RecentFragment fragment;
    public final List<FileModel> items;
    public final MultiFileSettingDialog sheet;

    @Override
    public final Object invoke(Object p) {
        String option = (String) p;
        Intrinsics.checkNotNullParameter(option, "it");
        if (Intrinsics.areEqual(option, this.fragment.getString(R.string.text_share))) {
            // toList gives the share helper its own copy of the list, not the list held here.
            DocumentFileHelper.INSTANCE.shareFiles(this.fragment.requireContext(), CollectionsKt.toList(this.items));
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (Intrinsics.areEqual(option, this.fragment.getString(R.string.text_delete))) {
            // The prompt gets the delete-all message together with the selected list itself.
            RecentFragment.showDeleteConfirm(this.fragment, this.fragment.getString(R.string.toast_delete_all_files), this.items);

        } else if (Intrinsics.areEqual(option, this.fragment.getString(R.string.text_duplicate))) {
            // Duplicates the whole selection in one call and then ends the selection mode.
            RecentFragment.duplicateFiles(this.fragment, this.items);
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }

    public SelectionMenuAction(RecentFragment recentFragment, List<FileModel> list, MultiFileSettingDialog multiFileSettingDialog) {
        super(1);
        this.fragment = recentFragment;
        this.items = list;
        this.sheet = multiFileSettingDialog;
    }
}
