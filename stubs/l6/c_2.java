// Stand-in for Google Mobile Ads' NativeAd.Image of the old formats API (l6.c_2).
package l6;

public abstract class c_2 {
}
