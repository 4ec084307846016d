/*
 * View binding for the progress dialog layout: a LinearLayout root with a title, a progress bar,
 * progress and total value texts, a cancel button and a RelativeLayout child held in a field named
 * LinearLayout. bind resolves the six children by ID in a fixed order and throws a
 * NullPointerException naming the first one missing; the inflate overloads build the tree and end
 * in bind.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxDialogProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a RelativeLayout; wherever a type is expected in this class, as in the root's
   * declaration, the name LinearLayout still means the android.widget.LinearLayout class.
   */
  @NonNull
  public final RelativeLayout LinearLayout;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final TextView progressValue;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView totalValue;

  private XxDialogProgressBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout LinearLayout, @NonNull Button btnCancel,
      @NonNull ProgressBar progressBar1, @NonNull TextView progressValue, @NonNull TextView title,
      @NonNull TextView totalValue) {
    this.rootView = rootView;
    this.LinearLayout = LinearLayout;
    this.btnCancel = btnCancel;
    this.progressBar1 = progressBar1;
    this.progressValue = progressValue;
    this.title = title;
    this.totalValue = totalValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxDialogProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxDialogProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_dialog_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxDialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // Order is LinearLayout, btn_cancel, progressBar1, progress_value, title, total_value; if
    // everything up to title resolves but total_value is missing, id equals R.id.total_value at
    // the break and only that name reaches the message.
    missingId: {
      id = R.id.LinearLayout;
      RelativeLayout LinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (LinearLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progress_value;
      TextView progressValue = ViewBindings.findChildViewById(rootView, id);
      if (progressValue == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total_value;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      // The cast names the LinearLayout type while the next argument is the local RelativeLayout
      // variable of the same name; three TextView arguments share a type, so their order must
      // match the constructor's.
      return new XxDialogProgressBinding((LinearLayout) rootView, LinearLayout, btnCancel,
          progressBar1, progressValue, title, totalValue);
    }
    // getResourceName maps the int ID to a readable name; the unchecked exception propagates to
    // whoever called bind or inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
