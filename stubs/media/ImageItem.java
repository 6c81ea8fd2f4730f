// The image picker's image (not served here) as the image viewer reads it.
package media;

import android.net.Uri;

public interface ImageItem {
    Uri getUri();
}
