// Stand-in for Play Core SplitCompat's accessor of one field of one object.
package internals;

import java.lang.reflect.Field;

public class FieldAccessor {
    private final Object owner;
    private final Field field;

    public FieldAccessor(Object owner, Field field) {
        this.owner = owner;
        this.field = field;
    }

    public Object get() {
        try {
            return field.get(owner);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    public void set(Object value) {
        try {
            field.set(owner, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
