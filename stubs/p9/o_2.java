// Stand-in for Play Core's split install component (p9.o_2; c.zza_2() gives the SplitInstallManager).
package p9;

public class o_2 {
    public final Supplier c;

    public o_2(h_2 contextHolder) {
        this.c = () -> new a_2(contextHolder.a);
    }

    public interface Supplier {
        Object zza_2();
    }
}
