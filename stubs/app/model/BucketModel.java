// Stand-in for the image picker's folder (not served here): the device images of one MediaStore bucket.
package app.model;

import java.util.ArrayList;
import java.util.List;

import pickermodel.PickedImage;

public final class BucketModel {
    public final String name;
    public final List<PickedImage> images = new ArrayList<>();

    public BucketModel(String name) {
        this.name = name;
    }
}
