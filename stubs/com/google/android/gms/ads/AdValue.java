// Stand-in for Google Mobile Ads' AdValue (precision type, currency, value in micros); no ad pays here.
package com.google.android.gms.ads;

public class AdValue {
    public final int a;
    public final String b;
    public final long c;

    public AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.a = precisionType;
        this.b = currencyCode;
        this.c = valueMicros;
    }
}
