/*
 * Runnable posted to the main looper after an ad is stored; it calls onAdLoaded on every listener
 * registered with the fetcher, in list order.
 */
package app.nativead;

import java.util.Iterator;

public final class ListenerNotifier implements Runnable {
    public final NativeAdFetcher fetcher;
    public final int position;

    @Override
    public final void run() {
        Iterator it = this.fetcher.listeners.iterator();
        while (it.hasNext()) {
            ((NativeAdFetcher.Listener) it.next()).onAdLoaded();
        }
    }

    public ListenerNotifier(NativeAdFetcher nativeAdFetcher, int adIndex) {
        this.fetcher = nativeAdFetcher;
        this.position = adIndex;
    }
}
