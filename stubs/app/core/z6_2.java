// Stand-in for Firebase Analytics' engagement timer (app.core.z6_2: a = cancel, c = schedule); it never fires here.
package app.core;

public class z6_2 {
    public long delay;

    public z6_2(Object tracker, c7_2.Scion scion) {
    }

    public void a() {
        delay = 0;
    }

    public void c(long delayMillis) {
        delay = delayMillis;
    }
}
