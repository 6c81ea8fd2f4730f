// Stand-in for a Mobile Ads SDK event source type.
package adsinternal;

public interface EventSource {
}
