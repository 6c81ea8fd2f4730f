package c2;

/** An R8 outline of the built app: builder.append(value).append(suffix).toString(). */
public final class l_2 {
    public static String a(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
