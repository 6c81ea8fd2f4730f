/*
 * Forwards start, stop and destroy events to every registered target. Each handler iterates over a
 * snapshot copy, so a target may add or remove itself during the call.
 */
package app.lifecycle;

import app.target.Target;
import com.bumptech.glide.manager.LifecycleListener;
import com.bumptech.glide.util.Util;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps all currently added Targets. Forwards events to them when respective events are triggered.
 */
public final class LifecycleListeners implements LifecycleListener {
    /**
     * Weak keys let a target be garbage-collected without being removed explicitly.
     */
    public final Set<Target<?>> listeners =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onStart() {
        for (Target target : Util.getSnapshot(listeners)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (Target target : Util.getSnapshot(listeners)) {
            target.onStop();
        }
    }

    @Override
    public void onDestroy() {
        for (Target target : Util.getSnapshot(listeners)) {
            target.onDestroy();
        }
    }
}
