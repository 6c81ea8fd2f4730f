// Stand-in for the image picker's LocaleManager (not served here): the language the picker shows.
package pickerlocale;

public final class LocaleManager {
    public static final LocaleManager INSTANCE = new LocaleManager();

    /** A language code, or null for the device's language. */
    public static String language;

    private LocaleManager() {
    }
}
