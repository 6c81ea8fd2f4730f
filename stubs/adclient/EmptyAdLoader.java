// The Mobile Ads SDK's fallback loader under a readable invented name.
package adclient;

public class EmptyAdLoader extends p6.v2_2 {
    public EmptyAdLoader(EmptyAdLoaderSource source) {
        super(source);
    }
}
