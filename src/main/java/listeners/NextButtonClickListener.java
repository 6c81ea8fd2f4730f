/*
 * Ends the language step. It clears the first-setting flag, saves the code selected in
 * LanguageActivity, then opens home either directly or through AppHelper.changeLanguage.
 */
package listeners;

import android.view.View;

import app.core.AppHelper;
import app.document.AppPreferences2;

import com.welmelor.reader.pdf.office.ui.language.LanguageActivity;

/**
 * Leaves the language screen for home. The screen counts as seen, so with "language_native_ads"
 * set to "one" the splash skips it from now on. A picked language is stored and applied.
 */
public final class NextButtonClickListener implements View.OnClickListener {
    public final LanguageActivity activity;

    public NextButtonClickListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Clearing the flag before branching means both paths below leave it false.
        AppPreferences2.preferences.edit().putBoolean("is_first_setting_language", false).apply();
        String language = activity.selectedLanguage;
        // The empty choice ("System language") is stored too, so the device's language applies again.
        AppPreferences2.INSTANCE.setLanguage(language);
        // With no code to apply, home opens at once in the current language.
        if (language.isEmpty()) {
            AppHelper.launchHome(activity);
        } else {
            // Opens home once the language is there.
            AppHelper.changeLanguage(language, activity);
        }
    }
}
