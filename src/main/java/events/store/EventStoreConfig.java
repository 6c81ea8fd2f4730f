/*
 * Immutable value that holds five storage limits and returns them through the EventStoreConfigBase
 * getters. equals, hashCode and toString all cover the same five fields, so configs with equal
 * values compare and hash alike.
 */
package events.store;

public final class EventStoreConfig extends EventStoreConfigBase {
    public final long maxStorageSizeInBytes;

    public final int loadBatchSize;

    public final int criticalSectionEnterTimeoutMs;

    public final long eventCleanUpAge;

    public final int maxBlobByteSizePerRow;

    public EventStoreConfig(long maxStorageSizeInBytes, int loadBatchSize, int criticalSectionEnterTimeoutMs, long eventCleanUpAge, int maxBlobByteSizePerRow) {
        this.maxStorageSizeInBytes = maxStorageSizeInBytes;
        this.loadBatchSize = loadBatchSize;
        this.criticalSectionEnterTimeoutMs = criticalSectionEnterTimeoutMs;
        this.eventCleanUpAge = eventCleanUpAge;
        this.maxBlobByteSizePerRow = maxBlobByteSizePerRow;
    }

    @Override
    public final int getCriticalSectionEnterTimeoutMs() {
        return criticalSectionEnterTimeoutMs;
    }

    @Override
    public final long getEventCleanUpAge() {
        return eventCleanUpAge;
    }

    @Override
    public final int getLoadBatchSize() {
        return loadBatchSize;
    }

    @Override
    public final int getMaxBlobByteSizePerRow() {
        return maxBlobByteSizePerRow;
    }

    @Override
    public final long getMaxStorageSizeInBytes() {
        return maxStorageSizeInBytes;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if ((o instanceof EventStoreConfigBase) == false) {
            return false;
        } else {
            // Any EventStoreConfigBase with matching getter values counts as equal, not only
            // another EventStoreConfig, since the other side is read through its getters.
            return this.maxStorageSizeInBytes == ((EventStoreConfigBase) o).getMaxStorageSizeInBytes() && loadBatchSize == ((EventStoreConfigBase) o).getLoadBatchSize() && criticalSectionEnterTimeoutMs == ((EventStoreConfigBase) o).getCriticalSectionEnterTimeoutMs() && eventCleanUpAge == ((EventStoreConfigBase) o).getEventCleanUpAge() && maxBlobByteSizePerRow == ((EventStoreConfigBase) o).getMaxBlobByteSizePerRow();
        }
    }

    @Override
    public final int hashCode() {
        // Folds the high 32 bits of the long into the low ones; for 10485760 the high bits are
        // zero and the result is 10485760 itself.
        int hash = (int) (maxStorageSizeInBytes ^ maxStorageSizeInBytes >>> 32);
        // Each field is mixed in by multiplying the running value by 1000003 and xoring the next
        // field, so field order affects the hash; the long cleanup age is folded to 32 bits first.
        return (((((hash ^ 1000003) * 1000003 ^ loadBatchSize) * 1000003 ^ criticalSectionEnterTimeoutMs) * 1000003 ^ (int) (eventCleanUpAge ^ eventCleanUpAge >>> 32)) * 1000003) ^ maxBlobByteSizePerRow;
    }

    @Override
    public final String toString() {
        // Produces text such as EventStoreConfig{maxStorageSizeInBytes=10, loadBatchSize=2, ...},
        // with all five fields in declaration order.
        StringBuilder builder = new StringBuilder("EventStoreConfig{maxStorageSizeInBytes=");
        builder.append(maxStorageSizeInBytes);
        builder.append(", loadBatchSize=");
        builder.append(loadBatchSize);
        builder.append(", criticalSectionEnterTimeoutMs=");
        builder.append(criticalSectionEnterTimeoutMs);
        builder.append(", eventCleanUpAge=");
        builder.append(eventCleanUpAge);
        builder.append(", maxBlobByteSizePerRow=");
        return builder.append(maxBlobByteSizePerRow).append("}").toString();
    }
}
