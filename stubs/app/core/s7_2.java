// Stand-in for a Firebase Analytics helper that adds the screen to event parameters (app.core.s7_2.s).
package app.core;

import android.os.Bundle;

public class s7_2 {
    public static void s(Object screen, Bundle params, boolean override) {
        if (screen != null && (override || !params.containsKey("_sc"))) {
            params.putString("_sc", screen.toString());
        }
    }
}
