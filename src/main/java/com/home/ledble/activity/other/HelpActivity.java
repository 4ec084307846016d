/*
 * Shows a help page from a bundled HTML asset, chosen by matching the language of a localized
 * string resource. JavaScript is enabled so that, after the page loads, a script can write the
 * app's version name into the page. The back control closes the screen, and the about-us text
 * opens AboutusActivity. The WebView client must be set before loadUrl so that the finished-load
 * callback fires for that page.
 */
package com.home.ledble.activity.other;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.home.ledble.activity.set.AboutusActivity;
import com.home.ledble.base.LedBleActivity;
import com.ixviria.R;

public class HelpActivity extends LedBleActivity implements View.OnClickListener {
    WebView mWebView;
    private String scene;

    ImageView backAB;

    TextView tvAboutus;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);

        mWebView = findViewById(R.id.webView);

        backAB = findViewById(R.id.backAB);
        tvAboutus = findViewById(R.id.tvAboutus);

        backAB.setOnClickListener(this);

        tvAboutus.setOnClickListener(this);

        // The cast throws ClassCastException if the extra is a Serializable other than String, and
        // the value is null when the extra is absent.
        scene = (String) getIntent().getSerializableExtra("scene");

        WebSettings webSettings = mWebView.getSettings();
        //设置WebView属性，运行执行js脚本
        webSettings.setJavaScriptEnabled(true);
        // JavaScript must be enabled, or the version-injection script run in onPageFinished would
        // not execute.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        mWebView.setWebViewClient(new WebViewClient(){
//此处用于加载完页面之后执行js
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                // For example, if getVerName returns "1.2", the page element will show "v1.2".
                String versionName =  "v"+ AboutusActivity.getVerName(HelpActivity.this.getApplicationContext());
//js脚本直接操作网页html
                String js = "document.getElementsByClassName(\"class-version\")[0].innerHTML=\"" + versionName + "\"";
                // The script targets the first element with class "class-version". If the page has
                // no such element, the script fails inside the page, and the empty callback
                // discards any result.
                mWebView.evaluateJavascript(js, new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String s) {
                    }
                });

            }
        });

        // The language is inferred from the wording of this localized resource. A Chinese or
        // Russian phrase selects the matching asset, and any other text falls back to English.
        String help = getResources().getString(R.string.privacy_policy);

        if (help.contains("服务协议")) {
            mWebView.loadUrl("file:///android_asset/help_zh.html");
        } else if (help.contains("Соглашение об обслуживании")) {
            mWebView.loadUrl("file:///android_asset/help_ru.html");
        } else {
            mWebView.loadUrl("file:///android_asset/help_en.html");
        }
    }

    @Override
    public void onClick(View v) {
        // Clicks from views other than these two are ignored.
        switch (v.getId()) {
            case R.id.backAB:
            	finish();
            	break;
            case R.id.tvAboutus:
                startActivity(new Intent(getApplicationContext(), AboutusActivity.class));
                break;
        }
    }
}
