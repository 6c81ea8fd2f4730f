// Play Core SplitCompat's reflection helpers under an invented name.
package flows;

import internals.FieldAccessor;

import java.lang.reflect.Field;

/**
 * fieldAccessor and findField stand in for Play Core SplitCompat's reflection helpers.
 */
public final class SharedUtils {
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
