package app.core;

import app.core.q2_2;
import app.core.r2_2;
import app.core.s2_2;
import w7.ha_2;

/**
 * Singleton whose zza_2 returns the result of t() on the object from ha_2.c.zza_2().
 */
public final class TextProvider implements q2_2 {
    public static final TextProvider INSTANCE = new TextProvider();
    @Override
    public final Object zza_2() {
        r2_2 supplier = s2_2.b;
        return ha_2.c.zza_2().t();
    }
}
