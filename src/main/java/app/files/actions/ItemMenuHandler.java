/*
 * Dispatches a choice from a file's action bottom sheet by comparing the chosen label with
 * localized strings. Share sends just this file, both favorite labels toggle the bookmark, rename
 * opens a dialog whose result goes to RenameConfirmHandler, duplicate starts DuplicateFileJob in a
 * coroutine, and delete asks for confirmation. The sheet is dismissed after every call, including
 * a label that matches none of the branches.
 */
package app.files.actions;

import kotlin.collections.CollectionsKt;

import android.content.Context;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.bottomsheet.ActionBottomSheet;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import app.document.DocumentFileHelper;

import app.filemodel.FileModel;

import rename.RenameDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ItemMenuHandler extends Lambda implements Function1 {
    public final HomeFragment fragment;
    public final FileModel item;
    public final ActionBottomSheet actionSheet;

    public ItemMenuHandler(HomeFragment fragment, FileModel item, ActionBottomSheet actionSheet) {
        super(1);
        this.fragment = fragment;
        this.item = item;
        this.actionSheet = actionSheet;
    }

    @Override
    public final Object invoke(Object value) {
        String action = (String) value;
        Intrinsics.checkNotNullParameter(action, "it");
        if (Intrinsics.areEqual(action, this.fragment.getString(R.string.text_share))) {
            DocumentFileHelper helper = DocumentFileHelper.INSTANCE;
            Context context = this.fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            helper.shareFiles(context, CollectionsKt.listOf(this.item));
        } else if (Intrinsics.areEqual(action, this.fragment.getString(R.string.text_add_to_favorite))) {
            // The toast reflects the state before toggling: if the item is bookmarked it announces
            // unbookmarked, and toggleBookmark then flips it.
            Toast.makeText(this.fragment.requireContext(), this.item.bookmarked ? this.fragment.getString(R.string.text_unbookmarked) : this.fragment.getString(R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            this.fragment.getViewModel().toggleBookmark(this.item);
        }
        else if (Intrinsics.areEqual(action, this.fragment.getString(R.string.text_remove_favourite))) {
            Toast.makeText(this.fragment.requireContext(), this.item.bookmarked ? this.fragment.getString(R.string.text_unbookmarked) : this.fragment.getString(R.string.text_bookmarked), Toast.LENGTH_LONG).show();
            this.fragment.getViewModel().toggleBookmark(this.item);
        }
        else if (Intrinsics.areEqual(action, this.fragment.getString(R.string.rename))) {
            RenameDialogFragment dialog = RenameDialogFragment.Companion.newInstance(this.item);
            dialog.show(this.fragment.getChildFragmentManager(), "RenameDialog");
            // show() commits the fragment transaction without running it at once, so setting
            // onRenamed right after still happens before the dialog can report a rename.
            dialog.onRenamed = new RenameConfirmHandler(this.fragment, this.item);
        } else if (Intrinsics.areEqual(action, this.fragment.getString(R.string.text_duplicate))) {
            // Launched in the fragment's lifecycleScope, so the job is cancelled when the
            // fragment's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DuplicateFileJob(this.fragment, this.item));
        } else if (Intrinsics.areEqual(action, this.fragment.getString(R.string.text_delete))) {
            // The prompt is the confirm string, a space and the file name, and the list holds only
            // this item.
            this.fragment.showDeleteDialog(this.fragment.getString(R.string.confirm_delete) + ' ' + this.item.name, CollectionsKt.arrayListOf(new FileModel[]{this.item}));
        }

        this.actionSheet.dismiss();
        return Unit.INSTANCE;
    }
}
