// Stand-in for the image picker's image (not served here): one MediaStore image; toUri() and a() are
// getUri() under the names the list and the PDF writer call.
package imaging;

import android.content.ContentUris;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.provider.MediaStore;

import media.ImageItem;

public abstract class ImageSource implements Parcelable, ImageItem {
    public final long id;
    public final String name;
    public final String path;

    public ImageSource(long id, String name, String path) {
        this.id = id;
        this.name = name;
        this.path = path;
    }

    @Override
    public Uri getUri() {
        return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);
    }

    public Uri toUri() {
        return getUri();
    }

    public Uri a() {
        return getUri();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ImageSource && ((ImageSource) other).id == id;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(path);
    }
}
