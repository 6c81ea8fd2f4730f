// Stand-in for a Mobile Ads SDK listener registry (register keeps the listener).
package adsinternal;

import java.util.ArrayList;
import java.util.List;

public class ListenerRegistry {
    public final List<AdEventListener> listeners = new ArrayList<>();

    public void register(AdEventListener listener) {
        listeners.add(listener);
    }
}
