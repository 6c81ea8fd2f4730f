// Stand-in for a Firebase Analytics flag supplier (w7.vb_2.c; a = the flag, off).
package w7;

public class vb_2 {
    public static final vb_2 c = new vb_2();

    public vb_2 zza_2() {
        return this;
    }

    public Object a() {
        return Boolean.FALSE;
    }
}
