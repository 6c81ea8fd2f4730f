// Helpers under one invented name (kotlinx MutableStateFlow; Play Core SplitCompat reflection).
package flows;

import internals.FieldAccessor;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.lang.reflect.Field;

/**
 * mutableState is kotlinx.coroutines' MutableStateFlow(value); fieldAccessor and findField stand in for Play
 * Core SplitCompat's reflection helpers.
 */
public final class SharedUtils {
    public static <T> MutableStateFlow<T> mutableState(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }

    public static FieldAccessor fieldAccessor(Object owner, String name, Class<?> type) {
        return new FieldAccessor(owner, findField(owner, name));
    }

    public static Field findField(Object owner, String name) {
        for (Class<?> c = owner.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalStateException("No field " + name + " in " + owner.getClass());
    }
}
