// Stand-in for Play Core SplitCompat's class-loader reflection.
package splitloader;

import java.io.File;
import java.lang.reflect.Field;

/**
 * PathList reads a class loader's DexPathList; loadDexPath has no split dex to add here (nothing is ever
 * installed) and reports success.
 */
public final class ClassLoaderReflection {
    public static Object pathList(ClassLoader loader) {
        try {
            Field field = Class.forName("dalvik.system.BaseDexClassLoader").getDeclaredField("pathList");
            field.setAccessible(true);
            return field.get(loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static boolean loadDexPath(ClassLoader loader, File firstFile, File secondFile, boolean flag,
                                      Object elementFactory, String extension, Object elementFilter) {
        return true;
    }
}
