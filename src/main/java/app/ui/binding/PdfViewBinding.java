/*
 * Holds a ConstraintLayout root with a PDFView and a TextView; getRoot returns the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.barteksc.pdfviewer.PDFView;

import androidx.viewbinding.ViewBinding;

public final class PdfViewBinding implements ViewBinding {
    public final ConstraintLayout root;

    public final PDFView pdfView;

    public final TextView textView;

    /**
     * The TextView is passed before the PDFView, the reverse of the field order.
     */
    public PdfViewBinding(ConstraintLayout rootView, TextView tvNoFile, PDFView pdfView) {
        this.root = rootView;
        this.textView = tvNoFile;
        this.pdfView = pdfView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
