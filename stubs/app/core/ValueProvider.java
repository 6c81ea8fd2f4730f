// Stand-in for Firebase Analytics' flag value provider interface (provide).
package app.core;

public interface ValueProvider {
    Object provide();
}
