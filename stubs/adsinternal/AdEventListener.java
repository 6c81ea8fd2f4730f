// Stand-in for a Mobile Ads SDK event listener type.
package adsinternal;

public interface AdEventListener {
}
