// Stand-in for Crashlytics' proxy to its native component (component holds it once there).
package da;

import java.util.concurrent.atomic.AtomicReference;

public class NativeComponentProxy {
    public final AtomicReference<NativeComponent> component = new AtomicReference<>();
}
