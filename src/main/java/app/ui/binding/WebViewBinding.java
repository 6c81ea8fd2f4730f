/*
 * Holds a LinearLayoutCompat root and the WebView inside it, both supplied by the caller; getRoot
 * returns the layout, not the WebView.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;

public final class WebViewBinding implements ViewBinding {
    public final LinearLayoutCompat root;

    public final WebView webView;

    public WebViewBinding(LinearLayoutCompat rootView, WebView webView) {
        this.root = rootView;
        this.webView = webView;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
