/*
 * Coroutine body that deletes the given files through the fragment's view model, closes any open
 * action mode, then shows a long "deleted" toast, all in one step with no suspension point. invoke
 * builds a fresh copy bound to the caller's continuation and runs it at once. create does the same
 * for the coroutine machinery.
 */
package app.files.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.view.ActionMode;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;

import java.util.List;

import app.filemodel.FileModel;
import kotlin.jvm.functions.Function2;

/**
 * Deletes the files through the view model, ends action mode, then shows a long toast.
 */
@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.home.HomeFragment$deleteFiles$4", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;
    public final List<FileModel> files;

    public DeleteFilesContinuation(HomeFragment homeFragment, List<FileModel> list, Continuation<? super DeleteFilesContinuation> continuation) {
        // Arity 2 matches the two-argument invoke: first a Boolean, which is unboxed and otherwise
        // ignored, then the continuation.
        super(2, (Continuation) continuation);
        this.fragment = homeFragment;
        this.files = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFilesContinuation(this.fragment, this.files, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Boolean) obj).booleanValue();
        Continuation continuation = (Continuation) obj2;
        // Each call builds a fresh instance and runs invokeSuspend on it directly, returning Unit.
        DeleteFilesContinuation next = new DeleteFilesContinuation(this.fragment, this.files, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed result carries a failure, so a failed start never reaches the
        // delete.
        ResultKt.throwOnFailure(obj);
        this.fragment.getViewModel().deleteFiles(this.files);
        // actionMode is null when no action mode is open. Finishing it before the toast ends
        // selection as soon as the delete call returns.
        ActionMode actionMode = this.fragment.actionMode;
        if (actionMode != null) {
            actionMode.finish();
        }
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.toast_deleted), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
