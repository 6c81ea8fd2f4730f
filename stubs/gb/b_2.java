// Stand-in for Firebase Remote Config's setConfigSettingsAsync step (gb.b_2): keeps the settings.
package gb;

import java.util.concurrent.Callable;

public class b_2 implements Callable<Void> {
    private final c_2 remoteConfig;
    private final d_2 settings;

    public b_2(c_2 remoteConfig, d_2 settings) {
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        // Kept in memory only; Remote Config also persists settings.
        remoteConfig.settings = settings;
        return null;
    }
}
