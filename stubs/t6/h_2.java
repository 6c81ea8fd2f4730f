// Stand-in for Google Mobile Ads' MediationBannerListener (t6.h_2).
package t6;

public interface h_2 {
}
