// Stand-in for Firebase's Deferred component (Handler.handle receives the provider once it is there).
package xa;

public interface DeferredValue {
    interface Handler {
        void handle(ValueProvider provider);
    }
}
