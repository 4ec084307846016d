/*
 * Binds the activity_car00vtl_select_color layout to typed fields, including BlackWiteSelectView
 * from com.home.ledble.view and ColorPickerView from the imported colorpicker package. inflate
 * builds the view tree from the layout and passes its root to bind. bind finds eight child ids in
 * a fixed order and builds the binding only if every one is present. When any lookup returns null,
 * the first absent id is turned into its resource name and thrown in a NullPointerException, so
 * the message points to the layout element to add or rename.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.BlackWiteSelectView;
import com.ixviria.R;

import top.defaults.colorpicker.ColorPickerView;

public final class ActivityCar00vtlSelectColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackWiteSelectView blackWiteSelectView;

  @NonNull
  public final Button buttonConfirm;

  /**
   * Although the name suggests an image, this field is typed ColorPickerView, and bind requires
   * the view with id imageViewPicker2 to be that class.
   */
  @NonNull
  public final ColorPickerView imageViewPicker2;

  @NonNull
  public final LinearLayout linarLayoutColorCile;

  @NonNull
  public final RelativeLayout relativeTabColorCover;

  @NonNull
  public final TextView tvRGB;

  @NonNull
  public final TextView tvRingBrightnessSC;

  @NonNull
  public final LinearLayout viewColors;

  private ActivityCar00vtlSelectColorBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackWiteSelectView blackWiteSelectView, @NonNull Button buttonConfirm,
      @NonNull ColorPickerView imageViewPicker2, @NonNull LinearLayout linarLayoutColorCile,
      @NonNull RelativeLayout relativeTabColorCover, @NonNull TextView tvRGB,
      @NonNull TextView tvRingBrightnessSC, @NonNull LinearLayout viewColors) {
    this.rootView = rootView;
    this.blackWiteSelectView = blackWiteSelectView;
    this.buttonConfirm = buttonConfirm;
    this.imageViewPicker2 = imageViewPicker2;
    this.linarLayoutColorCile = linarLayoutColorCile;
    this.relativeTabColorCover = relativeTabColorCover;
    this.tvRGB = tvRGB;
    this.tvRingBrightnessSC = tvRingBrightnessSC;
    this.viewColors = viewColors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCar00vtlSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCar00vtlSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when a parent is given, so bind always receives the
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_car00vtl_select_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCar00vtlSelectColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blackWiteSelectView;
      // The lookup result is assigned to BlackWiteSelectView, so the element with this id must be
      // that custom view class or a subclass for the assignment to succeed.
      BlackWiteSelectView blackWiteSelectView = ViewBindings.findChildViewById(rootView, id);
      if (blackWiteSelectView == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.imageViewPicker2;
      ColorPickerView imageViewPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker2 == null) {
        break missingId;
      }

      id = R.id.linarLayoutColorCile;
      LinearLayout linarLayoutColorCile = ViewBindings.findChildViewById(rootView, id);
      if (linarLayoutColorCile == null) {
        break missingId;
      }

      id = R.id.relativeTabColorCover;
      RelativeLayout relativeTabColorCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabColorCover == null) {
        break missingId;
      }

      id = R.id.tvRGB;
      TextView tvRGB = ViewBindings.findChildViewById(rootView, id);
      if (tvRGB == null) {
        break missingId;
      }

      id = R.id.tvRingBrightnessSC;
      TextView tvRingBrightnessSC = ViewBindings.findChildViewById(rootView, id);
      if (tvRingBrightnessSC == null) {
        break missingId;
      }

      id = R.id.viewColors;
      LinearLayout viewColors = ViewBindings.findChildViewById(rootView, id);
      if (viewColors == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The constructor receives them in
      // lookup order after the root, which must be a RelativeLayout.
      return new ActivityCar00vtlSelectColorBinding((RelativeLayout) rootView,
          blackWiteSelectView, buttonConfirm, imageViewPicker2, linarLayoutColorCile,
          relativeTabColorCover, tvRGB, tvRingBrightnessSC, viewColors);
    }
    // If tvRGB is the first absent view, for example, id is R.id.tvRGB here and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
