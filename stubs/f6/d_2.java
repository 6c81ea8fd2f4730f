// DataTransport's EventStore under the shrunk name the code uses: j is cleanUp.
package f6;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public interface d_2 extends EventStore {
    default Object j() {
        return cleanUp();
    }
}
