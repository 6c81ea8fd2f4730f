package themewrapper;

import android.content.Context;

import androidx.appcompat.view.ContextThemeWrapper;

/** androidx.appcompat's ContextThemeWrapper under the name the code builds. */
public class ThemedContextWrapper extends ContextThemeWrapper {
    public ThemedContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
