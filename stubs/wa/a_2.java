// Stand-in for Firebase's instance-id interface (wa.a_2; b = the token task).
package wa;

import com.google.android.gms.tasks.Task;

public interface a_2 {
    Task<String> b();
}
