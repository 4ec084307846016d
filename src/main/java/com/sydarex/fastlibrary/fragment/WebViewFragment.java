/*
 * Title bar over a WebView. setUrl and setTitle may be called before or after the view exists,
 * because the values are stored and onViewCreated applies the stored title and loads the stored
 * URL.
 */
package com.sydarex.fastlibrary.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.sydarex.fastlibrary.core.base.BaseFragment;
import com.sydarex.fastlibrary.databinding.XxFragmentWebViewBinding;

/**
 * 网页（标题栏 + WebView）
 */
public class WebViewFragment extends BaseFragment<XxFragmentWebViewBinding> {

    private String url;
    private String title;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // JavaScript is enabled for every page loaded here.
        vs.webview.getSettings().setJavaScriptEnabled(true);
        // 链接在本页面打开
        vs.webview.setWebViewClient(new WebViewClient());
        setTitle(title);
        reload();
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
        // While vs is null only the field changes, and onViewCreated applies it later.
        if (vs != null) {
            vs.navigationBar.bind.tvTitle.setText(title);
        }
    }

    /**
     * 加载 url（视图未创建时在 onViewCreated 加载）
     */
    public void reload() {
        // setUrl alone never loads a page, so call reload after it once the view exists. Without a
        // URL nothing happens.
        if (vs != null && url != null) {
            vs.webview.loadUrl(url);
        }
    }
}
