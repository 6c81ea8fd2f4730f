// Stand-in for Google Mobile Ads' AdLoadCallback (b5.a_2): u = onAdLoaded, t = onAdFailedToLoad.
package b5;

public abstract class a_2 {
    public void u(Object ad) {
    }

    public void t(j6.k_2 error) {
    }
}
