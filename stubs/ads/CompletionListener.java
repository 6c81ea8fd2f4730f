// Stand-in for Mobile Ads SDK internal callbacks (the validator page loaded; forward a callback).
package ads;

public interface CompletionListener {
    void notifyValidatorLoaded(boolean loaded);

    void forward();
}
