/*
 * Binds the activity_auxiliary layout to typed fields: a LinearLayout root holding an image view,
 * four buttons and a title text view. inflate builds the tree from that layout and calls bind.
 * bind checks backcode, the four button ids and tvTitle in order. It returns the binding when all
 * six exist and otherwise throws a NullPointerException naming the first absent id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * Each field is final and set once in the private constructor, so a binding always points at the
 * views of the one tree it was bound to.
 */
public final class ActivityAuxiliaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backcode;

  @NonNull
  public final Button buttonKEY1;

  @NonNull
  public final Button buttonKEY2;

  @NonNull
  public final Button buttonKEY3;

  @NonNull
  public final Button buttonKEY4;

  @NonNull
  public final TextView tvTitle;

  private ActivityAuxiliaryBinding(@NonNull LinearLayout rootView, @NonNull ImageView backcode,
      @NonNull Button buttonKEY1, @NonNull Button buttonKEY2, @NonNull Button buttonKEY3,
      @NonNull Button buttonKEY4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backcode = backcode;
    this.buttonKEY1 = buttonKEY1;
    this.buttonKEY2 = buttonKEY2;
    this.buttonKEY3 = buttonKEY3;
    this.buttonKEY4 = buttonKEY4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuxiliaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, the returned binding's root is already inside parent. Inflating
   * again creates a separate tree and a separate binding.
   */
  @NonNull
  public static ActivityAuxiliaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_auxiliary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuxiliaryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backcode;
      ImageView backcode = ViewBindings.findChildViewById(rootView, id);
      if (backcode == null) {
        break missingId;
      }

      // The XML ids are button_KEY1 through button_KEY4, and the fields drop the underscore, so
      // buttonKEY1 corresponds to button_KEY1.
      id = R.id.button_KEY1;
      Button buttonKEY1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKEY1 == null) {
        break missingId;
      }

      id = R.id.button_KEY2;
      Button buttonKEY2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKEY2 == null) {
        break missingId;
      }

      id = R.id.button_KEY3;
      Button buttonKEY3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKEY3 == null) {
        break missingId;
      }

      id = R.id.button_KEY4;
      Button buttonKEY4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonKEY4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's outermost element to be a LinearLayout, matching the
      // return type of getRoot.
      return new ActivityAuxiliaryBinding((LinearLayout) rootView, backcode, buttonKEY1, buttonKEY2,
          buttonKEY3, buttonKEY4, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
