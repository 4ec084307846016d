/*
 * Holds typed references to the views of the layout xx_activity_select_color_list, whose root is a
 * RelativeLayout. Either inflate method builds the view tree and hands its root to bind. bind
 * looks up fifteen child views by id and passes them, with the root, to the private constructor,
 * so an instance exists only once every view has been found. All references are final and set
 * once, and getRoot returns the same RelativeLayout that bind received. A missing view makes bind
 * throw rather than return a partly filled object.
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

public final class XxActivitySelectColorListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; it is the very object bind received and cast to
   * RelativeLayout, never a different view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backedit;

  @NonNull
  public final BlackWiteSelectView blackWiteSelectView;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final Button buttonRun;

  /**
   * bind assigns whatever view carries this id without an explicit type check, so a view of
   * another type under the id throws ClassCastException at the assignment in bind.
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

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvRGB;

  @NonNull
  public final TextView tvRingBrightnessSC;

  @NonNull
  public final LinearLayout viewColors;

  @NonNull
  public final LinearLayout viewColorsDmxa0;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling it.
   */
  private XxActivitySelectColorListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backedit, @NonNull BlackWiteSelectView blackWiteSelectView,
      @NonNull Button buttonConfirm, @NonNull Button buttonRun, @NonNull ColorPickerView imageViewPicker,
      @NonNull LinearLayout linarLayoutColorCile, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutViewBlocks, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull RelativeLayout relativeTabColorCover, @NonNull RelativeLayout rlBg,
      @NonNull TextView tvRGB, @NonNull TextView tvRingBrightnessSC,
      @NonNull LinearLayout viewColors, @NonNull LinearLayout viewColorsDmxa0) {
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
    this.viewColorsDmxa0 = viewColorsDmxa0;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against a container and
   * the root is not attached; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static XxActivitySelectColorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so the root's layout params are built for it, and
   * attaching is done separately with addView. When attachToParent is true, parent must not be
   * null, or addView throws NullPointerException.
   */
  @NonNull
  public static XxActivitySelectColorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself rather than the parent, which
    // is what bind needs for its cast.
    View root = inflater.inflate(R.layout.xx_activity_select_color_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one not found, so with several
   * missing views only the earliest is reported: if both tvRGB and viewColors are absent, the
   * error names tvRGB. The root must be a RelativeLayout, or the cast in the return throws
   * ClassCastException after all lookups succeed.
   */
  @NonNull
  public static XxActivitySelectColorListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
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

      // The resource id is rl_bg while the field is rlBg.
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

      id = R.id.viewColorsDmxa0;
      LinearLayout viewColorsDmxa0 = ViewBindings.findChildViewById(rootView, id);
      if (viewColorsDmxa0 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view.
      return new XxActivitySelectColorListBinding((RelativeLayout) rootView, backedit,
          blackWiteSelectView, buttonConfirm, buttonRun, imageViewPicker, linarLayoutColorCile,
          linearLayoutContainer, linearLayoutViewBlocks, relativeLayoutHeader,
          relativeTabColorCover, rlBg, tvRGB, tvRingBrightnessSC, viewColors, viewColorsDmxa0);
    }
    // getResourceName gives the full package:type/name form, so a missing backedit yields a
    // message ending in :id/backedit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
