// Stand-in for the PickiT file picker (not served here): it turns a Uri into a file path, copying the
// content into the app's cache when the Uri names no file on the device.
package ib;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class FilePicker {
    private final Context context;
    private final PickiTCallbacks callbacks;
    private final Activity activity;

    public FilePicker(Context context, PickiTCallbacks callbacks, Activity activity) {
        this.context = context;
        this.callbacks = callbacks;
        this.activity = activity;
    }

    /** True when the Uri names a file on the device that can be read where it is. */
    public boolean canHandle(Uri uri) {
        return localPath(uri) != null;
    }

    /** Reports the Uri's file path, copying its content into the cache first when it has none. */
    public void handleUri(Uri uri) {
        callbacks.onPickStarted();
        String path = localPath(uri);
        if (path != null) {
            callbacks.onFilePicked(path);
            return;
        }
        new Thread(() -> {
            String copy = copyToCache(uri);
            activity.runOnUiThread(() -> {
                if (copy != null) {
                    callbacks.onFilePicked(copy);
                } else {
                    callbacks.onPickFailed();
                }
            });
        }).start();
    }

    private String localPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
        } catch (RuntimeException noDataColumn) {
            return null;
        }
        return path != null && new File(path).canRead() ? path : null;
    }

    private String copyToCache(Uri uri) {
        String name = uri.getLastPathSegment();
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        } catch (RuntimeException noName) {
            // the Uri's last segment names the copy
        }
        File target = new File(context.getCacheDir(), new File(name == null ? "file" : name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return target.getPath();
        } catch (Exception e) {
            return null;
        }
    }
}
