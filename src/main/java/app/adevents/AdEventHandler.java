/*
 * A single shared instance whose one method sends the same analytics event, with no parameters,
 * every time it is called.
 */
package app.adevents;

import app.core.AnalyticsManager;

/**
 * Reports a tap on a list native ad.
 */
public final class AdEventHandler
{
    public static final AdEventHandler instance = new AdEventHandler();

    private AdEventHandler()
    {
    }

    public final void handleAdEvent()
    {
        AnalyticsManager.logEvent("ad_native_list_clicked");
    }
}
