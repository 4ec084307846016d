/*
 * Binds a web-view layout whose top view is a LinearLayout. inflate builds the tree from the
 * layout resource and bind looks up four required children, an ImageButton, two TextViews and a
 * WebView, in field order. A missing ID ends bind with an exception naming it; otherwise the
 * constructor stores each reference.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton imageViewNavRight;

  @NonNull
  public final TextView textViewNavCenter;

  @NonNull
  public final TextView textViewNavLeft;

  /**
   * A WebView bound from the ID wv_oauth; the binding only holds it and sets up nothing on it.
   */
  @NonNull
  public final WebView wvOauth;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton imageViewNavRight, @NonNull TextView textViewNavCenter,
      @NonNull TextView textViewNavLeft, @NonNull WebView wvOauth) {
    this.rootView = rootView;
    this.imageViewNavRight = imageViewNavRight;
    this.textViewNavCenter = textViewNavCenter;
    this.textViewNavLeft = textViewNavLeft;
    this.wvOauth = wvOauth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root pointing at the inflated view, which bind needs.
    // The parent still shapes LayoutParams, and a true flag with a null parent throws below.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imageViewNavRight;
      ImageButton imageViewNavRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNavRight == null) {
        break missingId;
      }

      id = R.id.textViewNavCenter;
      TextView textViewNavCenter = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavCenter == null) {
        break missingId;
      }

      id = R.id.textViewNavLeft;
      TextView textViewNavLeft = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavLeft == null) {
        break missingId;
      }

      // The WebView is looked up last, so it is reported missing only if the three views before it
      // were found.
      id = R.id.wv_oauth;
      WebView wvOauth = ViewBindings.findChildViewById(rootView, id);
      if (wvOauth == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's top view is another
      // class.
      return new ActivityWebviewBinding((LinearLayout) rootView, imageViewNavRight,
          textViewNavCenter, textViewNavLeft, wvOauth);
    }
    // getResourceName converts the failing ID, kept in id at the break, into its
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
