package transport.event;

/**
 * A function that converts one type to another type.
 */
public interface Transformer<T, U> {
    /** apply the function */
    U apply(T parseFrom);
}
