/*
 * Builds a context whose resources use the language in the static defaultLanguage, which starts as
 * the device language. wrap also sets that locale as the process default, so it changes
 * Locale.getDefault() for all later code in the process.
 */
package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;
public final class LocaleHelper {
    public static final LocaleHelper instance = null;
    public static String defaultLanguage = Locale.getDefault().getLanguage();

    public static final Context wrap(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Locale locale = new Locale(defaultLanguage);
        String localeKey = locale.toString();
        String region;
        // A five-character key is split into language and region. For example, "en_GB" becomes key
        // "en_gb", which gives language "en" and region "GB"; the separator character itself is
        // skipped.
        if (localeKey.length() == 5) {
            String languageCode = localeKey.substring(0, 2);
            Intrinsics.checkNotNullExpressionValue(languageCode, "this as java.lang.String…ing(startIndex, endIndex)");
            localeKey = localeKey.substring(3, 5);
            Intrinsics.checkNotNullExpressionValue(localeKey, "this as java.lang.String…ing(startIndex, endIndex)");
            Locale defaultLocale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(defaultLocale, "getDefault()");
            region = localeKey.toUpperCase(defaultLocale);
            Intrinsics.checkNotNullExpressionValue(region, "this as java.lang.String).toUpperCase(locale)");
            locale = new Locale(languageCode, region);
        } else if (Intrinsics.areEqual(localeKey, "zh")) {
            if (Intrinsics.areEqual(Locale.getDefault().getCountry(), "TW")) {
                locale = new Locale("zh", "TW");
            } else {
                locale = new Locale("zh", "CN");
            }
        }

        Locale.setDefault(locale);
        Configuration configuration = context.getResources().getConfiguration();
        // The configuration is copied so the source context's own configuration is not changed.
        Configuration config = new Configuration(configuration);
        config.setLocale(locale);
        Context resultContext = context.createConfigurationContext(config);
        Intrinsics.checkNotNullExpressionValue(resultContext, "resultContext.createConfigurationContext(config)");
        return resultContext;
    }

}
