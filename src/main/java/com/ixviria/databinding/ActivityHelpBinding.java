/*
 * Wraps the views of the activity_help layout in one object: inflate builds the view tree and
 * hands its root to bind. bind finds the back image, two text views and the web view below the
 * root, and fails at once if any is absent. The root is private and reached through getRoot, while
 * the child views are public final fields set once in the private constructor, so a binding can
 * only come from bind or inflate.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backAB;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final WebView webView;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backAB,
      @NonNull TextView title, @NonNull TextView tvAboutus, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backAB = backAB;
    this.title = title;
    this.tvAboutus = tvAboutus;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be made for the root, and attaching is done
    // by hand below; with attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backAB;
      ImageView backAB = ViewBindings.findChildViewById(rootView, id);
      if (backAB == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAboutus;
      TextView tvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityHelpBinding((LinearLayout) rootView, backAB, title, tvAboutus, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
