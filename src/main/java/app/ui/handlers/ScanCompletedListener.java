/*
 * Opens the PDF detail screen once the media scanner has processed a file. When a URI is given,
 * its last segment is tried as a file and opened with onlyView false, but only if that file
 * exists. With no URI, the model is built from the scanned path and opened with onlyView true,
 * without an existence check.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;

import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import app.filemodel.FileModel;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final Activity activity;
    public final String scanFile;

    public ScanCompletedListener(Activity activity, String scanFile) {
        this.activity = activity;
        this.scanFile = scanFile;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Context context = activity;
        String scanFile = this.scanFile;
        // The scanner passes a null URI when the scan failed.
        if (uri != null) {
            String uriString = uri.toString();
            // The last path segment is taken as the file name
            String fileName = CollectionsKt.last(StringsKt.split(uriString, new String[]{"/"}, false, 0));
            FileModel fileModel = new FileModel("", fileName, null, 2044);
            if (fileModel.getFile().exists()) {
                fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
                Intent intent = new Intent(context, PDFDetailActivity.class);
                intent.putExtra("fileModel", fileModel);
                intent.putExtra("onlyView", false);
                intent.putExtra("fromIntentFilter", false);
                context.startActivity(intent);
            }
        } else {
            // Here the URI is null, so String.valueOf gives "null" and the file name is "null";
            // the scanned path is passed as the third constructor argument.
            String fileName = CollectionsKt.last(StringsKt.split(String.valueOf(uri), new String[]{"/"}, false, 0));
            FileModel fileModel = new FileModel("", fileName, scanFile, 1788);
            // Unlike the branch above, the file is not checked for existence before it is opened.
            fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
            Intent intent = new Intent(context, PDFDetailActivity.class);
            intent.putExtra("fileModel", fileModel);
            intent.putExtra("onlyView", true);
            intent.putExtra("fromIntentFilter", false);
            context.startActivity(intent);
        }
    }
}
