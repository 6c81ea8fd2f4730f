// Stand-in for Google Mobile Ads' client AdListener interface (p6.a_2): r0 = onAdClicked.
package p6;

public interface a_2 {
    void r0();
}
