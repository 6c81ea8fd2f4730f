// Stand-in for the Mobile Ads SDK's ad response factory type.
package adsinternal;

public interface AdResponseFactory extends AdFactory {
}
