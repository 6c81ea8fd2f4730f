/*
 * A SuspendLambda launched by FavouriteMoreClickAction. create stores the scope it is started in
 * on a fresh copy. invokeSuspend hands that scope, the fragment twice and the row position to
 * InitListItemCoroutineKt.initListItemCoroutine, then ends with Unit.
 */
package app.favourite;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that a row's "more" tap launches: initListItemCoroutine for that position, in the
 * scope it runs in, which initListItemCoroutine cancels once the sheet is shown.
 */
public final class InitListItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteFragment fragment;
    public final int position;
    /**
     * Set only in create from its first argument, which for a launched block is the launched
     * coroutine's own scope, not the lifecycle scope.
     */
    public Object scope;
    public int label;

    public InitListItemCoroutine(FavouriteFragment favouriteFragment, int position, Continuation<? super InitListItemCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        InitListItemCoroutine task = new InitListItemCoroutine(this.fragment, this.position, (Continuation) continuation);
        // Set on the new instance rather than this one, since invokeSuspend runs on the copy.
        task.scope = obj;
        return (Continuation<Unit>) (Continuation) task;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((InitListItemCoroutine) (Continuation) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Throws the failure if the coroutine was resumed with one, before anything else runs.
        ResultKt.throwOnFailure(obj);
        // Label 1 is the resumption after initListItemCoroutine suspended; nothing is left to do.
        if (this.label == 0) {
            this.label = 1;
            // The cast needs create to have received a CoroutineScope, which a launch always
            // passes.
            Object result = InitListItemCoroutineKt.initListItemCoroutine(this.fragment, this.fragment, this.position, (CoroutineScope) this.scope, this);
            if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
