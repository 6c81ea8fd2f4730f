/*
 * Static helpers for the reader app's screens. They choose and launch the home activity from a
 * remote-config layout value, and map file-type keys and extensions to extension lists, colors and
 * icons. Language codes map to flags, the saved language preselects a choice dialog, and
 * changeLanguage either relaunches home for an installed language or requests that language's
 * install. Mail, web and store links fall back to toasts when nothing can open them, and two thin
 * wrappers delegate to Kotlin coroutine intrinsics. The class also implements three interfaces
 * with small instance methods and keeps three shared instances.
 */
package app.core;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import app.files.actions.HomeFileCallback;
import app.core.q2_2;
import app.core.r2_2;
import app.core.s2_2;
import com.welmelor.reader.pdf.office.PdfViewerApplication;
import com.welmelor.reader.pdf.office.R;
import com.welmelor.reader.pdf.office.ui.gridbase.home.MainGridBaseActivity;
import com.welmelor.reader.pdf.office.ui.main.MainActivity;
import language.LanguageClickListener;
import language.LanguageInstallListener;
import model.LanguageEntry;
import app.document.AppPreferences2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import q7.fh2;
import q7.i41;
import q7.mo0;
import q7.oh2;
import q7.oo0;
import q7.ph2;

import w7.ha_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.text.StringsKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The class has no instance fields, so the three shared instances differ only in identity.
 */
public class AppHelper implements q2_2, oo0, oh2 {
    public static final AppHelper defaultInstance = new AppHelper();
    public static final AppHelper secondaryInstance = new AppHelper();
    public static final AppHelper tertiaryInstance = new AppHelper();

    public static final void launchHome(Context context) {
        // Only the exact value "grid" picks MainGridBaseActivity; any other value, including an
        // unset key, opens MainActivity.
        String homeLayout = FirebaseRemoteConfig.getInstance().getString("base_documents_layout");
        Intent intent;
        if (Intrinsics.areEqual(homeLayout, "grid")) {
            // The intent is built on the application-wide context from PdfViewerApplication, while
            // the caller's context starts it; NEW_TASK lets that work even from a non-activity
            // context.
            intent = new Intent(PdfViewerApplication.instanceHolder.getInstance().get(), MainGridBaseActivity.class);
        } else {
            intent = new Intent(PdfViewerApplication.instanceHolder.getInstance().get(), MainActivity.class);
        }
        // The home screen starts in a fresh task with the old back stack gone.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns a continuation that runs block on receiver when resumed. It is neither started nor
     * dispatched here, so the caller must resume it, optionally after passing it through
     * intercepted.
     */
    public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
        Intrinsics.checkNotNullParameter(block, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }

    /**
     * Builds fresh lists on every call, so a caller may change the returned list without affecting
     * later calls.
     */
    public static final ArrayList getFileTypeExtensions(String fileType) {
        ArrayList wordTypes = CollectionsKt.arrayListOf(new String[]{
                "doc", "docx", "dot", "dotx", "dotm"
        });
        ArrayList excelTypes = CollectionsKt.arrayListOf(new String[]{
                "xls", "xlsx", "xlt", "xltx", "xlsm", "xltm"
        });
        ArrayList ppTypes = CollectionsKt.arrayListOf(new String[]{
                "ppt", "pptx", "pot", "pptm", "potx", "potm"
        });
        ArrayList pdfTypes = CollectionsKt.arrayListOf(new String[]{
                "pdf"
        });
        ArrayList textTypes = CollectionsKt.arrayListOf(new String[]{
                "txt"
        });
        // The keys match getFileTypeColor's keys; for example "excel" yields its 6 entries. Any
        // other key falls through to the combined list of all 19 extensions, in word, excel, pp,
        // pdf, text order. A null key makes the string switch throw NullPointerException.
        switch (fileType) {
            case "pp": return ppTypes;
            case "pdf": return pdfTypes;
            case "text": return textTypes;
            case "word": return wordTypes;
            case "excel": return excelTypes;
        }
        ArrayList allTypes = new ArrayList();
        allTypes.addAll(wordTypes);
        allTypes.addAll(excelTypes);
        allTypes.addAll(ppTypes);
        allTypes.addAll(pdfTypes);
        allTypes.addAll(textTypes);
        return allTypes;
    }

    /**
     * Installed-language check first: a hit shows a toast and relaunches home through launchHome.
     * A miss submits an install request for the code and registers LanguageInstallListener to
     * react to its progress.
     */
    public static final void changeLanguage(String countryCode, Context context) {
        Intrinsics.checkNotNullParameter(countryCode, "countryCode");
        p9.o_2 factory;
        // The shared factory in p9.b0_2.b is created at most once under the class lock, so
        // concurrent callers get the same instance.
        synchronized (p9.b0_2.class) {
            if (p9.b0_2.b == null) {
                Context applicationContext;
                // Falls back to the passed context when getApplicationContext returns null.
                p9.h_2 contextHolder = new p9.h_2((applicationContext = context.getApplicationContext()) == null ? context
                        : applicationContext);
                p9.b0_2.b = new p9.o_2(contextHolder);
            }
            factory = p9.b0_2.b;
        }
        p9.a_2 splitInstallManager = (p9.a_2) factory.c.zza_2();
        Intrinsics.checkNotNullExpressionValue(splitInstallManager, "create(context)");
        Set<String> installedLanguages = splitInstallManager.c();
        Intrinsics.checkNotNullExpressionValue(installedLanguages, "splitInstallManager.installedLanguages");
        if (installedLanguages.contains(countryCode)) {
            Toast.makeText(context, context.getString(R.string.settings_language_take_effect), Toast.LENGTH_SHORT).show();
            launchHome(context);
        } else {
            p9.b_2.a_2 requestBuilder = new p9.b_2.a_2();
            // The code is read as a BCP 47 tag, so "fr" becomes the French locale and "pt-BR"
            // keeps its region.
            Locale locale = Locale.forLanguageTag(countryCode);
            requestBuilder.b.add(locale);
            p9.b_2 installRequest = new p9.b_2(requestBuilder);
            // Only failures of the request reach HomeFileCallback; the listener is registered
            // after the request is submitted.
            splitInstallManager.b(installRequest).addOnFailureListener(new HomeFileCallback(context));
            splitInstallManager.a(new LanguageInstallListener(context));
        }
    }

    /**
     * Wraps the continuation with the dispatcher from its coroutine context, as Kotlin's
     * intercepted does.
     */
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        return IntrinsicsKt.intercepted(continuation);
    }

    /**
     * With no mail app to handle the mail intent, a toast appears instead of an empty chooser.
     */
    public static final void sendEmail(String address, String subject, String body, Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // The address is prefixed with "mailto:" so that only mail handlers match ACTION_SENDTO.
        intent.setData(Uri.parse("mailto:" + address));
        intent.putExtra(Intent.EXTRA_EMAIL, address);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        try {
            // A missing handler is raised as ActivityNotFoundException, so it and a failed start
            // share the single toast branch.
            if (intent.resolveActivity(context.getPackageManager()) == null) throw new ActivityNotFoundException();
            context.startActivity(Intent.createChooser(intent, "Send mail..."));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, context.getString(R.string.no_email_app), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does not catch ActivityNotFoundException; openAppStore depends on it propagating to try its
     * next link.
     */
    public static final void openUrl(String url, Context context) {
        Uri uri = Uri.parse(url);
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    /**
     * Expects the form "key:value,key:value" and reads only the two values, the first as an int.
     * For example "id:3,code:fr" gives LanguageEntry(3, "fr").
     */
    public static final LanguageEntry parseLanguageEntry(String entry) {
        if (entry.length() == 0) {
            return null;
        }
        List<String> keyValues = StringsKt.split(entry, new String[]{","}, false, 0);
        // Returns null for an empty string, a part count other than two, or a pair that does not
        // split into exactly two pieces, such as "a:b:c". A non-numeric first value makes parseInt
        // throw NumberFormatException instead.
        if (keyValues.size() != 2) {
            return null;
        }
        List<String> firstPair = StringsKt.split(keyValues.get(0), new String[]{":"}, false, 0);
        List<String> secondPair = StringsKt.split(keyValues.get(1), new String[]{":"}, false, 0);
        if (firstPair.size() != 2 || secondPair.size() != 2) {
            return null;
        }
        return new LanguageEntry(Integer.parseInt(firstPair.get(1)), secondPair.get(1));
    }

    /**
     * Tries the market: scheme first, then the web store page, and shows a toast only when neither
     * can be opened.
     */
    public static final void openAppStore(Context context) {
        try {
            openUrl("market://details?id=com.welmelor.reader.pdf.office", context);
        } catch (ActivityNotFoundException anfe) {
            try {
                openUrl("http://play.google.com/store/apps/details?id=com.welmelor.reader.pdf.office", context);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getString(R.string.no_app), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Scores a codec by the name held in codecInfo.a. Names starting "OMX.google" or "c2.android"
     * score 1. "OMX.MTK.AUDIO.DECODER.RAW" scores -1 only while i41.a is below 26, and every other
     * name scores 0.
     */
    @Override
    public int d_4(Object o) {
        fh2 codecInfo = (fh2) o;
        Pattern pattern = ph2.a;
        if (codecInfo.a.startsWith("OMX.google") || codecInfo.a.startsWith("c2.android")) {
            return 1;
        }
        return (i41.a >= 26 || !codecInfo.a.equals("OMX.MTK.AUDIO.DECODER.RAW")) ? 0 : -1;
    }

    /**
     * Uses the same category keys as getFileTypeExtensions; unknown keys get R.color.type_all. A
     * null key fails in the parameter check before the switch.
     */
    public static final int getFileTypeColor(String fileType) {
        Intrinsics.checkNotNullParameter(fileType, "fileType");
        switch (fileType) {
            case "pdf":
                return R.color.type_pdf;
            case "word":
                return R.color.type_word;
            case "excel":
                return R.color.type_excel;
            case "pp":
                return R.color.type_pp;
            case "text":
                return R.color.type_txt;
            default:
                return R.color.type_all;
        }
    }

    /**
     * Accepts the "recent" and "fav" keys or a single extension; "pdf" works as both. Category
     * keys such as "word" or "excel" are not cases here and get the generic icon.
     */
    public static final int getFileTypeIcon(String type) {
        switch (type) {
            case "recent": return R.drawable.ic_recent_place_holder;
            case "fav": return R.drawable.ic_fav_place_holder;
            case "pdf": return R.drawable.ic_pdf_place_holder;
            case "doc": case "docx": case "dot": case "dotx": case "dotm": return R.drawable.ic_word_place_holder;
            case "xls": case "xlsx": case "xlt": case "xltx": case "xlsm": case "xltm": return R.drawable.ic_excel_place_holder;
            case "ppt": case "pptx": case "pot": case "pptm": case "potx": case "potm": return R.drawable.ic_pp_place_holder;
            case "txt": return R.drawable.ic_txt_place_holder;
            default: return R.drawable.ic_all_place_holder;
        }
    }

    /**
     * Takes two-letter codes such as "in", which returns the Indonesia flag; any unlisted code
     * gets the generic language icon.
     */
    public static final int getLanguageFlag(String languageCode) {
        switch (languageCode) {
            case "en": return R.drawable.ic_flag_english;
            case "fr": return R.drawable.ic_flag_france;
            case "de": return R.drawable.ic_flag_germany;
            case "hi": return R.drawable.ic_flag_india;
            case "in": return R.drawable.ic_flag_indonesia;
            case "it": return R.drawable.ic_flag_italy;
            case "ja": return R.drawable.ic_flag_japan;
            case "my": return R.drawable.ic_flag_myanmar;
            case "pt": return R.drawable.ic_flag_portugal;
            case "ru": return R.drawable.ic_flag_russia;
            case "es": return R.drawable.ic_flag_spain;
            case "ko": return R.drawable.ic_flag_south_korea;
            case "tr": return R.drawable.ic_flag_turkey;
            case "zh": return R.drawable.ic_flag_china;
            default: return R.drawable.ic_baseline_language_24;
        }
    }

    public static final void showLanguageDialog(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The languages and languages_key arrays are used as parallel lists: the dialog shows
        // names, and LanguageClickListener receives the matching keys.
        String[] languages = context.getResources().getStringArray(R.array.languages);
        Intrinsics.checkNotNullExpressionValue(languages, "context.resources.getStr…gArray(R.array.languages)");
        String[] keys = context.getResources().getStringArray(R.array.languages_key);
        Intrinsics.checkNotNullExpressionValue(keys, "context.resources.getStr…ay(R.array.languages_key)");
        String currentLanguage = AppPreferences2.INSTANCE.getLanguage();
        // Defaults to the first entry when no language is saved or the saved one is not among the
        // keys.
        int selectedIndex = 0;
        if (currentLanguage != null) {
            for (String key : keys) {
                if (Intrinsics.areEqual(currentLanguage, key)) {
                    // indexOf returns the first equal key, which is the same position the loop has
                    // reached.
                    selectedIndex = ArraysKt.indexOf(keys, key);
                    break;
                }
            }
        }

        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);

        LanguageClickListener clickListener = new LanguageClickListener(keys, context);
        // The dialog has no buttons; a choice is handled only through clickListener.
        builder.setSingleChoiceItems(languages, selectedIndex, clickListener);
        builder.create().show();
    }

    /**
     * Returns f() of whatever ha_2.c.zza_2() yields.
     */
    @Override
    public Object zza_2() {
        r2_2 supplier = s2_2.b;
        return ha_2.c.zza_2().f();
    }

    /**
     * The argument must be an mo0; any other type throws ClassCastException.
     */
    @Override
    public void d(Object obj) {
        ((mo0) obj).f();
    }

    // Maps 0..4 to 1..5; any other value maps to 0.
    public static int shiftIndex(int index) {
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index != 3) {
                        if (index != 4) {
                            // Negative inputs and inputs of 5 or more end here.
                            return 0;
                        }
                        return 5;
                    }
                    return 4;
                }
                return 3;
            }
            return 2;
        }
        return 1;
    }
}
