// Stand-in for Play Core SplitCompat's loader interface (dex files and native libraries of installed splits).
package splitloader;

import java.io.File;
import java.util.Set;

public interface SplitCompatLoader {
    boolean loadDexFiles(ClassLoader loader, File firstFile, File secondFile, boolean flag);

    void loadNativeLibraries(ClassLoader loader, Set<?> libraries);
}
