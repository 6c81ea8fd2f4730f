package f8;

import com.google.android.gms.tasks.OnFailureListener;

/** play-services-tasks' OnFailureListener under the name the code implements: j is onFailure. */
public interface d_2 extends OnFailureListener {
    void j(Exception e);

    @Override
    default void onFailure(Exception e) {
        j(e);
    }
}
