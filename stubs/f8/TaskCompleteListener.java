package f8;

import com.google.android.gms.tasks.OnCompleteListener;

/** play-services-tasks' OnCompleteListener under the name the code implements. */
public interface TaskCompleteListener<T> extends OnCompleteListener<T> {
}
