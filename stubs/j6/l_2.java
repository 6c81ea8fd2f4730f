// Stand-in for Google Mobile Ads' MediaContent (j6.l_2); no ad has any here.
package j6;

public interface l_2 {
}
