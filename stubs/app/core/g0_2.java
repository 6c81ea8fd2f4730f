package app.core;

import androidx.room.util.StringUtil;

/** androidx.room.util.StringUtil under the name the Room code calls; the member hands on. */
public final class g0_2 {
    public static void b(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
