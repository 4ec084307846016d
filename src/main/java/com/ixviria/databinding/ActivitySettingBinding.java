/*
 * Binds the activity_setting layout: its LinearLayout root plus three RelativeLayout rows and
 * three TextViews. inflate turns the layout into a view tree, optionally attaches it to a parent,
 * and passes the root to bind. bind checks six IDs one after another, stopping at the first absent
 * view and throwing with its resource name. Only a complete set of views reaches the private
 * constructor, so no field is ever null.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutDownloadCenter;

  @NonNull
  public final RelativeLayout layoutHelp;

  @NonNull
  public final RelativeLayout rlSwitchLanguage;

  @NonNull
  public final TextView textViewNavCenter;

  @NonNull
  public final TextView textViewNavLeft;

  @NonNull
  public final TextView textViewNavRight;

  /**
   * Only bind calls this, and it does so after all six lookups have returned non-null views.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutDownloadCenter, @NonNull RelativeLayout layoutHelp,
      @NonNull RelativeLayout rlSwitchLanguage, @NonNull TextView textViewNavCenter,
      @NonNull TextView textViewNavLeft, @NonNull TextView textViewNavRight) {
    this.rootView = rootView;
    this.layoutDownloadCenter = layoutDownloadCenter;
    this.layoutHelp = layoutHelp;
    this.rlSwitchLanguage = rlSwitchLanguage;
    this.textViewNavCenter = textViewNavCenter;
    this.textViewNavLeft = textViewNavLeft;
    this.textViewNavRight = textViewNavRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; the root is attached afterwards via addView. With
    // attachToParent true and a null parent, that call throws.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which ID is reported when several are missing. If both
    // layoutHelp and textViewNavLeft are absent, only layoutHelp is named, because the block exits
    // on the first failure.
    missingId: {
      id = R.id.layoutDownloadCenter;
      RelativeLayout layoutDownloadCenter = ViewBindings.findChildViewById(rootView, id);
      if (layoutDownloadCenter == null) {
        break missingId;
      }

      id = R.id.layoutHelp;
      RelativeLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.rlSwitchLanguage;
      RelativeLayout rlSwitchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchLanguage == null) {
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

      id = R.id.textViewNavRight;
      TextView textViewNavRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewNavRight == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a LinearLayout, and it throws
      // ClassCastException otherwise.
      return new ActivitySettingBinding((LinearLayout) rootView, layoutDownloadCenter, layoutHelp,
          rlSwitchLanguage, textViewNavCenter, textViewNavLeft, textViewNavRight);
    }
    // getResourceName turns the numeric ID left in id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
