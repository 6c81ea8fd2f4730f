/*
 * A two-argument callback for a rename. It builds a model from the new name and id, asks the view
 * model to rename the activity's current file to it, retitles the action bar and shows a
 * confirmation toast.
 */
package com.welmelor.reader.pdf.office.ui.viewer;

import android.widget.Toast;

import androidx.appcompat.app.ActionBar;

import app.filemodel.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenameFileAction extends Lambda implements Function2 {

    public final PDFDetailActivity activity;

    @Override
    public final Object invoke(Object newNameObj, Object newIdObj) {

        String newName = (String) newNameObj;
        String newId = (String) newIdObj;
        Intrinsics.checkNotNullParameter(newName, "newName");
        Intrinsics.checkNotNullParameter(newId, "newId");

        // Only the new name and id come from the caller; the other constructor arguments are fixed
        // here.
        FileModel newFileModel = new FileModel(newName, newId, null, 2044);
        activity.getMViewModel().renameFile(activity.getFileModel(), newFileModel);
        ActionBar actionBar = activity.getSupportActionBar();
        // Without an action bar the title stays as it is, but the rename and the toast still
        // happen.
        if (actionBar != null) {
            actionBar.setTitle(newName);
        }
        Toast.makeText(activity, activity.getString(com.welmelor.reader.pdf.office.R.string.text_renamed), Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }



    public RenameFileAction(PDFDetailActivity activity) {
        super(2);
        this.activity = activity;
    }
}
