// Stand-in for the CCT backend's LogResponse (transport-backend-cct is not in the build): a is nextRequestWaitMillis.
package w5;

public final class h_2 {
    public final long a;

    public h_2(long nextRequestWaitMillis) {
        this.a = nextRequestWaitMillis;
    }
}
