/*
 * Holds two untyped slots, first and second, whose meaning depends on the constructor used and the
 * interface method called. handleEvent treats first as an AdLoadListener and forwards failure
 * details. The int constructor makes either a byte buffer with a data stream over it, or a map.
 * getUnmodifiableMap snapshots that map into second. createAdResponse treats first as a
 * VideoAdLoader and second as an AdFactory, and wraps the factory's response in a VideoAdResponse.
 */
package ads.adapter;

import adinternal.AdLog;
import android.os.RemoteException;

import adsapi.AdFailure;

import adsinternal.AdFactory;
import adsinternal.AdLoadListener;
import adsinternal.AdResponse;
import adsinternal.AdResponseFactory;
import adsinternal.ListenerRegistry;
import adsinternal.LoaderTask;
import adsinternal.ResultCallback;
import adsinternal.VideoAdLoader;
import adsinternal.VideoAdResponse;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import mediation.LoadCallback;

public final class AdRequestState implements RequestCallback, LoadCallback, AdFactory, ResultCallback {
    public final Object first;
    /**
     * Not final because getUnmodifiableMap fills it lazily when it starts out null.
     */
    public  Object second ;

    public AdRequestState(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @ Override
    public final void handleEvent( AdFailure adEvent) {
        // first must be an AdLoadListener here. A RemoteException is logged with an empty message
        // instead of being thrown to the caller.
        try {
            ((AdLoadListener) first).onFailure(adEvent.getDetails());
        } catch (RemoteException e) {
            AdLog.logError("", e);
        }
    }

    public AdRequestState(int mode) {
        // Mode 5 leaves second null so getUnmodifiableMap can build its snapshot. Any other mode
        // sets second to a DataOutputStream, and getUnmodifiableMap's cast to Map then fails.
        if(mode!=5){
            final ByteArrayOutputStream stream = new ByteArrayOutputStream(512);
            first = stream;
            // The stream writes into first, so bytes written through second collect in the
            // 512-byte-initial buffer, which grows as needed.
            second =  new DataOutputStream(stream);
        }else {
            first =new HashMap<Object, Object>();
        }
    }
    public AdRequestState(AdLoadListener adListener, AdResponseFactory adResponseFactory) {
        first = adListener;
        second = adResponseFactory;
    }

    /**
     * The lock stops two threads both building the copy. It is built only once: after put a=1 the
     * first call returns {a=1}, and a later put b=2 still leaves {a=1}.
     */
    public final synchronized Map getUnmodifiableMap() {
        if (second == null) {
            second = Collections.unmodifiableMap(new HashMap((Map)first));
        }
        return (Map)second;
    }

    @Override
    public final void onResult(final Object task) {
        ListenerRegistry adListener = (ListenerRegistry) task;
    }

    @Override
    public final AdResponse createAdResponse() {
        VideoAdLoader loadedVideoListener = (VideoAdLoader) first;
        AdFactory adFactory = (AdFactory) second;
        // The inner factory's response is wrapped together with the loader's context, executor and
        // scheduler, and a LoaderTask built with 3.
        return new VideoAdResponse(loadedVideoListener.context, adFactory.createAdResponse(), loadedVideoListener.executor, loadedVideoListener.scheduler, loadedVideoListener, new LoaderTask(loadedVideoListener, 3));
    }
}
