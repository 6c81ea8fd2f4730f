package android.support.v4.media;

/** An R8 outline of the built app: new StringBuilder(s). */
public final class d_2 {
    public static StringBuilder c(String s) {
        return new StringBuilder(s);
    }
}
