// Firebase Remote Config under its shrunk name.
package gb;

import android.content.Context;

import com.google.firebase.abt.AbtException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

/**
 * c = getInstance, e = getString, b = getBoolean, a = fetchAndActivate; fields c executor, d activated and e_3
 * fetched config caches, b A/B testing (none here).
 */
public class c_2 extends FirebaseRemoteConfig {
    private static c_2 instance;

    /**
     * Runs each task on the calling thread; Remote Config uses a background executor.
     */
    public final Executor c = Runnable::run;
    public final CacheClient d = new CacheClient("activate");
    public final CacheClient e_3 = new CacheClient("fetch");
    public final AbTesting b = null;
    public d_2 settings;

    public static synchronized c_2 c() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    public String e(String key) {
        return getString(key);
    }

    public boolean b(String key) {
        return getBoolean(key);
    }

    public Task<Boolean> a() {
        return Tasks.call(c, FirebaseRemoteConfig::fetchAndActivateValues);
    }

    /** A zero-argument setup call of the real SDK that has nothing to set up here. */
    public void f() {
    }

    static boolean activate() {
        return fetchAndActivateValues();
    }

    /** The A/B testing experiments of a config: one map of strings per JSON object. */
    public static List<Map<String, String>> g(JSONArray experiments) throws JSONException {
        List<Map<String, String>> result = new ArrayList<>();
        for (int i = 0; i < experiments.length(); i++) {
            JSONObject experiment = experiments.getJSONObject(i);
            Map<String, String> map = new HashMap<>();
            for (Iterator<String> keys = experiment.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, experiment.getString(key));
            }
            result.add(map);
        }
        return result;
    }

    /** A cache of one config container: c its task, b its file. */
    public static class CacheClient {
        public Task<hb.e> c;
        public final Storage b;

        CacheClient(String name) {
            this.b = new Storage(null, "frc_firebase_" + name + ".json");
        }

        public Task<hb.e> b() {
            // Without a set task this yields an empty container; Remote Config's cache would read
            // its file.
            return c != null ? c : Tasks.forResult(new hb.e());
        }
    }

    /** The file of a config cache (a context, b file name). */
    public static class Storage {
        public final Context a;
        public final String b;

        Storage(Context context, String fileName) {
            this.a = context;
            this.b = fileName;
        }
    }

    /** A/B testing: c replaces all experiments. */
    public interface AbTesting {
        void c(List<Map<String, String>> experiments) throws AbtException;
    }
}
