// Stand-in for a Mobile Ads failure event (getDetails = the error it carries).
package adsapi;

public class AdFailure {
    private final Object details;

    public AdFailure(Object details) {
        this.details = details;
    }

    public Object getDetails() {
        return details;
    }
}
