// Stand-in for the Mobile Ads SDK's default event source.
package adsinternal;

public final class DefaultSource implements EventSource {
    public static final DefaultSource INSTANCE = new DefaultSource();
}
