// Stand-in for Google Mobile Ads' UnifiedNativeAd (l6.g_2); none exists here.
package l6;

public abstract class g_2 {
}
