// Stand-in for Firebase Analytics' flag supplier registry (DEFAULT).
package app.core;

public final class SupplierRegistry {
    public static final SupplierConfig DEFAULT = new SupplierConfig();
}
