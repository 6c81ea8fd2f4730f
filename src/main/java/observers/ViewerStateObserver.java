/*
 * Copies each FileModel the observed LiveData emits into OfficeViewerActivity.fileModel, so the
 * field holds the latest value; a null emission overwrites it with null.
 */
package observers;

import androidx.lifecycle.Observer;

import app.filemodel.FileModel;

import com.welmelor.reader.pdf.office.ui.viewer.OfficeViewerActivity;

/**
 * Gives the office viewer the stored record of the opened file once the view model has added it
 * to recents, so the menu's favourite and share act on that record.
 */
public final class ViewerStateObserver implements Observer<FileModel> {
    public final OfficeViewerActivity activity;

    public ViewerStateObserver(OfficeViewerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(FileModel fileModel) {
        activity.fileModel = fileModel;
    }
}
