// Stand-in for a Firebase Analytics flag check (w7.cb_2.b); nothing to check here.
package w7;

public class cb_2 {
    public static void b() {
    }
}
