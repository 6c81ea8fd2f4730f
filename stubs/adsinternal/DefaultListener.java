// Stand-in for the Mobile Ads SDK's default event listener.
package adsinternal;

public final class DefaultListener implements AdEventListener {
    public static final DefaultListener INSTANCE = new DefaultListener();
}
