// Stand-in for a Mobile Ads SDK response handler type.
package adsinternal;

public interface ResponseHandler {
}
