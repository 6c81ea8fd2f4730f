// Stand-in for Google Mobile Ads' MediationInterstitialListener (t6.j_2).
package t6;

public interface j_2 {
}
