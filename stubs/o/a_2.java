package o;

import androidx.arch.core.util.Function;

/** androidx.arch.core's Function under the name the code implements: a is apply. */
public interface a_2 extends Function<Object, Object> {
    Object a(Object input);

    @Override
    default Object apply(Object input) {
        return a(input);
    }
}
