/*
 * Item click handler for CreatePdfActivity's image list. The adapter calls onItemClick with a
 * position, which indexes the activity's imageAdapter items, and that item's image goes to
 * ImageViewerActivity as the "image" extra.
 */
package createpdf;

import android.content.Intent;
import android.view.View;

import com.welmelor.reader.pdf.office.ui.create_pdf.CreatePdfActivity;
import com.welmelor.reader.pdf.office.ui.image_viewer.ImageViewerActivity;

import ui.adapter.ItemAdapter;

/**
 * Tapping a picked image on the Create PDF screen shows it full size in the image viewer.
 */
public final class ImageItemListener implements ItemAdapter.OnItemClickListener {
    public final CreatePdfActivity activity;

    public ImageItemListener(CreatePdfActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(View view, int position) {
        Intent intent = new Intent(activity, ImageViewerActivity.class);
        intent.putExtra("image", activity.imageAdapter.items.get(position).image);
        activity.startActivity(intent);
    }
}
