// Stand-in for Google Mobile Ads' VideoOptions (and Builder).
package com.google.android.gms.ads;

public class VideoOptions extends j6.q_2 {
    public VideoOptions(Builder builder) {
        super(builder);
    }

    public static class Builder extends j6.q_2.a_2 {
        public boolean startMuted;
    }
}
