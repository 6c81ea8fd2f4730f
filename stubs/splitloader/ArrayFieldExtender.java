// Stand-in for Play Core SplitCompat's helper that appends elements to an array field of an object.
package splitloader;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.List;

public class ArrayFieldExtender {
    private final Object owner;
    private final Field field;
    private final Class<?> type;

    public ArrayFieldExtender(Object owner, Field field, Class<?> type) {
        this.owner = owner;
        this.field = field;
        this.type = type;
    }

    public void append(List<?> elements) {
        try {
            Object old = field.get(owner);
            int size = old == null ? 0 : Array.getLength(old);
            Object grown = Array.newInstance(type, size + elements.size());
            if (old != null) {
                System.arraycopy(old, 0, grown, 0, size);
            }
            for (int i = 0; i < elements.size(); i++) {
                Array.set(grown, size + i, elements.get(i));
            }
            field.set(owner, grown);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
