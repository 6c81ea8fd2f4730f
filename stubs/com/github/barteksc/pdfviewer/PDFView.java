// Stand-in for android-pdf-viewer's PDFView, whose renderer is native: it draws nothing, but it opens
// the file with pdfbox-android for its page count and password check, keeps the current page and calls
// the listeners registered through its Configurator.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;

import java.io.File;

public class PDFView extends RelativeLayout {
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    /** Counts loads, so that a file opened before a newer load does not report. */
    private int loadId;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
    }

    /** No pages are drawn, so there is nothing to invert. */
    public void setNightMode(boolean nightMode) {
    }

    /** Options of one load. Those of the drawing (swipe, spacing, fit ...) are taken and have no effect. */
    public class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoadCompleteListener = listener;
            return this;
        }

        public Configurator onError(OnErrorListener listener) {
            onErrorListener = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChangeListener = listener;
            return this;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator swipeHorizontal(boolean horizontal) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator enableAntialiasing(boolean enable) {
            return this;
        }

        public Configurator spacing(int spacing) {
            return this;
        }

        public Configurator autoSpacing(boolean autoSpacing) {
            return this;
        }

        public Configurator fitEachPage(boolean fitEachPage) {
            return this;
        }

        public Configurator pageSnap(boolean pageSnap) {
            return this;
        }

        public Configurator pageFling(boolean pageFling) {
            return this;
        }

        public Configurator nightMode(boolean nightMode) {
            return this;
        }

        /** Opens the file off the main thread, then reports to the listeners on it. */
        public void load() {
            final int id = ++loadId;
            pageCount = 0;
            currentPage = 0;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            final Context appContext = getContext().getApplicationContext();
            final Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                int pages = 0;
                Throwable error = null;
                PDFBoxResourceLoader.init(appContext);
                try (PDDocument document = PDDocument.load(file, password == null ? "" : password)) {
                    pages = document.getNumberOfPages();
                } catch (Throwable t) {
                    error = t;
                }
                final int count = pages;
                final Throwable failure = error;
                main.post(() -> {
                    if (id != loadId) {
                        return;
                    }
                    if (failure != null) {
                        if (onErrorListener != null) {
                            onErrorListener.onError(failure);
                        } else {
                            Log.e("PDFView", "load pdf error", failure);
                        }
                        return;
                    }
                    pageCount = count;
                    jumpTo(defaultPage);
                    if (onLoadCompleteListener != null) {
                        onLoadCompleteListener.loadComplete(count);
                    }
                });
            }).start();
        }
    }
}
