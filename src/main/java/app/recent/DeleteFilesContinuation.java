/*
 * Coroutine body that runs the file deletion: it asks the recent list's view model to delete the
 * captured files, ends any active selection mode and shows a deleted message. create and invoke
 * each build a fresh copy holding the same fragment and list, and invoke runs that copy's body at
 * once.
 */
package app.recent;

import android.view.ActionMode;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.filemodel.FileModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import java.util.List;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.recent.RecentFragment$deleteFiles$4", f = "RecentFragment.kt", l = {}, m = "invokeSuspend")
public final class DeleteFilesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;
    public final List<FileModel> items;

    public DeleteFilesContinuation(RecentFragment recentFragment, List<FileModel> list, Continuation<? super DeleteFilesContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = recentFragment;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFilesContinuation(this.fragment, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object bool, Object continuation) {
        ((Boolean) bool).booleanValue();
        DeleteFilesContinuation task = new DeleteFilesContinuation(this.fragment, this.items, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so it completes here and Unit is returned directly.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any file is touched.
        ResultKt.throwOnFailure(obj);
        RecentFragment.getViewModel(this.fragment).deleteItems(this.items);
        ActionMode actionMode = this.fragment.actionMode;
        // actionMode is null when no selection is active, and then there is nothing to finish.
        if (actionMode != null) {
            actionMode.finish();
        }
        Toast.makeText(this.fragment.requireContext(), this.fragment.getString(R.string.toast_deleted), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
