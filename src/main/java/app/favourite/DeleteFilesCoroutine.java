/*
 * A SuspendLambda that, once launched, calls DeleteFilesCoroutineKt.deleteFilesCoroutine with the
 * fragment twice and the item list, then ends with Unit. create builds a fresh copy for each start
 * and invoke runs that copy's invokeSuspend, so label is never shared between starts.
 */
package app.favourite;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine that the confirmed delete launches: deleteFilesCoroutine on the fragment's files.
 */
public final class DeleteFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteFragment fragment;
    public final List<FileModel> items;
    /**
     * 0 until the delete call is made, then 1; it is set before the call, so a resume cannot make
     * the call twice.
     */
    public int label;

    public DeleteFilesCoroutine(FavouriteFragment favouriteFragment, List<FileModel> list, Continuation<? super DeleteFilesCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
        this.items = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFilesCoroutine(this.fragment, this.items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((DeleteFilesCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the coroutine was resumed with a failure, such as an exception raised by
        // the delete call.
        ResultKt.throwOnFailure(obj);
        // Label 1 is the resumption after deleteFilesCoroutine suspended; it has nothing left to do.
        if (this.label == 0) {
            this.label = 1;
            Object result = DeleteFilesCoroutineKt.deleteFilesCoroutine(this.fragment, this.fragment, this.items, this);
            // Returning the marker suspends this coroutine too; otherwise the call finished at
            // once and Unit is returned directly.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
