/*
 * Keeps app settings in one SharedPreferences held by the static field preferences, which must be
 * assigned before any method runs; each method reads that field first and throws
 * UninitializedPropertyAccessException naming "preferences" when it is null. Getters fall back to
 * fixed defaults when a key was never written: not rated, not dark mode, first run, first language
 * setting, a view count of 0 and a null language. Setters open an editor, put one value and call
 * apply(), so each write is its own small edit.
 */
package app.document;

import android.content.SharedPreferences;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
public final class AppPreferences2 {

    /**
     * Single shared instance; all state lives in the static field below, so every caller sees the
     * same preferences.
     */
    public static final AppPreferences2 INSTANCE = new AppPreferences2();

    /**
     * Pairs the view-count key with its default; getViewFileCount reads only the second component,
     * 0, so a fresh install reports 0 views.
     */
    public static final Pair<String, Integer> viewFileCountDefault =
            new Pair<>("view_file_count", 0);

    /**
     * Public and mutable: assigning another SharedPreferences redirects every later read and
     * write, and leaving it null makes every method throw.
     */
    public static SharedPreferences preferences;

    public final boolean isAlreadyRated() {
        SharedPreferences sp = preferences;
        // The intrinsic always throws, so the trailing throw null is never reached; it only ends
        // the branch for Java's flow analysis.
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        return sp.getBoolean("already_show_rated", false);
    }

    public final boolean isDarkMode() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        return sp.getBoolean("is_dark_mode", false);
    }

    public final boolean isFirstRun() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        // A missing key reads as true, so this reports a first run until some code stores false
        // under "is_first_run".
        return sp.getBoolean("is_first_run", true);
    }

    public final int getViewFileCount() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        // With nothing stored this returns 0, the default taken from viewFileCountDefault.
        return sp.getInt("view_file_count", viewFileCountDefault.getSecond());
    }

    public final boolean isFirstSettingLanguage() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        return sp.getBoolean("is_first_setting_language", true);
    }

    public final void setAlreadyRated() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("already_show_rated", true);
        // apply() updates the in-memory values at once and writes to disk in the background, so
        // isAlreadyRated() called right after already returns true.
        editor.apply();
    }

    public final void setLanguage(String language) {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putString("lang", language);
        editor.apply();
    }

    public final String getLanguage() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        // Returns null until setLanguage has stored a value; passing null to setLanguage stores
        // that null again.
        return sp.getString("lang", null);
    }

    public final void disableOpenAppAds() {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        editor.putBoolean("should_show_open_app_ads", false);
        editor.apply();
    }

    public final void setViewFileCount(int value) {
        SharedPreferences sp = preferences;
        if (sp == null) { Intrinsics.throwUninitializedPropertyAccessException("preferences"); throw null; }
        SharedPreferences.Editor editor = sp.edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // The value is stored as given, with no range check; negative counts are kept too.
        editor.putInt("view_file_count", value);
        editor.apply();
    }
}
