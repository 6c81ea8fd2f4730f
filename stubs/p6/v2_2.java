// Stand-in for the Mobile Ads SDK's fallback loader used when building fails (p6.v2_2): it loads nothing.
package p6;

public class v2_2 implements IAdLoader {
    public v2_2(w2_2 source) {
    }

    @Override
    public void a(j6.e request) {
        q7.t60.b("Ad loader failed to build; the request is dropped.");
    }
}
