/*
 * Runs app startup initializers named in a Bundle of metadata, each once and after its
 * dependencies. getInstance gives one shared manager bound to the application context.
 * discoverComponents collects Initializer classes from the bundle and initializes every discovered
 * one. initializeComponent builds each by reflection, recurses into its dependencies and caches
 * every result in initializedComponents, while a set of in-progress classes shared through the
 * recursion detects cycles.
 */
package app.startup;

import android.content.Context;
import android.os.Bundle;
import android.os.Trace;

import androidx.startup.StartupException;

import com.welmelor.reader.pdf.office.R;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import androidx.startup.Initializer;

public final class StartupManager {
    /**
     * volatile so that the double-checked lock in getInstance never hands out a partly built
     * manager.
     */
    public static volatile StartupManager instance;
    public static final Object instanceLock = new Object();

    public final Context context;
    public final HashSet discoveredComponents;
    public final HashMap initializedComponents;

    public StartupManager(Context context) {
        // Keeps the application context, so an Activity passed in is not retained.
        this.context = context.getApplicationContext();
        this.discoveredComponents = new HashSet();
        this.initializedComponents = new HashMap();
    }

    public static StartupManager getInstance(Context context) {
        // Only the first caller's context is used; later arguments are ignored once instance
        // exists.
        if (instance == null) {
            synchronized (instanceLock) {
                if (instance == null) {
                    instance = new StartupManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * A component is discovered only when its bundle value equals the androidx_startup string and
     * its key names an Initializer subclass. A null bundle does nothing. An unknown class name
     * aborts everything with StartupException.
     */
    public final void discoverComponents(Bundle bundle) {
        String startupValue = context.getString(R.string.androidx_startup);
        if (bundle != null) {
            try {
                HashSet initializing = new HashSet();
                for (String key : bundle.keySet()) {
                    if (startupValue.equals(bundle.getString(key, null))) {
                        Class<Initializer> cls = Initializer.class;
                        Class<?> componentClass = Class.forName(key);
                        if (cls.isAssignableFrom(componentClass)) {
                            // discoveredComponents also keeps classes from earlier calls; ones
                            // already built come back from the cache rather than being rebuilt.
                            discoveredComponents.add(componentClass);
                        }
                    }
                }
                // HashSet order is not defined, so order between components comes only from their
                // dependencies.
                Iterator it = discoveredComponents.iterator();
                while (it.hasNext()) {
                    initializeComponent((Class<? extends Initializer<?>>) it.next(), initializing);
                }
            } catch (ClassNotFoundException e) {
                throw new StartupException(e);
            }
        }
    }

    public final <T> T initializeComponent(Class<? extends Initializer<?>> cls, Set<Class<?>> set) {
        boolean tracingEnabled = androidx.tracing.Trace.isEnabled();
        try {
            if (tracingEnabled) {
                Trace.beginSection(cls.getSimpleName());
            }
            // A class already in set is being built higher up the recursion, so reaching it again
            // means a cycle.
            if (!set.contains(cls)) {
                if (!initializedComponents.containsKey(cls)) {
                    set.add(cls);
                    try {
                        // Built through its no-argument constructor; any failure here, in a
                        // dependency or in create, is rethrown as StartupException.
                        Initializer<?> startupComponent = (Initializer<?>) cls.getDeclaredConstructor().newInstance();
                        List dependencies = startupComponent.dependencies();
                        if (!dependencies.isEmpty()) {
                            Iterator it = dependencies.iterator();
                            while (it.hasNext()) {
                                Class dependency = (Class) it.next();
                                if (!initializedComponents.containsKey(dependency)) {
                                    // A cycle found deeper, such as A needs B and B needs A,
                                    // throws IllegalStateException inside B's try, so it reaches
                                    // the caller wrapped in StartupException.
                                    initializeComponent(dependency, set);
                                }
                            }
                        }
                        // create runs only after each listed dependency has its result in
                        // initializedComponents.
                        Object result = startupComponent.create(context);
                        // Leaving the in-progress set here means a later component that depends on
                        // this one takes the cached path.
                        set.remove(cls);
                        initializedComponents.put(cls, result);
                        return (T) result;
                    } catch (Throwable th) {
                        throw new StartupException(th);
                    }
                }
                // Already built: the cached result is returned and create is not run again.
                return (T) initializedComponents.get(cls);
            }
            throw new IllegalStateException(String.format("Cannot initialize %s. Cycle detected.", cls.getName()));
        } finally {
            Trace.endSection();
        }
    }
}
