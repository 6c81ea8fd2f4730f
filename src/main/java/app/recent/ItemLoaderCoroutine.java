/*
 * A suspend lambda that calls loadItemMenu once with the fragment, the tapped position and the
 * CoroutineScope the coroutine was started in. create copies fragment and position into a fresh
 * instance and stores the scope argument in its scope field. invoke always goes through create, so
 * scope is set before invokeSuspend casts it to CoroutineScope. The label field drives the usual
 * two-state resume: 0 makes the call, 1 returns Unit after a suspension. A failure result on
 * resume is rethrown before any work.
 */
package app.recent;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that a row's "more" tap launches: loadItemMenu for that position, in the scope it
 * runs in, which loadItemMenu cancels once the sheet is shown.
 */
public final class ItemLoaderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;
    public final int position;
    /**
     * Filled in only by create, never by the constructor, so the coroutine must be started through
     * create or invoke before invokeSuspend reads it.
     */
    public Object scope;
    public int label;

    public ItemLoaderCoroutine(RecentFragment recentFragment, int position, Continuation<? super ItemLoaderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = recentFragment;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ItemLoaderCoroutine task = new ItemLoaderCoroutine(this.fragment, this.position, (Continuation) continuation);
        task.scope = obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ItemLoaderCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Label 1 is the resumption after loadItemMenu suspended; it has nothing left to do.
        if (this.label == 0) {
            this.label = 1;
            Object result = ItemLoaderCoroutineKt.loadItemMenu(this.fragment, this.position, (CoroutineScope) this.scope, this);
            // The suspended marker is passed straight back; label is already 1, so the later
            // resume only returns Unit.
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
