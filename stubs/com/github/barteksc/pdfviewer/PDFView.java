// Stand-in for android-pdf-viewer's PDFView, whose renderer is native: pdfbox-android does its work. It
// opens the file for its page count and password check, keeps the current page, calls the listeners
// registered through its Configurator, and shows the current page fitted to its width, rendered off the
// main thread by pdfbox-android's PDFRenderer; in night mode the page's colours are inverted.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;

public class PDFView extends RelativeLayout {
    private int pageCount;
    private int currentPage;
    private OnPageChangeListener onPageChangeListener;
    /** Counts loads, so that a file opened before a newer load does not report. */
    private int loadId;
    /** Counts renders, so that only the newest one is shown. */
    private int renderId;
    private File file;
    private String password;
    private final ImageView page;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setScaleType(ImageView.ScaleType.FIT_START);
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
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

    /**
     * With no document open, pageCount is 0, so any page clamps to 0 and the page-change listener
     * still hears (0, 0). Android-pdf-viewer instead returns at once while no document is loaded.
     */
    public void jumpTo(int page) {
        currentPage = Math.max(0, Math.min(page, pageCount - 1));
        if (onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(currentPage, pageCount);
        }
        if (pageCount > 0) {
            render(currentPage);
        }
    }

    /** Inverts the colours of the page shown. */
    public void setNightMode(boolean nightMode) {
        page.setColorFilter(nightMode ? new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                -1, 0, 0, 0, 255, 0, -1, 0, 0, 255, 0, 0, -1, 0, 255, 0, 0, 0, 1, 0})) : null);
    }

    /** Renders the page at the view's width off the main thread, then shows it. */
    private void render(int index) {
        final int id = ++renderId;
        final File source = file;
        final String key = password == null ? "" : password;
        final int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try (PDDocument document = PDDocument.load(source, key)) {
                float scale = width / document.getPage(index).getCropBox().getWidth();
                Bitmap bitmap = new PDFRenderer(document).renderImage(index, scale);
                main.post(() -> {
                    if (id == renderId) {
                        page.setImageBitmap(bitmap);
                    }
                });
            } catch (Throwable t) {
                Log.e("PDFView", "render page error", t);
            }
        }).start();
    }

    /** Options of one load. Those of the layout (swipe, spacing, fit ...) are taken and have no effect. */
    public class Configurator {
        private final File file;
        private String password;
        private int defaultPage;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnErrorListener onErrorListener;
        private OnPageChangeListener onPageChangeListener;
        private boolean nightMode;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        /**
         * The flag is ignored here. In android-pdf-viewer it turns on the drawing of annotations
         * such as comments and form fields, which is off by default.
         */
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
            this.nightMode = nightMode;
            return this;
        }

        /** Opens the file off the main thread, then reports to the listeners on it. */
        public void load() {
            final int id = ++loadId;
            pageCount = 0;
            currentPage = 0;
            PDFView.this.onPageChangeListener = onPageChangeListener;
            PDFView.this.file = file;
            PDFView.this.password = password;
            setNightMode(nightMode);
            page.setImageDrawable(null);
            renderId++;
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
                            // The failure is whatever pdfbox-android threw, so a wrong password
                            // arrives as its InvalidPasswordException. Android-pdf-viewer passes
                            // Pdfium's PdfPasswordException instead.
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
