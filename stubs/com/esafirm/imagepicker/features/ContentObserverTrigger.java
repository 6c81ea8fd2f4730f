// Stand-in for the image picker's ContentObserverTrigger (not served here): while its owner is started,
// a change to the device's images runs the reload c.
package com.esafirm.imagepicker.features;

import android.content.ContentResolver;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.picker.ContentChangeObserver;
import kotlin.jvm.functions.Function0;

public final class ContentObserverTrigger implements LifecycleEventObserver {
    public final Function0<?> c;
    private final ContentResolver resolver;
    private ContentChangeObserver observer;

    public ContentObserverTrigger(ContentResolver resolver, Function0<?> reload) {
        this.resolver = resolver;
        this.c = reload;
    }

    @Override
    public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_START) {
            observer = new ContentChangeObserver(this, new Handler(Looper.getMainLooper()));
            resolver.registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
        } else if (event == Lifecycle.Event.ON_STOP && observer != null) {
            resolver.unregisterContentObserver(observer);
            observer = null;
        }
    }
}
