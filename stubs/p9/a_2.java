// Stand-in for Play Core's SplitInstallManager (p9.a_2).
package p9;

import android.content.Context;

import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import com.google.android.gms.tasks.Tasks;
import com.google.android.gms.tasks.Task;

/**
 * The app is one whole APK, so every language it has resources for is installed (c), an install request has
 * nothing to install and succeeds at once with session 0 (b), and no state update ever comes to a registered
 * listener (a).
 */
public class a_2 {
    private final Context context;

    public a_2(Context context) {
        this.context = context;
    }

    public Set<String> c() {
        Set<String> languages = new HashSet<>();
        for (String tag : context.getAssets().getLocales()) {
            String language = Locale.forLanguageTag(tag).getLanguage();
            if (!language.isEmpty()) {
                languages.add(language);
            }
        }
        return languages;
    }

    public Task<Integer> b(b_2 request) {
        return Tasks.call(Runnable::run, () -> 0);
    }

    public void a(SplitInstallStateUpdatedListener listener) {
    }
}
