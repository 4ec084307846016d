/*
 * View binding for the loading dialog layout: a LinearLayout root containing an inner
 * LinearLayout, a text view and a progress bar. The inflate overloads inflate the layout and
 * delegate to bind, which resolves the three children by ID and throws a NullPointerException
 * naming the first missing one.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is named like its type; in a type position such as a declaration the name still
   * means the LinearLayout class, while in an expression it means this field or a same-named
   * local.
   */
  @NonNull
  public final LinearLayout LinearLayout;

  @NonNull
  public final TextView dialogLoadingTv;

  @NonNull
  public final ProgressBar progressBar1;

  private XxDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout LinearLayout, @NonNull TextView dialogLoadingTv,
      @NonNull ProgressBar progressBar1) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.dialogLoadingTv = dialogLoadingTv;
    this.progressBar1 = progressBar1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is LinearLayout, dialog_loading_tv, progressBar1; with the inner layout
      // present but dialog_loading_tv absent, id holds R.id.dialog_loading_tv when the block is
      // left.
      id = R.id.LinearLayout;
      LinearLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.dialog_loading_tv;
      TextView dialogLoadingTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoadingTv == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      // The cast names the type, while the next argument is the local variable holding the found
      // child, so root and inner layout stay separate arguments.
      return new XxDialogLoadingBinding((LinearLayout) rootView, LinearLayout, dialogLoadingTv,
          progressBar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
