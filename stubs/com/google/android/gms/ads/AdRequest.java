// Stand-in for Google Mobile Ads' AdRequest.
package com.google.android.gms.ads;

import j6.e;

public class AdRequest extends e {
    /**
     * Public here, while Google's AdRequest constructor is protected.
     */
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends e.a_2 {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
