// Stand-in for the Mobile Ads SDK's AdListener wrapper (p6.l3_2) that the inner builder takes.
package p6;

public class l3_2 {
    public final j6.c_2 a;

    public l3_2(j6.c_2 listener) {
        this.a = listener;
    }
}
