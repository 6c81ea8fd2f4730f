/*
 * Hands a row long press to the view holder and always returns true, so the long press counts as
 * consumed.
 */
package app.files.actions;

import android.view.View;

public final class FileLongClickListener implements View.OnLongClickListener {
    public final PdfListAdapter.PdfViewHolder holder;

    public FileLongClickListener(PdfListAdapter.PdfViewHolder pdfViewHolder) {
        this.holder = pdfViewHolder;
    }

    @Override
    public final boolean onLongClick(View it) {
        this.holder.onLongClick(it);
        return true;
    }
}
