/*
 * Handles a label picked in the multi-file dialog by comparing it with the fragment's share,
 * delete and duplicate strings. Share sends a copy of the files to DocumentFileHelper.shareFiles
 * and ends action mode. Delete opens the fragment's delete dialog. Duplicate launches
 * DuplicateSelectedFilesJob and ends action mode. The dialog is dismissed after any label,
 * including one that matches none.
 */
package app.files.actions;

import android.content.Context;
import android.view.ActionMode;

import androidx.lifecycle.LifecycleOwnerKt;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.List;

import app.document.DocumentFileHelper;
import app.files.MultiFileSettingDialog;
import app.filemodel.FileModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SelectionActionHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final List<FileModel> files;
    public final MultiFileSettingDialog dialog;

    public SelectionActionHandler(HomeFragment fragment, List<FileModel> list, MultiFileSettingDialog multiFileSettingDialog) {
        super(1);
        this.fragment = fragment;
        this.files = list;
        this.dialog = multiFileSettingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String label = (String) obj;
        Intrinsics.checkNotNullParameter(label, "it");
        // Labels are matched by their localized text, so the dialog must pass exactly these
        // strings.
        if (Intrinsics.areEqual(label, this.fragment.getString(R.string.text_share))) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // toList hands shareFiles a separate list, so later changes to files do not reach it.
            DocumentFileHelper.INSTANCE.shareFiles(context, CollectionsKt.toList(files));
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (Intrinsics.areEqual(label, this.fragment.getString(R.string.text_delete))) {
            // Delete leaves action mode open and hands off to showDeleteDialog with the all-files
            // message.
            String message = this.fragment.getString(R.string.toast_delete_all_files);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_delete_all_files)");
            this.fragment.showDeleteDialog(message, this.files);
        } else if (Intrinsics.areEqual(label, this.fragment.getString(R.string.text_duplicate))) {
            // Duplicating is launched as DuplicateSelectedFilesJob, and action mode ends without
            // waiting for it.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuplicateSelectedFilesJob(fragment, files));
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
