// The Mobile Ads SDK's AdListener wrapper under a readable invented name.
package adclient;

public class AdListenerWrapper extends p6.l3_2 {
    public AdListenerWrapper(j6.c_2 listener) {
        super(listener);
    }
}
