// Stand-in for a Play Core value consumer interface (consume).
package internals;

public interface ValueConsumer {
    void consume(Object value);
}
