/*
 * Counts how often each ad id is reported visible, as a Runnable that carries its owner, an ad id
 * and a start time. Running it increments the id's count in owner.n. For a new id it instead
 * stores a count of 1 there and records startTime in owner.c.
 */
package app.core;

import app.core.l1;
import androidx.collection.ArrayMap;
import com.google.android.gms.common.internal.Preconditions;

public final class AdVisibilityTask implements Runnable {
    @Override
    public final void run() {
        String adId = this.adId;
        owner.c();
        Preconditions.checkNotEmpty(adId);
        // startTime goes into owner.r only while owner.n is still empty, so only when the first id
        // is tracked.
        if (owner.n.isEmpty()) {
            owner.r = startTime;
        }
        Integer count = (Integer) owner.n.getOrDefault(adId, null);
        if (count != null) {
            owner.n.put(adId, count + 1);
        } else {
            ArrayMap visibleAds = owner.n;
            // A new ad is refused once visibleAds holds 100.
            if (visibleAds.size() >= 100) {
                // A refused id is only logged: it gets no count in owner.n and no start time in
                // owner.c.
                owner.b.y().E.a("Too many ads visible");
            } else {
                visibleAds.put(adId, 1);
                owner.c.put(adId, startTime);
            }
        }
    }

    public final l1 owner;
    public final String adId;
    public final long startTime;

    public AdVisibilityTask(l1 owner, String adId, long startTime) {
        this.owner = owner;
        this.adId = adId;
        this.startTime = startTime;
    }
}
