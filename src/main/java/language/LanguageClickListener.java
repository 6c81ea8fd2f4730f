/*
 * Turns a tap in the language dialog into a stored language. AppPreferences2 saves the choice
 * before the dialog closes, so the saved value is already in place when AppHelper.changeLanguage
 * runs with context.
 */
package language;

import android.content.Context;
import android.content.DialogInterface;

import app.core.AppHelper;
import app.document.AppPreferences2;

/**
 * The language dialog's choice: keys holds the codes in the order of the labels. The picked code
 * is stored and applied, and the dialog closes.
 */
public final class LanguageClickListener implements DialogInterface.OnClickListener {
    public final String[] keys;
    public final Context context;

    public LanguageClickListener(String[] keys, Context context) {
        this.keys = keys;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // which is the tapped row's index and must be within keys; keys out of step with the
        // labels would store the wrong code or throw.
        String language = keys[which];
        AppPreferences2.INSTANCE.setLanguage(language);
        dialog.dismiss();
        AppHelper.changeLanguage(language, context);
    }
}
