/*
 * Keeps link navigation inside the same WebView: each non-null URL is loaded into the view, and
 * returning true stops the system from handling it.
 */
package com.welmelor.reader.pdf.office.ui.web_view;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class LinkLoadingWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {

        if (url != null && view != null) {
            view.loadUrl(url);
        }

        return true;
    }

}
