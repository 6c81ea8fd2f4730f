// Stand-in for FirebaseApp (u9.d_2; c = getInstance of the default app).
package u9;

public class d_2 {
    private static final d_2 DEFAULT = new d_2();

    /**
     * Never fails in this stub, unlike FirebaseApp.getInstance, which throws when the default app
     * was not initialized.
     */
    public static d_2 c() {
        return DEFAULT;
    }
}
