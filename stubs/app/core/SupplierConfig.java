// Stand-in for Firebase Analytics' flag supplier set.
package app.core;

public class SupplierConfig {
}
