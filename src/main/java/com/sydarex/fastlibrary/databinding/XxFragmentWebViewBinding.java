/*
 * Binds the xx_fragment_web_view layout to a NavigationBar and a WebView held in final fields,
 * with a LinearLayout as root. Both inflate overloads end in bind, which can also take an already
 * inflated root. bind finds each child by id and builds the instance only after all are found.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.views.NavigationBar;

public final class XxFragmentWebViewBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NavigationBar navigationBar;

    @NonNull
    public final WebView webview;

    private XxFragmentWebViewBinding(@NonNull LinearLayout rootView, @NonNull NavigationBar navigationBar, @NonNull WebView webview) {
        this.rootView = rootView;
        this.navigationBar = navigationBar;
        this.webview = webview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxFragmentWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false keeps the parent's layout params but
        // returns the new root itself, which bind needs. Attachment then happens by hand, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.xx_fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxFragmentWebViewBinding bind(@NonNull View rootView) {
          // id is set before each lookup, so a break out of the missingId block leaves it holding
          // the first id not found. For example, it holds R.id.webview when the navigation bar
          // exists but the web view does not.
          int id;
          missingId:
          {
                    id = R.id.navigationBar;
                NavigationBar navigationBar = ViewBindings.findChildViewById(rootView, id);
                if (navigationBar == null) {
                    break missingId;
                }

                    id = R.id.webview;
                WebView webview = ViewBindings.findChildViewById(rootView, id);
                if (webview == null) {
                    break missingId;
                }

                return new XxFragmentWebViewBinding((LinearLayout) rootView, navigationBar, webview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
