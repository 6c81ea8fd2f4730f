/*
 * Coroutine body for the single-file duplicate menu choice: it passes the captured file to the
 * fragment's duplicateFiles as a one-item list. create and invoke each make a fresh copy bound to
 * the given continuation, and invoke then runs that copy straight through.
 */
package app.recent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import app.filemodel.FileModel;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.recent.RecentFragment$showBottomSheetDialog$1$1$2", f = "RecentFragment.kt", l = {}, m = "invokeSuspend")
public final class DuplicateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;
    public final FileModel item;

    public DuplicateContinuation(RecentFragment recentFragment, FileModel fileModel, Continuation<? super DuplicateContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = recentFragment;
        this.item = fileModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DuplicateContinuation(this.fragment, this.item, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is unused; only the fragment and the file are carried over to the
        // copy.
        DuplicateContinuation task = new DuplicateContinuation(this.fragment, this.item, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume value is rethrown before anything is duplicated.
        ResultKt.throwOnFailure(obj);
        // Wrapping the file in a one-element list sends it down the same duplicate path that the
        // multi-file selection uses.
        RecentFragment.duplicateFiles(this.fragment, CollectionsKt.arrayListOf(new FileModel[]{this.item}));
        return Unit.INSTANCE;
    }
}
