// The Mobile Ads SDK's client registry under a readable invented name.
package adclient;

public class AdClientRegistry {
    public static final AdClientRegistry instance = new AdClientRegistry();
    public final AdClientFactory clientFactory = new AdClientFactory();
}
