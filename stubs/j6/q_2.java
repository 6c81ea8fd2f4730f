// Stand-in for Google Mobile Ads' VideoOptions (j6.q_2, builder a_2 whose field a is startMuted); no video plays here.
package j6;

public class q_2 {
    /**
     * startMuted is dropped, though real VideoOptions keeps it.
     */
    public q_2(a_2 builder) {
    }

    public static class a_2 {
        public boolean a;
    }
}
