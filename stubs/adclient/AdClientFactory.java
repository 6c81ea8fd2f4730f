// The Mobile Ads SDK's client factory under a readable invented name.
package adclient;

public class AdClientFactory extends p6.k_2 {
}
