/*
 * Wraps an inflated activity_select_color_manager view tree and exposes seven of its descendant
 * views as typed, non-null fields. Both inflate overloads build the tree and pass its root to
 * bind. bind looks up each required view by ID in a fixed order and creates the holder only when
 * all of them are found. If one is missing, it throws an exception naming the first missing ID.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

public final class ActivitySelectColorManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Button buttonSelectColorConfirm;

  @NonNull
  public final FrameLayout managerContent;

  @NonNull
  public final RadioButton rbColorselect;

  @NonNull
  public final RadioButton rbModel;

  @NonNull
  public final RadioButton rbVoicecontrol;

  @NonNull
  public final SegmentedRadioGroup segmentByColor;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; that is what keeps
   * each field non-null.
   */
  private ActivitySelectColorManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Button buttonSelectColorConfirm,
      @NonNull FrameLayout managerContent, @NonNull RadioButton rbColorselect,
      @NonNull RadioButton rbModel, @NonNull RadioButton rbVoicecontrol,
      @NonNull SegmentedRadioGroup segmentByColor) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.buttonSelectColorConfirm = buttonSelectColorConfirm;
    this.managerContent = managerContent;
    this.rbColorselect = rbColorselect;
    this.rbModel = rbModel;
    this.rbVoicecontrol = rbVoicecontrol;
    this.segmentByColor = segmentByColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectColorManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the call returns the layout root rather than parent, while parent
    // still supplies layout params. parent must be non-null when attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_select_color_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectColorManagerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block while id still holds the ID being searched.
    // The search covers descendants of rootView, not rootView itself.
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.buttonSelectColorConfirm;
      Button buttonSelectColorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectColorConfirm == null) {
        break missingId;
      }

      id = R.id.manager_content;
      FrameLayout managerContent = ViewBindings.findChildViewById(rootView, id);
      if (managerContent == null) {
        break missingId;
      }

      id = R.id.rb_colorselect;
      RadioButton rbColorselect = ViewBindings.findChildViewById(rootView, id);
      if (rbColorselect == null) {
        break missingId;
      }

      id = R.id.rb_model;
      RadioButton rbModel = ViewBindings.findChildViewById(rootView, id);
      if (rbModel == null) {
        break missingId;
      }

      id = R.id.rb_voicecontrol;
      RadioButton rbVoicecontrol = ViewBindings.findChildViewById(rootView, id);
      if (rbVoicecontrol == null) {
        break missingId;
      }

      id = R.id.segmentByColor;
      SegmentedRadioGroup segmentByColor = ViewBindings.findChildViewById(rootView, id);
      if (segmentByColor == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException unless the
      // layout root is a ConstraintLayout.
      return new ActivitySelectColorManagerBinding((ConstraintLayout) rootView, backBtn,
          buttonSelectColorConfirm, managerContent, rbColorselect, rbModel, rbVoicecontrol,
          segmentByColor);
    }
    // Example: if backBtn exists but buttonSelectColorConfirm does not, id is
    // R.id.buttonSelectColorConfirm here, and views later in the order are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
