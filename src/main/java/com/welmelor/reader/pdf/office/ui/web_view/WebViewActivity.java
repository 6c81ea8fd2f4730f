/*
 * Shows a web page in a WebView, with the toolbar title taken from the intent. inflateBinding
 * builds the view binding first. setupViews then reads the url and title extras and loads the page
 * with JavaScript on and a client that keeps link clicks in the view. It also enables the up
 * arrow, which finishes the activity.
 */
package com.welmelor.reader.pdf.office.ui.web_view;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.fragment.BaseActivity;

import app.ui.binding.WebViewBinding;

import com.welmelor.reader.pdf.office.R;

import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends BaseActivity {

    public static final WebViewIntentFactory Companion = new WebViewIntentFactory();

    @Override
    public final ViewBinding inflateBinding() {

        LayoutInflater inflater = getLayoutInflater();
        View viewRoot = inflater.inflate(R.layout.activity_web_view, null, false);
        WebView webView = ViewBindings.findChildViewById(viewRoot, R.id.web_view);

        // A layout without the web_view child fails here, with the resource name in the message,
        // instead of failing later on a null view.
        if (webView == null) {
            int resId = R.id.web_view;
            Resources resources = viewRoot.getResources();
            String resourceName = resources.getResourceName(resId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The root is cast to LinearLayoutCompat, so the layout's root view must be of that type.
        return new WebViewBinding((LinearLayoutCompat) viewRoot, webView);
    }

    @Override
    public final void setupViews() {
        Intent intent = getIntent();

        String url = intent.getStringExtra("url");
        // JavaScript and the link-keeping client are set before loadUrl so they apply to the first
        // page; without a url extra nothing loads, but the title and up arrow are still set.
        if (url != null) {

            ((WebViewBinding) getBinding()).webView.getSettings().setJavaScriptEnabled(true);
            ((WebViewBinding) getBinding()).webView.setWebViewClient(new LinkLoadingWebViewClient());
            ((WebViewBinding) getBinding()).webView.loadUrl(url);
        }


        String title = intent.getStringExtra("title");

        if (title != null) {
            ActionBar toolbarNav = getSupportActionBar();
            if (toolbarNav != null) {
                toolbarNav.setTitle(title);
            }
        }

        // The up arrow is enabled on every call, with or without a title.
        ActionBar toolbarNav = getSupportActionBar();
        if (toolbarNav != null) {
            toolbarNav.setDisplayHomeAsUpEnabled(true);
        }
    }


    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;

        if (item.getItemId() == android.R.id.home) {
            finish();
            handled = true;
        } else {
            // Other items return false without consulting the superclass.
            handled = false;
        }

        return handled;
    }

    public static final class WebViewIntentFactory {

        /**
         * The page address is fixed here; only the title comes from the caller.
         */
        public final Intent newIntent(Context context, String title) {

            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", "https://policy.example/privacy");
            return intent;
        }

    }
}
