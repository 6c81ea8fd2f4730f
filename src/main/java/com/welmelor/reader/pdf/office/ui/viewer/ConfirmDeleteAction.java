/*
 * A no-argument callback that wraps the activity's current file in a one-item list and asks the
 * shared document helper to delete it. It passes a DeleteFileAction built on the same activity as
 * the step that follows the deletion. It returns Unit, as a Kotlin function must.
 */
package com.welmelor.reader.pdf.office.ui.viewer;

import app.document.DocumentFileHelper;

import app.filemodel.FileModel;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class ConfirmDeleteAction extends Lambda implements Function0 {

    public final PDFDetailActivity activity;

    @Override
    public final Object invoke() {

        FileModel[] fileArray = new FileModel[]{activity.getFileModel()};
        ArrayList fileList = CollectionsKt.arrayListOf(fileArray);

        DeleteFileAction deleteCallback = new DeleteFileAction(this.activity);
        DocumentFileHelper.INSTANCE.deleteFiles(activity, fileList, deleteCallback);

        return Unit.INSTANCE;
    }

    public ConfirmDeleteAction(PDFDetailActivity activity) {
        super(0);
        this.activity = activity;
    }




}
