package app.util;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name MainActivity calls: resolvePath is nameWithoutExtension. */
public final class FileUtils {
    public static String resolvePath(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
