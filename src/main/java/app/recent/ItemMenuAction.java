/*
 * Handles an option picked in a single file's bottom sheet by matching its label against localized
 * strings. The options are share, bookmark toggling, rename, duplicate and delete, and each is
 * passed to a helper, dialog, coroutine or prompt. The sheet is dismissed afterwards in every
 * case, including a label that matches nothing.
 */
package app.recent;

import android.widget.Toast;


import androidx.lifecycle.LifecycleOwnerKt;
import app.document.DocumentFileHelper;
import app.filemodel.FileModel;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import rename.RenameDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.ui.bottomsheet.ActionBottomSheet;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemMenuAction extends Lambda implements Function1 {
    public final RecentFragment fragment;
    public final FileModel item;
    public final ActionBottomSheet sheet;

    @Override
    public final Object invoke(Object p) {
        String option = (String) p;
        Intrinsics.checkNotNullParameter(option, "it");
        // Labels are compared with strings resolved at this moment, so the sheet must have built
        // them from the same resources in the current locale.
        if (Intrinsics.areEqual(option, fragment.getString(R.string.text_share))) {

            DocumentFileHelper.INSTANCE.shareFiles(fragment.requireContext(), CollectionsKt.listOf(item));
        } else if (Intrinsics.areEqual(option, fragment.getString(R.string.text_add_to_favorite))) {
            // The message is chosen from the bookmark state before the toggle runs. A file that is
            // already bookmarked shows the unbookmarked text, because the toggle that follows
            // removes the mark.
            Toast.makeText(this.fragment.requireContext(), this.item.bookmarked ? this.fragment.getString(R.string.text_unbookmarked) : this.fragment.getString(R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            RecentFragment.getViewModel(this.fragment).toggleBookmark(this.item);
        } else if (Intrinsics.areEqual(option, fragment.getString(R.string.text_remove_favourite))) {
            Toast.makeText(this.fragment.requireContext(), this.item.bookmarked ? this.fragment.getString(R.string.text_unbookmarked) : this.fragment.getString(R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            RecentFragment.getViewModel(this.fragment).toggleBookmark(this.item);
        } else if (Intrinsics.areEqual(option, fragment.getString(R.string.rename))) {
            RenameDialogFragment dialog = RenameDialogFragment.Companion.newInstance(this.item);
            dialog.show(this.fragment.getChildFragmentManager(), "RenameDialog");
            // The rename callback is attached after show is called and keeps the original file, so
            // the view model can replace it.
            dialog.onRenamed = new RenameAction(this.fragment, this.item);
        } else if (Intrinsics.areEqual(option, fragment.getString(R.string.text_duplicate))) {
            // Duplication runs as a coroutine in the fragment's lifecycle scope instead of inline.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuplicateContinuation(this.fragment, this.item, null));
        } else if (Intrinsics.areEqual(option, fragment.getString(R.string.text_delete))) {
            // Nothing is deleted here: the confirm prompt gets the file's name appended to its
            // message, together with a one-item list.
            RecentFragment.showDeleteConfirm(this.fragment, this.fragment.getString(R.string.confirm_delete) + " " + this.item.name, CollectionsKt.arrayListOf(new FileModel[]{this.item}));
        }
        this.sheet.dismiss();
        return Unit.INSTANCE;
    }

    public ItemMenuAction(RecentFragment recentFragment, FileModel fileModel, ActionBottomSheet bottomSheet) {
        super(1);
        this.fragment = recentFragment;
        this.item = fileModel;
        this.sheet = bottomSheet;
    }
}
