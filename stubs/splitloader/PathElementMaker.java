// Stand-in for Play Core SplitCompat's maker of class-loader path elements.
package splitloader;

import java.io.File;
import java.io.IOException;
import java.util.List;

public interface PathElementMaker {
    Object[] makePathElements(Object pathList, List<File> files, List<IOException> suppressed);
}
