package basics;

import kotlin.Unit;

/** kotlin.Unit under the name the code uses. */
public final class VoidResult {
    public static final Unit INSTANCE = Unit.INSTANCE;
}
