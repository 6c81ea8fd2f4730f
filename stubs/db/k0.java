// Stand-in for Firebase Messaging's topic subscriber (db.k0).
package db;

/**
 * H its store of pending topic operations (none here), g whether a sync is scheduled or running, g(delay)
 * schedules one.
 */
public class k0 {
    public final Store h = new Store();
    public boolean g;

    /**
     * Only sets g, whereas Firebase Messaging schedules the sync after the delay.
     */
    public synchronized void g(long delaySeconds) {
        g = true;
    }

    public static class Store {
        /** The next pending topic operation, none here. */
        public Object a() {
            return null;
        }
    }
}
