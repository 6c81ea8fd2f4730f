// Stand-in for Firebase's component Provider (get).
package xa;

public interface ValueProvider {
    Object get();
}
