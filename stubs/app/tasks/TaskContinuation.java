package app.tasks;

import com.google.android.gms.tasks.Continuation;

/** play-services-tasks' Continuation under the name the code implements. */
public interface TaskContinuation<T, R> extends Continuation<T, R> {
}
