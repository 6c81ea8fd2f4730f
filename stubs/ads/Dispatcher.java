// Stand-in for a Mobile Ads SDK dispatcher (delegate takes the callback).
package ads;

import java.util.function.Consumer;

public class Dispatcher {
    public Consumer<Callback> delegate;
}
