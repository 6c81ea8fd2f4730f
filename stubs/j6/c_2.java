// Stand-in for Google Mobile Ads' AdListener (j6.c_2): c = onAdFailedToLoad, e = loaded, f = opened, b = closed, r0 = clicked.
package j6;

public abstract class c_2 {
    public void b() {
    }

    public void c(k_2 error) {
    }

    public void e() {
    }

    public void f() {
    }

    public void r0() {
    }
}
