// Stand-in for a Firebase Analytics stored time (app.core.p3_2, b = set).
package app.core;

public class p3_2 {
    public long value;

    public void b(long time) {
        value = time;
    }
}
