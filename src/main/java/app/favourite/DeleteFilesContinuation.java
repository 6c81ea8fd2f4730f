/*
 * Coroutine body that deletes the given favourite files through the fragment's view model, ends
 * any open multi-select action mode and shows a deleted toast. invoke runs the body at once on a
 * fresh instance, and create builds copies holding the same fragment and file list when the
 * coroutine machinery starts it.
 */
package app.favourite;

import android.view.ActionMode;
import android.widget.Toast;

import kotlin.ResultKt;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.List;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment$deleteFiles$4", f = "FavouriteFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteFragment fragment;
    public final List<FileModel> files;

    public DeleteFilesContinuation(FavouriteFragment favouriteFragment, List<FileModel> list, Continuation<? super DeleteFilesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
        this.files = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        DeleteFilesContinuation next = new DeleteFilesContinuation(this.fragment, this.files, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the body is resumed with a failure result, so nothing is deleted in that
        // case.
        ResultKt.throwOnFailure(obj);
        FavouriteFragment.getViewModel(this.fragment).deleteFiles(this.files);
        // The action mode is ended only after the delete request; the null check covers the case
        // where no selection is active.
        ActionMode actionMode = this.fragment.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // this runs.
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(com.welmelor.reader.pdf.office.R.string.toast_deleted), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFilesContinuation(this.fragment, this.files, (Continuation) continuation);
    }
}
