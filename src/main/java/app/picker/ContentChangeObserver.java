/*
 * Forwards every content change, delivered on the given Handler, to the trigger by calling its c,
 * whatever the selfChange flag says.
 */
package app.picker;

import android.database.ContentObserver;
import android.os.Handler;

import com.esafirm.imagepicker.features.ContentObserverTrigger;

public final class ContentChangeObserver extends ContentObserver {
    public final ContentObserverTrigger trigger;

 public ContentChangeObserver(final ContentObserverTrigger trigger, final Handler handler) {
        super(handler);
        this.trigger = trigger;
    }

    @Override
    public final void onChange(boolean selfChange) {
        trigger.c.invoke();
    }
}
