// The image picker's image (imaging.ImageSource) under the name of the images the picker returns.
package pickermodel;

import android.os.Parcel;
import android.os.Parcelable;

import imaging.ImageSource;

public final class PickedImage extends ImageSource {
    public static final Parcelable.Creator<PickedImage> CREATOR = new Parcelable.Creator<PickedImage>() {
        @Override
        public PickedImage createFromParcel(Parcel source) {
            return new PickedImage(source.readLong(), source.readString(), source.readString());
        }

        @Override
        public PickedImage[] newArray(int size) {
            return new PickedImage[size];
        }
    };

    public PickedImage(long id, String name, String path) {
        super(id, name, path);
    }
}
