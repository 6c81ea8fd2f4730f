package nc;

import java.io.File;
import kotlin.io.FilesKt;

/** kotlin.io.FilesKt under the name the code calls: i is extension, j is nameWithoutExtension. */
public final class a_2 {
    public static String i(File file) {
        return FilesKt.getExtension(file);
    }

    public static String j(File file) {
        return FilesKt.getNameWithoutExtension(file);
    }
}
