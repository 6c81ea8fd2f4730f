/*
 * Image-view target that shows a loaded Drawable by setting it directly on the wrapped ImageView.
 */
package app.target;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public final class DrawableImageTarget extends ImageViewTarget<Drawable> {

    @Override
    public final void setResource(Drawable resource) {
        super.view.setImageDrawable(resource);
    }

    public DrawableImageTarget(ImageView view) {
        super(view);
    }
}
