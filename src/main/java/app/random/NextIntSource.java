/*
 * Abstract int source. serializableSource holds no state and sends each nextInt to delegate, a
 * ThreadLocalRandomSource.
 */
package app.random;

import java.io.Serializable;

public abstract class NextIntSource {
    public static final SerializableIntSource serializableSource = new SerializableIntSource();
    public static final NextIntSource delegate = new ThreadLocalRandomSource();

    public abstract int nextInt();

    public static final class SerializableIntSource extends NextIntSource implements Serializable {
        @Override
        public final int nextInt() {
            // delegate is read on each call, so it is set by then even though serializableSource
            // is initialized first.
            return delegate.nextInt();
        }
    }
}
