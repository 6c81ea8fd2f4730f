// play-services-tasks' OnFailureListener under its shrunk name (j = onFailure).
package f8;

import com.google.android.gms.tasks.OnFailureListener;

public interface d_2 extends OnFailureListener {
    void j(Exception error);

    @Override
    default void onFailure(Exception error) {
        j(error);
    }
}
