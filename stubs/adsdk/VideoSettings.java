// Google Mobile Ads' VideoOptions (and Builder) under readable invented names.
package adsdk;

public class VideoSettings extends j6.q_2 {
    public VideoSettings(Builder builder) {
        super(builder);
    }

    public static class Builder extends j6.q_2.a_2 {
        public boolean startMuted;
    }
}
