/*
 * A Parcelable value holding a name, an int image and a night-mode flag. Parcelling writes them as
 * a string and two ints, and Creator reads them back in the same order.
 */
package app.filemodel;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Parcelable value type. equals and hashCode use all three fields, and all three survive parcelling.
 */
public final class BottomDialogModel implements Parcelable {

    public final String name;

    public final int image;

    public final boolean nightMode;

    public BottomDialogModel(final String name, final int image, boolean nightMode) {
        this.name = name;
        this.image = image;
        this.nightMode = nightMode;
    }

    @Override
    public String toString() {
        return "BottomDialogModel(name=" + this.name + ", image=" + this.image + ", nightMode=" + this.nightMode + ')';
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(final Parcel parcel, final int flags) {
        // A null parcel throws here, before anything is written.
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // The order string, int, int must match createFromParcel, which reads positionally.
        parcel.writeString(this.name);
        parcel.writeInt(this.image);
        // The flag travels as an int, and the reader maps any non-zero value back to true.
        parcel.writeInt(this.nightMode ? 1 : 0);
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof BottomDialogModel)) return false;
        BottomDialogModel other = (BottomDialogModel) o;
        if (!Intrinsics.areEqual(this.name, other.name)) return false;
        if (this.image != other.image) return false;
        return this.nightMode == other.nightMode;
    }

    @Override
    public final int hashCode() {
        int result = this.name.hashCode();
        // Example: for name "a" (hash 97), image 5 and nightMode true, 97*31+5 = 3012, then
        // 3012*31+1 = 93373.
        result = result * 31 + this.image;
        result = result * 31 + (this.nightMode ? 1 : 0);
        return result;
    }

    public static final Creator CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(final Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // String.valueOf keeps the rebuilt name non-null, and a null written name comes back
            // as "null".
            return new BottomDialogModel(String.valueOf(parcel.readString()), parcel.readInt(), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(final int size) {
            // Returns an array of nulls of the requested size, for the Parcelable machinery to
            // fill.
            return new BottomDialogModel[size];
        }
    }
}
