/*
 * Shows a web page in the fragment tagged "webviewfragment", handing it the URL and title from the
 * launching intent's extras and then reloading it.
 */
package com.sydarex.fastlibrary.activity;

import android.os.Bundle;

import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.databinding.XxActivityWebViewBinding;
import com.sydarex.fastlibrary.fragment.WebViewFragment;

public class WebViewActivity extends BaseActivity<XxActivityWebViewBinding> {
    public static final String ARG_PARAM_title = "title";
    public static final String ARG_PARAM_url = "url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // If no fragment carries this tag, the lookup returns null and setUrl below throws a
        // NullPointerException.
        WebViewFragment webview = (WebViewFragment) getSupportFragmentManager().findFragmentByTag("webviewfragment");
        // Either extra is null when the intent lacks it.
        String url = getIntent().getStringExtra(ARG_PARAM_url);
        String title = getIntent().getStringExtra(ARG_PARAM_title);
        webview.setUrl(url);
        webview.setTitle(title);
        webview.reload();
    }
}
