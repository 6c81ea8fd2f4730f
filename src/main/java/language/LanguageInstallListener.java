/*
 * Reacts to the progress of a language split install. Every status update reaches onStateUpdate,
 * and only INSTALLED does anything: it shows a short toast and relaunches home through
 * AppHelper.launchHome. Downloading, failed or cancelled states are ignored here, so a failed
 * install gives no message from this listener.
 */
package language;

import android.content.Context;
import android.widget.Toast;

import app.core.AppHelper;

import com.google.android.play.core.splitinstall.SplitInstallSessionState;
import com.google.android.play.core.splitinstall.SplitInstallStateUpdatedListener;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;
import com.welmelor.reader.pdf.office.R;

/**
 * Follows the install of a language split: once it is installed the home screen is relaunched in
 * it, as AppHelper.changeLanguage does for a language already there.
 */
public final class LanguageInstallListener
        implements SplitInstallStateUpdatedListener
{
    public final Context context;

    public LanguageInstallListener(Context context)
    {
        this.context = context;
    }

    @Override
    public final void onStateUpdate(SplitInstallSessionState state)
    {
        if (state.status() == SplitInstallSessionStatus.INSTALLED)
        {
            Toast.makeText(context, context.getString(R.string.settings_language_take_effect), Toast.LENGTH_SHORT).show();
            AppHelper.launchHome(context);
        }
    }
}
