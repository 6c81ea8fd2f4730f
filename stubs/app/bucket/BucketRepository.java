// Stand-in for the image picker's folder state (not served here): the config, the device's image
// folders, and the folder shown (none: the folder list).
package app.bucket;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.model.BucketModel;
import app.ui.selected.ImageAdapter;
import pickerconfig.PickerConfig;

public final class BucketRepository {
    public final PickerConfig config;
    /** Set once the adapter, which needs this repository, is made. */
    public ImageAdapter imageAdapter;
    private final Context context;
    private List<BucketModel> buckets = new ArrayList<>();
    private BucketModel bucket;

    public BucketRepository(Context context, PickerConfig config) {
        this.context = context;
        this.config = config;
    }

    public Context getContext() {
        return context;
    }

    public List<BucketModel> getBuckets() {
        return buckets;
    }

    /** The folder shown, or null when the folder list is. */
    public BucketModel getBucket() {
        return bucket;
    }

    /** Replaces the folders; the folder shown stays if it is still there. */
    public void setBuckets(List<BucketModel> buckets) {
        this.buckets = buckets;
        select(bucket == null ? null : bucket.name);
    }

    /** Shows the folder of that name; null, or a name no folder has, shows the folder list. */
    public void select(String name) {
        bucket = null;
        for (BucketModel model : buckets) {
            if (model.name.equals(name)) {
                bucket = model;
            }
        }
    }
}
