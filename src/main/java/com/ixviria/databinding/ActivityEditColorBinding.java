/*
 * Gives typed access to the views of the edit color layout, whose picker comes from the skydoves
 * ColorPickerView library. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up fourteen views by id in alphabetical field order, throws on the first absent one,
 * and otherwise stores all of them with the root in final fields. getRoot returns that root.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.BlackWiteSelectView;
import com.ixviria.R;
import com.skydoves.colorpickerview.ColorPickerView;

public final class ActivityEditColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * An ImageView rather than a Button, unlike the buttonBack of the dynamic color layout, so
   * callers attach click handling to an image.
   */
  @NonNull
  public final ImageView backedit;

  @NonNull
  public final BlackWiteSelectView blackWiteSelectView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonRun;

  /**
   * Named like an image view but typed as ColorPickerView, so the view under this id must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final ColorPickerView imageViewPicker;

  @NonNull
  public final LinearLayout linarLayoutColorCile;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final RelativeLayout relativeTabColorCover;

  /**
   * Bound from the layout id rl_bg, not rlBg, so renaming that id changes the R.id name bind uses.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvRGB;

  @NonNull
  public final TextView tvRingBrightnessSC;

  @NonNull
  public final LinearLayout viewColors;

  /**
   * Private, so instances come only from bind, after every view has been checked for null.
   */
  private ActivityEditColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backedit,
      @NonNull BlackWiteSelectView blackWiteSelectView, @NonNull Button buttonConfirm,
      @NonNull Button buttonRun, @NonNull ColorPickerView imageViewPicker,
      @NonNull LinearLayout linarLayoutColorCile, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutViewBlocks, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull RelativeLayout relativeTabColorCover, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvRGB, @NonNull TextView tvRingBrightnessSC,
      @NonNull LinearLayout viewColors) {
    this.rootView = rootView;
    this.backedit = backedit;
    this.blackWiteSelectView = blackWiteSelectView;
    this.buttonConfirm = buttonConfirm;
    this.buttonRun = buttonRun;
    this.imageViewPicker = imageViewPicker;
    this.linarLayoutColorCile = linarLayoutColorCile;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.relativeTabColorCover = relativeTabColorCover;
    this.rlBg = rlBg;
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
  public static ActivityEditColorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout params and leaves it unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. A given parent
    // still supplies layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_edit_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditColorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Only the first absent view in this order is reported; if backedit and buttonRun are both
    // missing, the error names backedit.
    missingId: {
      id = R.id.backedit;
      ImageView backedit = ViewBindings.findChildViewById(rootView, id);
      if (backedit == null) {
        break missingId;
      }

      id = R.id.blackWiteSelectView;
      BlackWiteSelectView blackWiteSelectView = ViewBindings.findChildViewById(rootView, id);
      if (blackWiteSelectView == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.buttonRun;
      Button buttonRun = ViewBindings.findChildViewById(rootView, id);
      if (buttonRun == null) {
        break missingId;
      }

      id = R.id.imageViewPicker;
      // A view of another class under this id throws ClassCastException at this assignment, before
      // the null check runs.
      ColorPickerView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      id = R.id.linarLayoutColorCile;
      LinearLayout linarLayoutColorCile = ViewBindings.findChildViewById(rootView, id);
      if (linarLayoutColorCile == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewBlocks;
      LinearLayout linearLayoutViewBlocks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewBlocks == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.relativeTabColorCover;
      RelativeLayout relativeTabColorCover = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabColorCover == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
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

      // Positional arguments with repeated types, such as four LinearLayouts and three
      // RelativeLayouts, compile even if swapped, so their order must match the constructor. The
      // root must be a RelativeLayout or the cast throws.
      return new ActivityEditColorBinding((RelativeLayout) rootView, backedit, blackWiteSelectView,
          buttonConfirm, buttonRun, imageViewPicker, linarLayoutColorCile, linearLayoutContainer,
          linearLayoutViewBlocks, relativeLayoutHeader, relativeTabColorCover, rlBg, tvRGB,
          tvRingBrightnessSC, viewColors);
    }
    // The message carries the full package:type/entry resource name of whichever id was being
    // looked up when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
