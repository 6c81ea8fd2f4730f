/*
 * Coroutine body for duplicating one file chosen in the favourite screen's bottom sheet. It wraps
 * the file in a one-element list and hands it to the fragment's duplicateFiles, the same routine
 * the multi-select path calls with a whole list. create and invoke each build a fresh instance
 * holding the same fragment and file.
 */
package app.favourite;

import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.welmelor.reader.pdf.office.ui.favourite.FavouriteFragment$showBottomSheetDialog$1$1$2", f = "FavouriteFragment.kt", l = {}, m = "invokeSuspend")
public final class DuplicateFileContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FavouriteFragment fragment;
    public final FileModel file;

    public DuplicateFileContinuation(FavouriteFragment favouriteFragment, FileModel fileModel, Continuation<? super DuplicateFileContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = favouriteFragment;
        this.file = fileModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is cast but only the continuation is passed on; the new instance then runs its
        // body immediately with Unit.
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        DuplicateFileContinuation next = new DuplicateFileContinuation(this.fragment, this.file, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown here, before any duplication starts.
        ResultKt.throwOnFailure(obj);
        FavouriteFragment.duplicateFiles(this.fragment, CollectionsKt.arrayListOf(new FileModel[]{this.file}));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DuplicateFileContinuation(this.fragment, this.file, (Continuation) continuation);
    }
}
