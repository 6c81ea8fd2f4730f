/*
 * Mirrors the radio group into LanguageActivity.selectedLanguage on every change, so the activity
 * holds the current choice whenever NextButtonClickListener reads it. Each known button id maps to
 * a code, and any other id, the system button included, sets the empty string.
 */
package listeners;

import android.widget.RadioGroup;

import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.language.LanguageActivity;

/**
 * Keeps LanguageActivity.selectedLanguage on the code of the checked button; the system button
 * gives "", which keeps the device's language.
 */
public final class LanguageCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final LanguageActivity activity;

    public LanguageCheckedChangeListener(LanguageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        // The codes are those of R.array.languages_key.
        if (checkedId == R.id.rb_language_en) {
            activity.selectedLanguage = "en";
        } else if (checkedId == R.id.rb_language_french) {
            activity.selectedLanguage = "fr";
        } else if (checkedId == R.id.rb_language_german) {
            activity.selectedLanguage = "de";
        } else if (checkedId == R.id.rb_language_spanish) {
            activity.selectedLanguage = "es";
        } else {
            // This branch also catches ids not listed above, including -1, which RadioGroup passes
            // when the check is cleared.
            activity.selectedLanguage = "";
        }
    }
}
