// Stand-in for Google Mobile Ads' InitializationStatus: no adapter is ever ready here.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
