// Stand-in for the codec info of the player inside the Mobile Ads SDK (q7.fh2, a = codec name).
package q7;

public class fh2 {
    public final String a;

    public fh2(String name) {
        this.a = name;
    }
}
