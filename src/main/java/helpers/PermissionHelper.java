/*
 * Holds the storage permissions to request, fixed once from the running API level when the class
 * loads; the private constructor keeps it from being instantiated.
 */
package helpers;

import android.Manifest;
import android.os.Build;

/**
 * The storage permissions the screens need before they list, open or write documents.
 */
public final class PermissionHelper {
    // Writing needs its own permission only below API 30; from there the system never grants it,
    // so asking for it would always fail.
    public static final String[] REQUIRED_PERMISSIONS = Build.VERSION.SDK_INT < Build.VERSION_CODES.R
            ? new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}
            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

    private PermissionHelper() {
    }
}
