// Stand-in for two Mobile Ads SDK init flags (q7.gq.a, q7.gq.b; e = value): both off, so init runs on the caller's thread.
package q7;

public class gq {
    public static final gq a = new gq();
    public static final gq b = new gq();

    public Object e() {
        return Boolean.FALSE;
    }
}
