package zc;

import kotlinx.coroutines.channels.SendChannel;

/** kotlinx.coroutines.channels.SendChannel's defaults under the name the code calls: a_2.a is close. */
public final class t_2 {
    public static final class a_2 {
        public static boolean a(SendChannel<?> channel, Throwable cause, int defaults, Object marker) {
            return channel.close(cause);
        }
    }
}
