/*
 * Singleton whose zza_2 returns the result of a() on whatever vb_2.c.zza_2() yields.
 */
package app.core;

import app.core.q2_2;
import app.core.r2_2;
import app.core.s2_2;
import w7.vb_2;

public final class ActionProvider implements q2_2 {
    public static final ActionProvider INSTANCE = new ActionProvider();
    @Override
    public final Object zza_2() {
        r2_2 supplier = s2_2.b;
        return vb_2.c.zza_2().a();
    }
}
