// Stand-in for Google Mobile Ads' CustomEventAdapter (mediation); none runs here.
package com.google.android.gms.ads.mediation.customevent;

public abstract class CustomEventAdapter {
}
