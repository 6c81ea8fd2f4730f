/*
 * Handles a choice from the single-file action bottom sheet on the favourite screen. The chosen
 * label is matched against localized strings to share the file, change its bookmark, open a rename
 * dialog, start a duplicate coroutine or ask for delete confirmation; the sheet is dismissed after
 * any label, including one that matches nothing.
 */
package app.favourite;

import kotlin.collections.CollectionsKt;
import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.bottomsheet.ActionBottomSheet;
import rename.RenameDialogFragment;
import app.document.DocumentFileHelper;
import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class FileActionHandler extends Lambda implements Function1 {
    public final FavouriteFragment fragment;
    public final FileModel file;
    public final ActionBottomSheet bottomSheet;

    public FileActionHandler(FavouriteFragment favouriteFragment, FileModel fileModel, ActionBottomSheet bottomSheet) {
        super(1);
        this.fragment = favouriteFragment;
        this.file = fileModel;
        this.bottomSheet = bottomSheet;
    }

    @Override
    public final Object invoke(Object obj) {
        String label = (String) obj;
        Intrinsics.checkNotNullParameter(label, "it");
        // Labels are compared with fragment strings at call time, so matching follows the current
        // locale; the first equal string wins.
        if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_share))) {
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // listOf wraps the single file so the multi-file share helper serves this case too.
            DocumentFileHelper.INSTANCE.shareFiles(context, CollectionsKt.listOf(this.file));
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_add_to_favorite))) {
            // The message is chosen from the flag before toggleBookmark runs: a file with
            // bookmarked true gets text_unbookmarked, one with false gets text_bookmarked.
            Toast.makeText(this.fragment.requireContext(), this.file.bookmarked ? this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_unbookmarked) : this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            FavouriteFragment.getViewModel(this.fragment).toggleBookmark(this.file);
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_remove_favourite))) {
            Toast.makeText(this.fragment.requireContext(), this.file.bookmarked ? this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_unbookmarked) : this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            FavouriteFragment.getViewModel(this.fragment).toggleBookmark(this.file);
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.rename))) {
            RenameDialogFragment dialog = RenameDialogFragment.Companion.newInstance(this.file);
            dialog.show(this.fragment.getChildFragmentManager(), "RenameDialog");
            // The callback is set on the very instance being shown; when it reports a new name and
            // id, RenameFileAction updates the view model and shows a toast.
            dialog.onRenamed = new RenameFileAction(this.fragment, this.file);
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_duplicate))) {
            // Launched in the fragment's lifecycle scope with a null completion, so the
            // duplication is cancelled if that lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuplicateFileContinuation(this.fragment, this.file, null));
        } else if (Intrinsics.areEqual(label, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.text_delete))) {
            // The prompt is confirm_delete, a space and the file name; the file goes in a
            // one-element mutable list so the same confirm dialog serves multi-select deletes.
            FavouriteFragment.showDeleteConfirmDialog(this.fragment, this.fragment.getString(com.welmelor.reader.pdf.office.R.string.confirm_delete) + " " + this.file.name, CollectionsKt.arrayListOf(new FileModel[]{this.file}));
        }
        // Runs after every label, so an unknown label simply closes the sheet.
        this.bottomSheet.dismiss();
        return Unit.INSTANCE;
    }
}
