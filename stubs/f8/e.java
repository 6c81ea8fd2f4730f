package f8;

import com.google.android.gms.tasks.OnSuccessListener;

/** play-services-tasks' OnSuccessListener under the name the code implements: b is onSuccess. */
public interface e extends OnSuccessListener<Object> {
    void b(Object result);

    @Override
    default void onSuccess(Object result) {
        b(result);
    }
}
