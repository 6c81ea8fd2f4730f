/*
 * Turns a 1-based page number into a 0-based index clamped to the PDF view's last page, stores it
 * as the file's current page and jumps the view there.
 */
package com.welmelor.reader.pdf.office.ui.viewer;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PageChangeListener extends Lambda implements Function1 {

    public final PDFDetailActivity activity;

    @Override
    public final Object invoke(Object pageObj) {

        int page = ((Number) pageObj).intValue();

        int currentPage;
        // Example with 10 pages: 12 becomes 11 and is clamped to 9, 3 becomes 2, and 0 or any
        // negative value gives 0.
        if (page <= 0) {
            currentPage = 0;
        } else {
            currentPage = page - 1;

            int safeMax = activity.getBinding().contentPdfDetail.pdfView.getPageCount() - 1;

            currentPage = Math.min(currentPage, safeMax);
        }

        activity.getFileModel().currentPage = currentPage;
        activity.getBinding().contentPdfDetail.pdfView.jumpTo(activity.getFileModel().currentPage);

        return Unit.INSTANCE;
    }


    public PageChangeListener(PDFDetailActivity activity) {
        super(1);
        this.activity = activity;
    }

}
