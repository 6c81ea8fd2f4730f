// Stand-in for Play Core's SplitInstallManagerFactory lock and cached factory (p9.b0_2.b).
package p9;

public class b0_2 {
    public static o_2 b;
}
