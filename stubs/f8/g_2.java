// play-services-tasks' Task under its shrunk name (f8.g_2).
package f8;

import android.app.Activity;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Wraps a real Task and hands every call on to it. b = addOnCompleteListener, d = addOnFailureListener, j =
 * continueWithTask, p = isSuccessful, l = getResult, k = getException.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class g_2<T> extends Task<T> {
    public final Task<T> task;

    public g_2(Task<T> task) {
        this.task = task;
    }

    static <R> g_2<R> of(Task<R> task) {
        return task instanceof g_2 ? (g_2<R>) task : new g_2<>(task);
    }

    public g_2<T> b(OnCompleteListener listener) {
        task.addOnCompleteListener(listener);
        return this;
    }

    public g_2<T> d(OnFailureListener listener) {
        task.addOnFailureListener(listener);
        return this;
    }

    public g_2 j(Executor executor, a_2 continuation) {
        return of(task.continueWithTask(executor, continuation));
    }

    public boolean p() {
        return task.isSuccessful();
    }

    public T l() {
        return task.getResult();
    }

    public Exception k() {
        return task.getException();
    }

    @Override public Task<T> addOnCanceledListener(OnCanceledListener l) { return of(task.addOnCanceledListener(l)); }
    @Override public Task<T> addOnCanceledListener(Activity a, OnCanceledListener l) { return of(task.addOnCanceledListener(a, l)); }
    @Override public Task<T> addOnCanceledListener(Executor e, OnCanceledListener l) { return of(task.addOnCanceledListener(e, l)); }
    @Override public Task<T> addOnCompleteListener(OnCompleteListener<T> l) { return of(task.addOnCompleteListener(l)); }
    @Override public Task<T> addOnCompleteListener(Activity a, OnCompleteListener<T> l) { return of(task.addOnCompleteListener(a, l)); }
    @Override public Task<T> addOnCompleteListener(Executor e, OnCompleteListener<T> l) { return of(task.addOnCompleteListener(e, l)); }
    @Override public Task<T> addOnFailureListener(OnFailureListener l) { return of(task.addOnFailureListener(l)); }
    @Override public Task<T> addOnFailureListener(Activity a, OnFailureListener l) { return of(task.addOnFailureListener(a, l)); }
    @Override public Task<T> addOnFailureListener(Executor e, OnFailureListener l) { return of(task.addOnFailureListener(e, l)); }
    @Override public Task<T> addOnSuccessListener(OnSuccessListener<? super T> l) { return of(task.addOnSuccessListener(l)); }
    @Override public Task<T> addOnSuccessListener(Activity a, OnSuccessListener<? super T> l) { return of(task.addOnSuccessListener(a, l)); }
    @Override public Task<T> addOnSuccessListener(Executor e, OnSuccessListener<? super T> l) { return of(task.addOnSuccessListener(e, l)); }
    @Override public <R> Task<R> continueWith(Continuation<T, R> c) { return of(task.continueWith(c)); }
    @Override public <R> Task<R> continueWith(Executor e, Continuation<T, R> c) { return of(task.continueWith(e, c)); }
    @Override public <R> Task<R> continueWithTask(Continuation<T, Task<R>> c) { return of(task.continueWithTask(c)); }
    @Override public <R> Task<R> continueWithTask(Executor e, Continuation<T, Task<R>> c) { return of(task.continueWithTask(e, c)); }
    @Override public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> c) { return of(task.onSuccessTask(c)); }
    @Override public <R> Task<R> onSuccessTask(Executor e, SuccessContinuation<T, R> c) { return of(task.onSuccessTask(e, c)); }
    @Override public Exception getException() { return task.getException(); }
    @Override public T getResult() { return task.getResult(); }
    @Override public <X extends Throwable> T getResult(Class<X> type) throws X { return task.getResult(type); }
    @Override public boolean isCanceled() { return task.isCanceled(); }
    @Override public boolean isComplete() { return task.isComplete(); }
    @Override public boolean isSuccessful() { return task.isSuccessful(); }
}
