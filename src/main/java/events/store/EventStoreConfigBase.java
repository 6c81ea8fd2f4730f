/*
 * Declares the store's limits as abstract getters; DEFAULT is one ready-made EventStoreConfig
 * holding the values listed below.
 */
package events.store;

/**
 * Limits of the event store. DEFAULT: 10 MB of storage, 200 events a load, a 10 s critical
 * section timeout, events cleaned up after 7 days, 80 KB of payload a row.
 */
public abstract class EventStoreConfigBase {
    /**
     * 10485760 is 10 × 1024 × 1024 bytes, 604800000 ms is 7 × 24 × 3600 × 1000, and 81920 is 80 ×
     * 1024.
     */
    public static final EventStoreConfig DEFAULT = new EventStoreConfig(10485760L, 200, 10000, 604800000L, 81920);

    public abstract long getMaxStorageSizeInBytes();

    public abstract int getLoadBatchSize();

    public abstract int getCriticalSectionEnterTimeoutMs();

    public abstract long getEventCleanUpAge();

    public abstract int getMaxBlobByteSizePerRow();
}
