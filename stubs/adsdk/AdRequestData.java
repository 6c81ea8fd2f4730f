// Google Mobile Ads' AdRequest (and Builder) under readable invented names.
package adsdk;

public class AdRequestData extends j6.e {
    public AdRequestData(Builder builder) {
        super(builder);
    }

    public static class Builder extends j6.e.a_2 {
    }
}
