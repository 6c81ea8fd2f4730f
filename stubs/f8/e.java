// play-services-tasks' OnSuccessListener under its shrunk name (b = onSuccess).
package f8;

import com.google.android.gms.tasks.OnSuccessListener;

public interface e extends OnSuccessListener<Object> {
    void b(Object result);

    @Override
    default void onSuccess(Object result) {
        b(result);
    }
}
