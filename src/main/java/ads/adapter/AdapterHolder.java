/*
 * Holds three untyped slots, source, target and listener, filled by one of three constructors. The
 * no-argument form uses the DefaultSource and DefaultListener singletons and leaves listener null.
 * As a ResultCallback it registers target with the registry it is given.
 */
package ads.adapter;

import adsinternal.AdEventListener;
import adsinternal.DefaultListener;
import adsinternal.DefaultSource;
import adsinternal.EventSource;
import adsinternal.ListenerRegistry;
import adsinternal.ResponseHandler;
import adsinternal.ResultCallback;

import com.google.android.gms.ads.mediation.customevent.CustomEventAdapter;

import mediation.MediationListener;

public final class AdapterHolder implements AdapterCallback, ResultCallback {
    public Object source;
    public final Object target;
    public Object listener;

    public AdapterHolder() {
        source = DefaultSource.INSTANCE;
        target = DefaultListener.INSTANCE;
    }

    public AdapterHolder(CustomEventAdapter adapter, CustomEventAdapter listener,  MediationListener callback) {
        // The first adapter argument goes to target and the second goes to source, the reverse of
        // their parameter order.
        target = adapter;
        source = listener;
        this.listener = callback;
    }

    public AdapterHolder(final EventSource source, AdEventListener listener, ResponseHandler responseHandler) {
        this.source = source;
        target = listener;
        this.listener = responseHandler;
    }

    @Override
    public final void onResult(final Object registry) {
        // target must be an AdEventListener, and registry must be a ListenerRegistry, or the casts
        // throw.
        AdEventListener listener = (AdEventListener) this.target;
        ((ListenerRegistry) registry).register(listener);
    }
}
