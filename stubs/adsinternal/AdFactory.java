// Stand-in for the Mobile Ads SDK's ad response factory (createAdResponse).
package adsinternal;

public interface AdFactory {
    AdResponse createAdResponse();
}
