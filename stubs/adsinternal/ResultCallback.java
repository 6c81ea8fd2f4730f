// Stand-in for a Mobile Ads SDK result callback (onResult).
package adsinternal;

public interface ResultCallback {
    void onResult(Object result);
}
