/*
 * Binds the PDF detail screen, whose two children are included layouts. inflate finds each include
 * by id and then the views inside it. From these it builds a PdfViewBinding for the content and a
 * FrameBinding for the ad slot, and wraps both in the outer binding. Any missing view stops the
 * nested chain, and the id held at that point names it in the thrown exception. The casts require
 * a LinearLayout at the top, a ConstraintLayout for the content include and a FrameLayout for the
 * ad include.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.github.barteksc.pdfviewer.PDFView;
import com.welmelor.reader.pdf.office.R;

import androidx.viewbinding.ViewBinding;

/**
 * activity_pdf_detail: the native-ad slot above the PDF content, each an included layout with its
 * own binding.
 */
public final class PdfDetailBinding implements ViewBinding {
    public final LinearLayout root;

    public final PdfViewBinding contentPdfDetail;

    public final FrameBinding nativeTopAds;

    public PdfDetailBinding(LinearLayout rootView, PdfViewBinding contentPdfDetail, FrameBinding nativeTopAds) {
        this.root = rootView;
        this.contentPdfDetail = contentPdfDetail;
        this.nativeTopAds = nativeTopAds;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Inflates activity_pdf_detail detached; the activity sets the root as its content. Each
     * include carries its own id, which is the root of the included layout.
     */
    public static PdfDetailBinding inflate(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_pdf_detail, null, false);

        // id tracks the view being looked up, so the exception names the first one missing.
        int id = R.id.content_pdf_detail;
        // content is the include's root, so pdfView and tv_no_file are searched beneath it, not
        // beneath the outer root.
        View content = ViewBindings.findChildViewById(root, id);
        if (content != null) {
            id = R.id.pdfView;
            PDFView pdfView = ViewBindings.findChildViewById(content, id);
            if (pdfView != null) {
                id = R.id.tv_no_file;
                TextView tvNoFile = ViewBindings.findChildViewById(content, id);
                if (tvNoFile != null) {
                    // PdfViewBinding takes tvNoFile before pdfView, the reverse of the lookup
                    // order.
                    PdfViewBinding contentPdfDetail = new PdfViewBinding((ConstraintLayout) content, tvNoFile, pdfView);
                    id = R.id.native_top_ads;
                    // The ad include is looked up from the outer root again, because it is a
                    // sibling of the content include.
                    View ads = ViewBindings.findChildViewById(root, id);
                    if (ads != null) {
                        id = R.id.adNativeContainer;
                        FrameLayout adNativeContainer = ViewBindings.findChildViewById(ads, id);
                        if (adNativeContainer != null) {
                            FrameBinding nativeTopAds = new FrameBinding((FrameLayout) ads, adNativeContainer);
                            return new PdfDetailBinding((LinearLayout) root, contentPdfDetail, nativeTopAds);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingId = root.getResources().getResourceName(id);
        // For example, if the ad include exists but holds no adNativeContainer, id is
        // adNativeContainer and the message names that resource.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
