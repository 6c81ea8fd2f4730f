// Stand-in for FirebaseRemoteConfigSettings (gb.d_2; builder a_2, a = minimum fetch interval in seconds).
package gb;

public class d_2 {
    public final long a;

    public d_2(a_2 builder) {
        this.a = builder.a;
    }

    public static class a_2 {
        /**
         * Starts at 0; the real builder defaults to 12 hours.
         */
        public long a;
    }
}
