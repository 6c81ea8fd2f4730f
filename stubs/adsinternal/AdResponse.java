// Stand-in for the Mobile Ads SDK's ad response (type only; no ad ever answers here).
package adsinternal;

public class AdResponse {
}
