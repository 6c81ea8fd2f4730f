/*
 * Receives the PDF view's load-complete callback with the page count, which it only writes to the
 * debug log.
 */
package listeners;

import android.util.Log;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.welmelor.reader.pdf.office.ui.viewer.PDFDetailActivity;

/**
 * Told by the PDF view that the document has opened.
 */
public final class PdfLoadListener implements OnLoadCompleteListener {
    public final PDFDetailActivity activity;

    public PdfLoadListener(PDFDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void loadComplete(int nbPages) {
        // For a 3-page file the line reads "loaded 3 pages".
        Log.d("@@@PDFDetailActivity", "loaded " + nbPages + " pages");
    }
}
