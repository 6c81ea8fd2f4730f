// Stand-in for a Firebase Analytics flag supplier (w7.ha_2.c; t and f = two flags, off).
package w7;

public class ha_2 {
    public static final ha_2 c = new ha_2();

    public ha_2 zza_2() {
        return this;
    }

    public Object t() {
        return Boolean.FALSE;
    }

    public Object f() {
        return Boolean.FALSE;
    }
}
