// Stand-in for the image picker's image file loader (not served here): reads the device's images
// from MediaStore, newest first, grouped by folder.
package app.image;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.model.BucketModel;
import pickermodel.PickedImage;

public final class ImageSourceImpl {
    private final Context context;

    public ImageSourceImpl(Context context) {
        this.context = context;
    }

    public List<BucketModel> load() {
        Map<String, BucketModel> buckets = new LinkedHashMap<>();
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String bucket = cursor.getString(2) == null ? "" : cursor.getString(2);
                BucketModel model = buckets.get(bucket);
                if (model == null) {
                    model = new BucketModel(bucket);
                    buckets.put(bucket, model);
                }
                model.images.add(new PickedImage(cursor.getLong(0), cursor.getString(1), cursor.getString(3)));
            }
        }
        return new ArrayList<>(buckets.values());
    }
}
