/*
 * Handles the result of a document pick for the main activity. A URI the activity's file picker
 * can handle goes straight to it. Otherwise, on Android 11 and later, the part of the document id
 * after its last colon is tried as a local file and opened in the PDF detail screen when it
 * exists, and every other case falls back to the picker.
 */
package app.ui.handlers;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

import app.filemodel.FileModel;

import kotlin.collections.CollectionsKt;

import kotlin.text.StringsKt;
import kotlin.io.FilesKt;

public final class ExternalDocumentResultHandler implements ActivityResultCallback<ActivityResult> {
    public final MainActivity activity;

    public ExternalDocumentResultHandler(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        MainActivity activity = this.activity;
        // A null result, intent or URI ends the call with nothing done.
        if (result != null) {
            Intent resultIntent = result.getData();
            if (resultIntent != null) {
                Uri data = resultIntent.getData();
                if (data != null) {
                    if (activity.filePicker.canHandle(data)) {
                        activity.filePicker.handle(data);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        // Try to resolve the document id to a local file first, fall back to the uri
                        try {
                            String documentId = DocumentsContract.getDocumentId(data);
                            // For example, the id "primary:Download/a.pdf" splits at ':' and its
                            // last piece, "Download/a.pdf", is passed as the model's second
                            // constructor argument, which getFile() is checked against below.
                            FileModel fileModel = new FileModel("", CollectionsKt.last(StringsKt.split(documentId, new String[]{":"}, false, 0)), null,
                                    2044);
                            if (fileModel.getFile().exists()) {
                                // The display name drops the extension, so "a.pdf" becomes "a".
                                fileModel.name = FilesKt.getNameWithoutExtension(fileModel.getFile());
                                Intent intent = new Intent(activity, PDFDetailActivity.class);
                                intent.putExtra("fileModel", fileModel);
                                // Uses the same flags as the found-file branch of the scan
                                // listener.
                                intent.putExtra("onlyView", false);
                                intent.putExtra("fromIntentFilter", false);
                                activity.startActivity(intent);
                            } else {
                                activity.filePicker.handle(data);
                            }
                        } catch (Exception e) {
                            // Any exception, such as getDocumentId's IllegalArgumentException for
                            // a URI that is not a document URI, falls back to the picker.
                            activity.filePicker.handle(data);
                        }
                    } else {
                        activity.filePicker.handle(data);
                    }
                }
            }
        }
    }
}
