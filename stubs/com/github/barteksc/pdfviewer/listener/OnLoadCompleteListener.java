// Stand-in for android-pdf-viewer's OnLoadCompleteListener (its renderer cannot run here).
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
