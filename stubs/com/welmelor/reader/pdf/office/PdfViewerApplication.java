// Placeholder for the app's own PdfViewerApplication (src/main/java) until that file compiles: it
// only holds the instance the stored-file code reads. Delete it when the real one joins the build.
package com.welmelor.reader.pdf.office;

import android.app.Application;

import java.lang.ref.WeakReference;

public final class PdfViewerApplication extends Application {
    public static WeakReference<PdfViewerApplication> instance;

    @Override
    public final void onCreate() {
        super.onCreate();
        instance = new WeakReference<>(this);
    }
}
