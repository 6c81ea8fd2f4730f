// Stand-in for Crashlytics' file store: files under one directory.
package storage;

import java.io.File;

public class FileCache {
    private final File directory;

    public FileCache(File directory) {
        this.directory = directory;
    }

    public File getFile(String name) {
        return new File(directory, name);
    }
}
