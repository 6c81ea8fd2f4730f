// Stand-in for Google Mobile Ads' AdRequest under its shrunk name (j6.e, builder a_2); it carries nothing.
package j6;

public class e {
    /**
     * The builder is ignored; a real AdRequest keeps its targeting.
     */
    public e(a_2 builder) {
    }

    public static class a_2 {
    }
}
