// Stand-in for a Mobile Ads SDK internal callback interface (q7.oo0, d = accept).
package q7;

public interface oo0 {
    void d(Object value);
}
