/*
 * Coroutine body that reloads the recent list by calling the fragment's refreshData. create and
 * invoke each build a fresh instance holding the same fragment. invoke then runs the body directly
 * with Unit, and because the body never suspends, it completes before invoke returns.
 */
package app.recent;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.welmelor.reader.pdf.office.ui.recent.RecentFragment;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.recent.RecentFragment$initListFile$4$1", f = "RecentFragment.kt", l = {}, m = "invokeSuspend")
public final class RefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecentFragment fragment;

    public RefreshContinuation(RecentFragment recentFragment, Continuation<? super RefreshContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = recentFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RefreshContinuation(this.fragment, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope argument is ignored; the new instance takes the caller's continuation as its
        // completion.
        RefreshContinuation task = new RefreshContinuation(this.fragment, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure in the resume value is rethrown, and then refreshData is not called.
        ResultKt.throwOnFailure(obj);
        this.fragment.refreshData();
        return Unit.INSTANCE;
    }
}
