/*
 * Handles a choice from the multi-file settings dialog for the files selected on the favourite
 * screen. Share and duplicate act on the whole selection and then end the action mode; delete only
 * opens the confirmation dialog with a fixed message. The dialog is dismissed after every label,
 * matched or not.
 */
package app.favourite;

import android.content.Context;
import android.view.ActionMode;

import app.document.DocumentFileHelper;
import app.filemodel.FileModel;
import app.files.MultiFileSettingDialog;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class MultiFileActionHandler extends Lambda implements Function1 {
    public final FavouriteFragment fragment;
    public final List<FileModel> files;
    public final MultiFileSettingDialog dialog;

    public MultiFileActionHandler(FavouriteFragment favouriteFragment, List<FileModel> list, MultiFileSettingDialog multiFileSettingDialog) {
        super(1);
        this.fragment = favouriteFragment;
        this.files = list;
        this.dialog = multiFileSettingDialog;
    }

    @Override
    public final Object invoke(Object obj) {
        String label = (String) obj;
        Intrinsics.checkNotNullParameter(label, "it");
        if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_share))) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // toList passes the share helper a snapshot of the selection rather than the list
            // itself.
            DocumentFileHelper.INSTANCE.shareFiles(context, CollectionsKt.toList(this.files));
            // The action mode is ended after the share is handed off, and only if one is active.
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_delete))) {
            String message = this.fragment.getString(com.welmelor.reader.pdf.office.R.string.toast_delete_all_files);
            Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.toast_delete_all_files)");
            // This branch does not end the action mode, and the selection list is passed as it is.
            FavouriteFragment.showDeleteConfirmDialog(this.fragment, message, this.files);
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_duplicate))) {
            // Unlike the single-file path, duplicateFiles is called directly here, not from a
            // lifecycle-scope coroutine.
            FavouriteFragment.duplicateFiles(this.fragment, this.files);
            ActionMode actionMode = this.fragment.actionMode;
            if (actionMode != null) {
                actionMode.finish();
            }
        }
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
