// Stand-in for Play Core SplitCompat's maker of native-library path elements: the DexPathList does the work.
package app.core;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class NativeLibraryElementMaker implements splitloader.PathElementMaker {
    @Override
    public Object[] makePathElements(Object pathList, List<File> files, List<IOException> suppressed) {
        try {
            Method make = pathList.getClass().getDeclaredMethod("makePathElements", List.class);
            make.setAccessible(true);
            return (Object[]) make.invoke(null, files);
        } catch (ReflectiveOperationException e) {
            suppressed.add(new IOException(e));
            return new Object[0];
        }
    }
}
