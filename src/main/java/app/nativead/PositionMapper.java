/*
 * Maps between wrapped-list positions and adapter positions. An ad row sits at the offset and
 * after every adInterval items, up to maxAdCount ads and never more than the loaded count. The
 * offset comes from adCountProvider and is clamped at 0. With interval 10 and offset 0, ad rows
 * sit at 0, 11 and 22.
 */
package app.nativead;

public final class PositionMapper {
    public AdCountProvider adCountProvider;
    public int maxAdCount;
    public int adInterval;

    public interface AdCountProvider {
        int getOffset();
    }

    // Index of the ad slot at an adapter position, or -1 before the offset.
    public final int adIndexAt(int position) {
        if (position >= getOffset()) {
            // Each period is adInterval + 1 rows, the ad plus its items; position 23 gives 23 / 11
            // = 2.
            return (position - getOffset()) / (this.adInterval + 1);
        }
        return -1;
    }

    public final int countAdsBefore(int loadedAdCount, int itemCount) {
        int max;
        if (loadedAdCount <= 0 || this.adInterval <= 0) {
            return 0;
        }
        if (itemCount > 0 && itemCount >= getOffset() + 1) {
            // Example with offset 0 and interval 10: 25 items give 25/10 + 1 = 3 possible slots,
            // which are then capped by loaded ads and maxAdCount.
            max = ((itemCount - getOffset()) / this.adInterval) + 1;
        } else {
            max = 0;
        }
        return Math.min(Math.min(loadedAdCount, Math.max(0, max)), this.maxAdCount);
    }

    public final int getOffset() {
        if (this.adCountProvider.getOffset() > 0) {
            return this.adCountProvider.getOffset();
        }
        return 0;
    }

    public final boolean isAdPosition(int position, int loadedAdCount) {
        if (((position - getOffset()) % (this.adInterval + 1) != 0) || loadedAdCount == 0) {
            return false;
        }
        int adIndex = adIndexAt(position);
        // The position < offset check is needed because a negative difference can still pass the
        // modulus: with offset 11, position 0 gives -11 % 11 == 0.
        if (position < getOffset() || adIndex < 0 || adIndex >= this.maxAdCount || adIndex >= loadedAdCount) {
            return false;
        }
        return true;
    }

    public final int toAdapterPosition(int position, int loadedAdCount) {
        int adsBefore;
        if (position >= getOffset() && this.adInterval > 0) {
            // Counts ads before an original item. Item 10 with offset 0 gives 10/10 + 1 = 2 ads
            // before it, so adapter position 12.
            adsBefore = ((position - getOffset()) / this.adInterval) + 1;
        } else {
            adsBefore = 0;
        }
        return Math.min(Math.max(0, Math.min(loadedAdCount, adsBefore)), this.maxAdCount) + position;
    }

    public final int toOriginalPosition(int position, int loadedAdCount, int itemCount) {
        int adsShown = countAdsBefore(loadedAdCount, itemCount);
        // Before the offset adIndexAt is -1, so nothing is subtracted.
        return position - Math.min(adIndexAt(position) + 1, adsShown);
    }
}
