/*
 * Measures time since the last resume and, on request, logs it as an engagement value under "_et".
 * The constructor seeds both timestamps from elapsedRealtime, and callers pass now to compare
 * against them. After a sent event the timer restarts with 3600000 ms.
 */
package app.core;

import android.os.Bundle;
import android.os.SystemClock;

import java.util.Objects;

import app.core.c7_2;
import app.core.p3_2;
import app.core.s2_2;
import app.core.s7_2;
import app.core.z6_2;
import w7.cb_2;

public final class ScreenTimeTracker {
    public final c7_2 host;
    public final z6_2 timer;
    public long lastResumeTime;
    public long lastEventTime;

    public ScreenTimeTracker(c7_2 host) {
        this.host = host;
        this.timer = new z6_2(this, host.b);
        Objects.requireNonNull(host.b.J);
        this.lastEventTime = SystemClock.elapsedRealtime();
        this.lastResumeTime = this.lastEventTime;
    }

    public final boolean sendEngagementEvent(boolean forceSend, boolean delayedEventSent, long now) {
        host.c();
        host.d();
        cb_2.b();
        // Under flag s2_2.d0 the current wall-clock time is stored only when host.b.c() is true;
        // without the flag it is stored every time.
        boolean inactivityBasedEnd = host.b.C.p(null, s2_2.d0);
        if (inactivityBasedEnd) {
            if (host.b.c()) {
                p3_2 engagementTime = host.b.p().J;
                Objects.requireNonNull(host.b.J);
                engagementTime.b(System.currentTimeMillis());
            }
        } else {
            p3_2 engagementTime = host.b.p().J;
            Objects.requireNonNull(host.b.J);
            engagementTime.b(System.currentTimeMillis());
        }
        long engagementDuration = now - lastResumeTime;
        // Unless forced, spans under 1000 ms return false without touching the timestamps or the
        // timer. For example, a resume at 800 and now at 1500 gives 700 ms, so no event is sent.
        if (!forceSend && engagementDuration < 1000) {
            host.b.y().J.b("Screen exposed for less than 1000 ms. Event not sent. time", engagementDuration);
            return false;
        }
        // When delayedEventSent is true, the span since the last resume is reported and no "_e"
        // event is logged. Otherwise the span since the previous event is used and lastEventTime
        // moves to now.
        if (!delayedEventSent) {
            engagementDuration = now - lastEventTime;
            lastEventTime = now;
        }
        host.b.y().J.b("Recording user engagement, ms", engagementDuration);
        Bundle params = new Bundle();
        params.putLong("_et", engagementDuration);
        boolean configEnabled = host.b.C.r();
        s7_2.s(host.b.t().j(!configEnabled), params, true);
        if (!delayedEventSent) {
            host.b.r().k("auto", "_e", params);
        }
        lastResumeTime = now;
        timer.a();
        timer.c(3600000L);
        return true;
    }
}
