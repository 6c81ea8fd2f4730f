// Stand-in for Firebase Messaging's wrapper of the "IMessengerCompat" binder.
package messaging;

import android.os.IBinder;

public class MessengerProxy {
    public final IBinder binder;

    public MessengerProxy(IBinder binder) {
        this.binder = binder;
    }
}
