/*
 * Completion step of a file duplication. It takes a Boolean status, ignores its value, posts true
 * to the view model's filesChanged live data and shows a long toast with the duplicated message.
 * invoke never suspends: it builds a fresh instance bound to the same fragment and calls
 * invokeSuspend directly with Unit.
 */
package app.files.actions;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.widget.Toast;

import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.home.HomeFragment;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.home.HomeFragment$duplicateFiles$3", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class DuplicateFilesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeFragment fragment;

    @Override
    public final Object invoke(Object status, Object cont) {
        ((Boolean) status).booleanValue();
        DuplicateFilesAction action = new DuplicateFilesAction(fragment, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    public DuplicateFilesAction(HomeFragment fragment, Continuation<? super DuplicateFilesAction> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> cont) {
        return (Continuation<Unit>) (Continuation) new DuplicateFilesAction(fragment, (Continuation) cont);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the exception if the resumed value is a failed Result; on success the value
        // itself is not used.
        ResultKt.throwOnFailure(result);
        fragment.getViewModel().filesChanged.postValue(true);
        Toast.makeText(fragment.requireContext(), fragment.getString(R.string.toast_duplicated), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}
