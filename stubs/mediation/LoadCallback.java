// Stand-in for a Mobile Ads mediation load callback (handleEvent = the load failed).
package mediation;

public interface LoadCallback {
    void handleEvent(adsapi.AdFailure failure);
}
