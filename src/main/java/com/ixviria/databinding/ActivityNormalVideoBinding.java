/*
 * Binds the activity_normal_video layout, a LinearLayout root holding five Buttons, to final
 * fields. inflate produces the tree detached, optionally adds it to a parent, and hands it to
 * bind. bind checks the five button ids in a fixed order and returns a complete holder, or throws
 * naming the first absent id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityNormalVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCrop;

  @NonNull
  public final Button btnGif;

  @NonNull
  public final Button btnScale169;

  @NonNull
  public final Button btnScale43;

  @NonNull
  public final Button btnScaleNormal;

  /**
   * The constructor is private, so a holder exists only after bind has found all five buttons.
   */
  private ActivityNormalVideoBinding(@NonNull LinearLayout rootView, @NonNull Button btnCrop,
      @NonNull Button btnGif, @NonNull Button btnScale169, @NonNull Button btnScale43,
      @NonNull Button btnScaleNormal) {
    this.rootView = rootView;
    this.btnCrop = btnCrop;
    this.btnGif = btnGif;
    this.btnScale169 = btnScale169;
    this.btnScale43 = btnScale43;
    this.btnScaleNormal = btnScaleNormal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is detached and has no container-specific
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned root is the layout's own
    // LinearLayout and not the parent, which bind depends on.
    View root = inflater.inflate(R.layout.activity_normal_video, parent, false);
    if (attachToParent) {
      // This runs only for attachToParent true, and a null parent then throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalVideoBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order is crop, gif, 16:9 scale, 4:3 scale, normal scale. If only btn_scale_43 is
      // missing, three buttons are found first and then bind throws with that id.
      id = R.id.btn_crop;
      Button btnCrop = ViewBindings.findChildViewById(rootView, id);
      if (btnCrop == null) {
        break missingId;
      }

      id = R.id.btn_gif;
      Button btnGif = ViewBindings.findChildViewById(rootView, id);
      if (btnGif == null) {
        break missingId;
      }

      id = R.id.btn_scale_169;
      Button btnScale169 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale169 == null) {
        break missingId;
      }

      id = R.id.btn_scale_43;
      Button btnScale43 = ViewBindings.findChildViewById(rootView, id);
      if (btnScale43 == null) {
        break missingId;
      }

      id = R.id.btn_scale_normal;
      Button btnScaleNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnScaleNormal == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all five buttons
      // were found.
      return new ActivityNormalVideoBinding((LinearLayout) rootView, btnCrop, btnGif, btnScale169,
          btnScale43, btnScaleNormal);
    }
    // id names the button whose lookup failed, and getResourceName expands it to the full
    // package:type/entry string shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
