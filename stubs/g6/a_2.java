// DataTransport's SynchronizationGuard under the shrunk name the code uses: a_3 is its CriticalSection (b is execute).
package g6;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class a_2 {
    public interface a_3<T> extends SynchronizationGuard.CriticalSection<T> {
        T b();

        @Override
        default T execute() {
            return b();
        }
    }
}
