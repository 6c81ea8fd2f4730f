/*
 * Checks that the image viewer shows a picked image and closes. A small PNG is written into the
 * media store through the content resolver. Its row id goes into a PickedImage passed as the
 * "image" extra, and the activity is built and set up. The test then reads the photo view's
 * drawable and taps close.
 */
package com.welmelor.reader.pdf.office.ui.image_viewer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.welmelor.reader.pdf.office.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.OutputStream;

import pickermodel.PickedImage;

/**
 * Native graphics mode makes Bitmap compression and decoding produce real pixels rather than empty
 * results.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageViewerActivityTest {
    @Test
    public void thePickedImageShowsAndCloseLeaves() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "scan.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        // insert returns the new row's Uri, whose last path segment is the id that
        // ContentUris.parseId reads below.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // A 4x4 ARGB bitmap gives the row real PNG bytes to decode. PNG is lossless, so the
            // quality value of 100 is ignored.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PickedImage image = new PickedImage(ContentUris.parseId(uri), "scan.png", null);
        ImageViewerActivity screen = Robolectric.buildActivity(ImageViewerActivity.class,
                new Intent().putExtra("image", image)).setup().get();

        ImageView photo = screen.findViewById(R.id.photo_view);
        // The drawable must already be set by the time setup() returns, or this assertion fails.
        assertNotNull(photo.getDrawable());

        screen.findViewById(R.id.close).performClick();
        // isFinishing turns true only once the close button's handler has called finish().
        assertTrue(screen.isFinishing());
    }
}
