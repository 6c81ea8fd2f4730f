/*
 * Holds two untyped slots, handle and value, and reads them as different types depending on the
 * role an instance is built for. The roles are SQL arguments to bind, a named marker file in a
 * FileCache, a validator-loaded message to send, a callback to dispatch, a plain id, or an IPC
 * messenger wrapped from a binder. Each method casts the slots to what its own role needs, so
 * calling a method meant for another role fails with a ClassCastException. The binder constructor
 * fills exactly one slot and leaves the other null.
 */
package app.data;

import android.os.IBinder;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import messaging.MessengerProxy;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import storage.FileCache;
import ads.CompletionListener;
import ads.Callback;
import ads.Dispatcher;
import ads.IdProvider;
import ads.MessageSender;

public final class MessengerBridge implements SqlQuery, IdProvider, CompletionListener {
    /**
     * Set once at construction; depending on the role it is a String file name or id, a
     * MessageSender, a Dispatcher or a Messenger.
     */
    public final Object handle;
    /**
     * Second slot: an Object[] of SQL arguments, a FileCache, an argument map, a Callback or a
     * MessengerProxy.
     */
    public final Object value;

    public MessengerBridge(Object handle, Object value) {
        this.handle = handle;
        this.value = value;
    }

    @Override
    public final void bindArgs(SqlStatement statement) {
        Object[] array = (Object[]) value;
        // With no argument array nothing is bound and the statement is left as it was.
        if (null == array) {
            return;
        }
        int length = array.length;

        int i = 0;
        while (i < length) {

            Object arg = array[i];

            // Incremented before binding so placeholder indices are 1-based: arguments {null, 5,
            // "a"} give bindNull(1), bindLong(2, 5), bindString(3, "a").
            i++;

            if (null == arg) {
                statement.bindNull(i);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(i, (byte[]) arg);
            } else if (arg instanceof Float) {
                // Float is widened to double, just as Integer, Short and Byte below are widened to
                // long.
                statement.bindDouble(i, (Float) arg);
            } else if (arg instanceof Double) {
                statement.bindDouble(i, (Double) arg);
            } else if (arg instanceof Long) {
                statement.bindLong(i, (Long) arg);
            } else if (arg instanceof Integer) {
                statement.bindLong(i, (Integer) arg);
            } else if (arg instanceof Short) {
                statement.bindLong(i, (Short) arg);
            } else if (arg instanceof Byte) {
                statement.bindLong(i, (Byte) arg);
            } else if (arg instanceof String) {
                statement.bindString(i, (String) arg);
            } else if (arg instanceof Boolean) {
                // Booleans are stored as 1 or 0.
                boolean bool = (Boolean) arg;
                statement.bindLong(i, bool ? 1 : 0);
            } else {
                // Any other type aborts with its 1-based index; arguments before it have already
                // been bound.
                throw new IllegalArgumentException("Cannot bind " + arg + " at index " + i + " Supported" + " types: null, byte[], float, double, long, int, short, byte," + " string");
            }
        }
    }

    public final boolean createMarkerFile() {
        boolean result;
        try {
            File file = getMarkerFile();
            // createNewFile returns false when the file already exists, so a repeat call reports
            // false without an exception.
            result = file.createNewFile();
            return result;
        } catch (IOException e) {
            // An I/O failure is logged with the file name held in handle and reported as false.
            Log.e("FirebaseCrashlytics", "Error creating marker: " + ((String) handle), e);
            result = false;
        }
        return result;
    }

    /**
     * The boolean is not read; only the id from the argument map is forwarded.
     */
    @Override
    public final void notifyValidatorLoaded(boolean bool) {
        MessageSender messageSender = (MessageSender) handle;
        Map<String, String> arguments = (Map<String, String>) value;
        Objects.requireNonNull(messageSender);
        HashMap<String, String> map = new HashMap<>();
        map.put("messageType", "validatorHtmlLoaded");
        // Copies the id from the argument map; a missing key puts null.
        map.put("id", arguments.get("id"));
        messageSender.channel.send(map);
    }

    public MessengerBridge(IBinder binder) throws RemoteException {
        // The descriptor decides which wrapper is built; getInterfaceDescriptor can itself throw
        // RemoteException.
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            handle = new Messenger(binder);
            value = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            value = new MessengerProxy(binder);
            handle = null;
        } else {
            String msg = "Invalid interface descriptor: ";
            descriptor = String.valueOf(descriptor);
            Log.w("MessengerIpcClient", descriptor.length() != 0 ? msg.concat(descriptor) : new String(msg));
            // Unknown descriptors are logged and rejected, so this constructor never yields an
            // instance with both slots null.
            throw new RemoteException();
        }
    }

    /**
     * Id role: handle must hold a String.
     */
    @Override
    public final String getId() {
        return (String) handle;
    }

    /**
     * Marker-file role: asks the FileCache in value for the file named by handle, which
     * createMarkerFile then creates.
     */
    public final File getMarkerFile() {
        return ((FileCache) value).getFile((String) handle);
    }

    @Override
    public final void forward() {
        Dispatcher dispatcher = (Dispatcher) handle;
        Callback callback = (Callback) value;
        // Hands the Callback to the Dispatcher's delegate consumer.
        dispatcher.delegate.accept(callback);
    }
}
