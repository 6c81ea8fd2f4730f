package fc;

import kotlin.Unit;

/** kotlin.Unit under the name the code uses; a is Unit.INSTANCE. */
public final class f_2 {
    public static final Unit a = Unit.INSTANCE;
}
