// Stand-in for Firebase Analytics' flag table (app.core.s2_2: b, d0).
package app.core;

public class s2_2 {
    public static final r2_2 b = new r2_2();
    public static final r2_2 d0 = new r2_2();
}
