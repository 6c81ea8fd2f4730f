package language;

import android.content.Context;
import android.widget.Toast;

import app.core.AppHelper;

import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.welmelor.reader.pdf.office.R;

/**
 * Registered by AppHelper.changeLanguage while a language is installed: the update that comes
 * back ends that install, so the new language takes effect and home opens again, as for a
 * language that was already installed.
 */
public final class LanguageInstallListener implements SplitInstallStateUpdatedListener {
    public final Context context;

    public LanguageInstallListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onStateUpdate(Object state) {
        Toast.makeText(context, context.getString(R.string.settings_language_take_effect), Toast.LENGTH_SHORT).show();
        AppHelper.launchHome(context);
    }
}
