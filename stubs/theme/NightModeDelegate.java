package theme;

import androidx.appcompat.app.AppCompatDelegate;

/** androidx.appcompat's AppCompatDelegate under the name the code calls. */
public final class NightModeDelegate {
    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
