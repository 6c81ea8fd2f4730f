package files;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name the code calls: getName is nameWithoutExtension. */
public final class FileHelpers {
    public static String getName(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
