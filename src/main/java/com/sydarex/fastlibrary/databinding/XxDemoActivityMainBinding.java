/*
 * View binding for the demo main activity layout: a LinearLayout root with a download progress
 * bar, a status text and a download button. Callers inflate through either overload or bind an
 * existing view; bind looks up the three children in a fixed order and stops at the first one
 * missing.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxDemoActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar downloadProgress;

  @NonNull
  public final TextView downloadText;

  @NonNull
  public final Button okDownload;

  private XxDemoActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar downloadProgress, @NonNull TextView downloadText,
      @NonNull Button okDownload) {
    this.rootView = rootView;
    this.downloadProgress = downloadProgress;
    this.downloadText = downloadText;
    this.okDownload = okDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxDemoActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxDemoActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_demo_activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxDemoActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress bar, text, button; id is overwritten before each, so on a
    // break it names the child that failed and none of the later ones are searched.
    missingId: {
      id = R.id.download_progress;
      ProgressBar downloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgress == null) {
        break missingId;
      }

      id = R.id.download_text;
      TextView downloadText = ViewBindings.findChildViewById(rootView, id);
      if (downloadText == null) {
        break missingId;
      }

      id = R.id.ok_download;
      Button okDownload = ViewBindings.findChildViewById(rootView, id);
      if (okDownload == null) {
        break missingId;
      }

      return new XxDemoActivityMainBinding((LinearLayout) rootView, downloadProgress, downloadText,
          okDownload);
    }
    // Reached only through a break, for example when download_text is absent: id then equals
    // R.id.download_text and getResourceName turns it into its package-qualified resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
