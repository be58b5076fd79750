/*
 * Loads a url from the intent into a WebView with JavaScript and DOM storage enabled. The
 * WebViewClient keeps link navigation inside the view. The chrome client drives the progress bar
 * and, when no title extra was given, the toolbar title. Back first walks the WebView's own
 * history and leaves the screen only when there is none.
 */
package com.renrira.ssms.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.renrira.ssms.base.BaseActivity;
import com.renrira.ssms.databinding.ActivityWebviewLinkBinding;

/**
 * Shows a web page inside the app, with a progress bar while it loads.
 */
public class WebViewLinkActivity extends BaseActivity {

    public static final String EXTRA_URL = "url";
    public static final String EXTRA_TITLE = "title";

    private ActivityWebviewLinkBinding binding;

    /**
     * Builds the launching intent with the url only; a caller that wants a fixed title adds
     * EXTRA_TITLE itself.
     */
    public static Intent getIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewLinkActivity.class);
        intent.putExtra(EXTRA_URL, url);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWebviewLinkBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        setupToolbar(title != null ? title : "", null, true);

        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        // Without a WebViewClient, a link tapped in the page would be handed to an outside browser
        // instead of loading here.
        binding.webview.setWebViewClient(new WebViewClient());
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressIndicator.setProgressCompat(newProgress, true);
                // The bar stays visible while progress is below 100 and hides once loading
                // completes.
                binding.progressIndicator.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The page's own title is used only when no title extra was given, so a caller's
                // title is never replaced.
                if (TextUtils.isEmpty(title) && pageTitle != null)
                    setToolbarTitle(pageTitle);
            }
        });
        String url = getIntent().getStringExtra(EXTRA_URL);
        // A missing or empty url leaves the view blank and makes no request.
        if (!TextUtils.isEmpty(url))
            binding.webview.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        if (binding.webview.canGoBack())
            binding.webview.goBack();
        else
            super.onBackPressed();
    }
}
