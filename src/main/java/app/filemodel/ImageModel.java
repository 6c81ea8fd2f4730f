/*
 * Wraps a non-null ImageSource and delegates equality, hashing and text to it.
 */
package app.filemodel;

import imaging.ImageSource;

import kotlin.jvm.internal.Intrinsics;

public final class ImageModel {
    public final ImageSource image;

    public ImageModel(ImageSource image) {
        // Rejecting null here with an exception naming "image" lets equals and hashCode
        // dereference image without checks.
        Intrinsics.checkNotNullParameter(image, "image");
        this.image = image;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ImageModel)) return false;
        ImageModel that = (ImageModel) object;
        return this.image.equals(that.image);
    }

    @Override
    public int hashCode() {
        return image.hashCode();
    }

    @Override
    public String toString() {
        return "ImageModel(image=" + this.image + ')';
    }
}
