// Stand-in for Firebase Analytics' set-user-property task: records the property on the client and logs it.
package measurement;

import android.util.Log;

public class SetUserPropertyTask implements Runnable {
    private final MeasurementClient client;
    private final String name;
    private final Object value;

    public SetUserPropertyTask(MeasurementClient client, String origin, String name, Object value, boolean isPublic) {
        this.client = client;
        this.name = name;
        this.value = value;
    }

    @Override
    public void run() {
        // Only kept in memory and logged; Firebase Analytics would upload it.
        client.userProperties.put(name, value);
        Log.d("FirebaseAnalytics", "setUserProperty: " + name + " = " + value);
    }
}
