// DataTransport's retry helpers under the shrunk name the code uses: b_2 is retries.Function (a is apply).
package b9;

import com.google.android.datatransport.runtime.retries.Function;

public final class g_2 {
    public interface b_2<I, R, E extends Throwable> extends Function<I, R, E> {
        R a(I input) throws E;

        @Override
        default R apply(I input) throws E {
            return a(input);
        }
    }
}
