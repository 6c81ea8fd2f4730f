/*
 * Declares a contract for building an intent from PDF settings and starting an activity,
 * optionally with a callback.
 */
package launcher;

import android.content.Context;
import android.content.Intent;

import kotlin.jvm.functions.Function1;

import pdfconfig.PdfSettings;

public interface ActivityLauncher {
    Intent buildIntent(Context context, PdfSettings config);
    void launch(Context context);
    void launchWithCallback(Context context, Function1 callback);
}
