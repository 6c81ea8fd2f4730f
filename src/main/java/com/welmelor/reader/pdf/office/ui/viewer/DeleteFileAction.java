/*
 * A no-argument callback run after a file deletion. It starts the view model's delete coroutine
 * for the activity's current file, shows a "deleted" toast and closes the activity.
 */
package com.welmelor.reader.pdf.office.ui.viewer;

import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;

import app.filemodel.FileModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.pdfcache.DeleteFileCoroutine;
import app.pdfcache.PdfCacheViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DeleteFileAction extends Lambda implements Function0 {

    public final PDFDetailActivity activity;

    @Override
    public final Object invoke() {

        PdfCacheViewModel viewModel = activity.getMViewModel();
        FileModel fileModel = activity.getFileModel();
        // The deletion runs as a coroutine in the view model's scope, so this call returns at
        // once, and the toast and finish() below do not wait for it to complete.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteFileCoroutine(viewModel, fileModel, null));
        Toast.makeText(activity, activity.getString(com.welmelor.reader.pdf.office.R.string.toast_deleted), Toast.LENGTH_LONG).show();
        activity.finish();

        return Unit.INSTANCE;
    }




    public DeleteFileAction(PDFDetailActivity activity) {
        super(0);
        this.activity = activity;
    }

}
