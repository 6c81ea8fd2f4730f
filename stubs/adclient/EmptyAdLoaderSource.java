// The source of the Mobile Ads SDK's fallback loader under a readable invented name.
package adclient;

public class EmptyAdLoaderSource extends p6.w2_2 {
}
