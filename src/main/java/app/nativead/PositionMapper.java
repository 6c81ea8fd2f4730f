package app.nativead;

/**
 * Maps between wrapped positions and outer positions, with ads placed after an offset at a fixed
 * interval.
 */
public final class PositionMapper {
    public AdCountProvider adCountProvider;
    public int adCount;
    public int adInterval;

    public interface AdCountProvider {
        int getOffset();
    }

    // Index of the ad slot at an adapter position, or -1 before the offset.
    public final int adIndexAt(int i) {
        if (i >= getOffset()) {
            // Each block holds interval items plus one ad. With offset 0 and interval 10, position
            // 11 gives index 1.
            return (i - getOffset()) / (this.adInterval + 1);
        }
        return -1;
    }

    public final int countAdsBefore(int i, int i2) {
        int max;
        // No loaded ads or a non-positive interval means no ads, and it also avoids dividing by
        // zero.
        if (i <= 0 || this.adInterval <= 0) {
            return 0;
        }
        if (i2 > 0 && i2 >= getOffset() + 1) {
            // For example, 25 items with offset 0 and interval 10 give 25/10+1 = 3, capped by
            // loaded ads and by adCount.
            max = ((i2 - getOffset()) / this.adInterval) + 1;
        } else {
            max = 0;
        }
        return Math.min(Math.min(i, Math.max(0, max)), this.adCount);
    }

    public final int getOffset() {
        // A negative provider offset is treated as zero.
        if (this.adCountProvider.getOffset() > 0) {
            return this.adCountProvider.getOffset();
        }
        return 0;
    }

    public final boolean isAdPosition(int i, int i2) {
        if (((i - getOffset()) % (this.adInterval + 1) != 0) || i2 == 0) {
            return false;
        }
        int adIndexAt = adIndexAt(i);
        if (i < getOffset() || adIndexAt < 0 || adIndexAt >= this.adCount || adIndexAt >= i2) {
            return false;
        }
        return true;
    }

    public final int toAdapterPosition(int i, int i2) {
        int i3;
        if (i >= getOffset() && this.adInterval > 0) {
            i3 = ((i - getOffset()) / this.adInterval) + 1;
        } else {
            i3 = 0;
        }
        // For example, wrapped position 12 with offset 0 and interval 10 has 2 ads before it, so
        // it becomes 14 when both limits allow.
        return Math.min(Math.max(0, Math.min(i2, i3)), this.adCount) + i;
    }

    public final int toOriginalPosition(int i, int i2, int i3) {
        int countAdsBefore = countAdsBefore(i2, i3);
        return i - Math.min(adIndexAt(i) + 1, countAdsBefore);
    }
}
