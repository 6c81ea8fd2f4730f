/*
 * A suspend lambda that runs deleteFilesAction once for the captured fragment and list. invoke
 * builds a fresh instance through create and starts it, so each launch has its own label.
 * invokeSuspend is the state machine that the coroutine machinery resumes: label 0 starts the
 * call, and label 1 finishes after the call suspended. A failure result passed in on resume is
 * rethrown by throwOnFailure before any work is done.
 */
package app.recent;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the confirmed delete launches: deleteFilesAction on the fragment's files.
 */
public final class DeleteFilesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;
    public final List<FileModel> items;
    /**
     * Only 0 and 1 are used; it is set to 1 before the call, so a resumed run returns Unit without
     * deleting again.
     */
    public int label;

    public DeleteFilesJob(RecentFragment recentFragment, List<FileModel> list, Continuation<? super DeleteFilesJob> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = recentFragment;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFilesJob(this.fragment, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFilesJob) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Label 1 is the resumption after deleteFilesAction suspended; it has nothing left to do.
        if (this.label == 0) {
            this.label = 1;
            Object result = DeleteFilesActionKt.deleteFilesAction(this.fragment, this.items, this);
            // The suspended marker is passed back up, so the caller waits; the machinery later
            // re-enters invokeSuspend with the result.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
