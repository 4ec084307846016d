/*
 * Binds the xx_view_select_color layout: a RelativeLayout root and nine child views. These include
 * two color pickers of different classes, brightness seek bars of the SeekBarExView and
 * SeekBarExVView kinds, and three text views. Control flows from either inflate overload into
 * bind, which searches the IDs one after another and builds the holder only if all nine are found.
 * The class a layout element actually has must be assignable to the type declared here, or the
 * assignment from findChildViewById fails at runtime with ClassCastException.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.MyColorPicker;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;
import com.obvara._core.views.SeekBarExView;
import com.skydoves.colorpickerview.ColorPickerView;

public final class XxViewSelectColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final MyColorPicker colorPickerViewRing;

  @NonNull
  public final ImageView ivSwitchSelect;

  @NonNull
  public final LinearLayout llRgbLabelGroup;

  @NonNull
  public final SeekBarExView seekBarBrightness;

  /**
   * Differs from seekBarBrightness in both ID and class, so the two fields are not
   * interchangeable.
   */
  @NonNull
  public final SeekBarExVView seekBarBrightness2;

  @NonNull
  public final TextView textGreenSelect;

  @NonNull
  public final TextView textRedSelect;

  @NonNull
  public final TextView tvBlueSelect;

  private XxViewSelectColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull MyColorPicker colorPickerViewRing,
      @NonNull ImageView ivSwitchSelect, @NonNull LinearLayout llRgbLabelGroup,
      @NonNull SeekBarExView seekBarBrightness, @NonNull SeekBarExVView seekBarBrightness2,
      @NonNull TextView textGreenSelect, @NonNull TextView textRedSelect,
      @NonNull TextView tvBlueSelect) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.colorPickerViewRing = colorPickerViewRing;
    this.ivSwitchSelect = ivSwitchSelect;
    this.llRgbLabelGroup = llRgbLabelGroup;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarBrightness2 = seekBarBrightness2;
    this.textGreenSelect = textGreenSelect;
    this.textRedSelect = textRedSelect;
    this.tvBlueSelect = tvBlueSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxViewSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxViewSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; with attachToParent true the view is added to
    // parent below, which must then be non-null.
    View root = inflater.inflate(R.layout.xx_view_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxViewSelectColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, say, seekBarBrightness2 is missing, the five earlier lookups succeed and id is left at
    // R.id.seekBarBrightness2. The three text views are then never searched.
    missingId: {
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.colorPickerView_ring;
      MyColorPicker colorPickerViewRing = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerViewRing == null) {
        break missingId;
      }

      id = R.id.iv_switch_select;
      ImageView ivSwitchSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSelect == null) {
        break missingId;
      }

      id = R.id.llRgbLabelGroup;
      LinearLayout llRgbLabelGroup = ViewBindings.findChildViewById(rootView, id);
      if (llRgbLabelGroup == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness;
      SeekBarExView seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarBrightness2;
      SeekBarExVView seekBarBrightness2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness2 == null) {
        break missingId;
      }

      id = R.id.textGreen_select;
      TextView textGreenSelect = ViewBindings.findChildViewById(rootView, id);
      if (textGreenSelect == null) {
        break missingId;
      }

      id = R.id.textRed_select;
      TextView textRedSelect = ViewBindings.findChildViewById(rootView, id);
      if (textRedSelect == null) {
        break missingId;
      }

      id = R.id.tvBlue_select;
      TextView tvBlueSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueSelect == null) {
        break missingId;
      }

      // Arguments are matched to the constructor by position. The three TextViews sit side by
      // side, so swapping textGreenSelect and textRedSelect would still compile but bind the wrong
      // views.
      return new XxViewSelectColorBinding((RelativeLayout) rootView, colorPickerView,
          colorPickerViewRing, ivSwitchSelect, llRgbLabelGroup, seekBarBrightness,
          seekBarBrightness2, textGreenSelect, textRedSelect, tvBlueSelect);
    }
    // getResourceName turns the numeric ID into its name for the message; it throws
    // Resources.NotFoundException if rootView's resources hold no such ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
