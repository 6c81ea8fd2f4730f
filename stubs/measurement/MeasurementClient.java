// Stand-in for Firebase Analytics' measurement client: runs each task it is given; user properties are kept in memory.
package measurement;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class MeasurementClient {
    public final Map<String, Object> userProperties = Collections.synchronizedMap(new HashMap<>());

    public void enqueue(Runnable task) {
        // Runs inline; Firebase Analytics works on a background thread.
        task.run();
    }
}
