// Stand-in for the Mobile Ads SDK's init-complete binder (p6.l2_2).
package p6;

public class l2_2 {
    public l2_2(m2_2 manager) {
    }
}
