// Stand-in for the Mobile Ads SDK's flag registry (p6.n_2.d.c): every flag reads false.
package p6;

public class n_2 {
    public static final n_2 d = new n_2();
    public final Flags c = new Flags();

    public static class Flags {
        public Object a(q7.ko flag) {
            return Boolean.FALSE;
        }
    }
}
