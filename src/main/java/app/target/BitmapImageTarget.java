/*
 * Image-view target that shows a loaded Bitmap by setting it directly on the wrapped ImageView.
 */
package app.target;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapImageTarget extends ImageViewTarget<Bitmap> {
    @Override
    public final void setResource(Bitmap resource) {
        super.view.setImageBitmap(resource);
    }

    public BitmapImageTarget(ImageView view) {
        super(view);
    }
}
