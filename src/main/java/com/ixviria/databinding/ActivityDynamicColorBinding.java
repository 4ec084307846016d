/*
 * Gives typed access to the views of the dynamic color layout, including several custom views.
 * Both inflate overloads build the view tree and pass its root to bind. bind looks up twenty views
 * by id in a fixed order and stops at the first absent one, throwing with its resource name. When
 * all twenty are found, they are stored with the root in final fields, so a constructed instance
 * never holds a null view. getRoot returns that root to the caller.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.BlackWiteSelectView;
import com.home.ledble.view.MyColorPickerImageView4RGB;
import com.ixviria.R;

public final class ActivityDynamicColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackWiteSelectView blackWiteSelectView;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final SegmentedRadioGroup dynamicChangeButton;

  /**
   * The four RadioButtons are bound as separate fields alongside the SegmentedRadioGroup
   * dynamicChangeButton, so callers can reach each one directly.
   */
  @NonNull
  public final RadioButton dynamicChangeButtonFour;

  @NonNull
  public final RadioButton dynamicChangeButtonOne;

  @NonNull
  public final RadioButton dynamicChangeButtonThree;

  @NonNull
  public final RadioButton dynamicChangeButtonTwo;

  /**
   * Declared as MyColorPickerImageView4RGB, so the view with this id must be that class or a
   * subclass; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MyColorPickerImageView4RGB imageViewPicker;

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
   * Bound from the layout id rl_bg, not rlBg, so renaming that id in the layout changes the R.id
   * name that bind uses.
   */
  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final SeekBar seekBarBrightNess2;

  @NonNull
  public final TextView textViewBrightNess2;

  @NonNull
  public final TextView tvRGB;

  @NonNull
  public final TextView tvRingBrightnessSC;

  @NonNull
  public final LinearLayout viewColors;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityDynamicColorBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackWiteSelectView blackWiteSelectView, @NonNull Button buttonBack,
      @NonNull Button buttonConfirm, @NonNull SegmentedRadioGroup dynamicChangeButton,
      @NonNull RadioButton dynamicChangeButtonFour, @NonNull RadioButton dynamicChangeButtonOne,
      @NonNull RadioButton dynamicChangeButtonThree, @NonNull RadioButton dynamicChangeButtonTwo,
      @NonNull MyColorPickerImageView4RGB imageViewPicker,
      @NonNull LinearLayout linarLayoutColorCile, @NonNull LinearLayout linearLayoutContainer,
      @NonNull LinearLayout linearLayoutViewBlocks,
      @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull RelativeLayout relativeTabColorCover, @NonNull RelativeLayout rlBg,
      @NonNull SeekBar seekBarBrightNess2, @NonNull TextView textViewBrightNess2,
      @NonNull TextView tvRGB, @NonNull TextView tvRingBrightnessSC,
      @NonNull LinearLayout viewColors) {
    this.rootView = rootView;
    this.blackWiteSelectView = blackWiteSelectView;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.dynamicChangeButton = dynamicChangeButton;
    this.dynamicChangeButtonFour = dynamicChangeButtonFour;
    this.dynamicChangeButtonOne = dynamicChangeButtonOne;
    this.dynamicChangeButtonThree = dynamicChangeButtonThree;
    this.dynamicChangeButtonTwo = dynamicChangeButtonTwo;
    this.imageViewPicker = imageViewPicker;
    this.linarLayoutColorCile = linarLayoutColorCile;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.relativeTabColorCover = relativeTabColorCover;
    this.rlBg = rlBg;
    this.seekBarBrightNess2 = seekBarBrightNess2;
    this.textViewBrightNess2 = textViewBrightNess2;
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
  public static ActivityDynamicColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root, which bind needs. A
    // non-null parent still supplies layout params. attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_dynamic_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicColorBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups follow the alphabetical field order, so dynamicChangeButtonFour is checked before
    // dynamicChangeButtonOne; if both are absent, only Four is reported.
    missingId: {
      id = R.id.blackWiteSelectView;
      BlackWiteSelectView blackWiteSelectView = ViewBindings.findChildViewById(rootView, id);
      if (blackWiteSelectView == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton;
      SegmentedRadioGroup dynamicChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonFour;
      RadioButton dynamicChangeButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonFour == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonOne;
      RadioButton dynamicChangeButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonOne == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonThree;
      RadioButton dynamicChangeButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonThree == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonTwo;
      RadioButton dynamicChangeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonTwo == null) {
        break missingId;
      }

      id = R.id.imageViewPicker;
      // Like every lookup here, the generic result is cast to the declared type, so a view of the
      // wrong class under this id throws ClassCastException, not the missing-view error.
      MyColorPickerImageView4RGB imageViewPicker = ViewBindings.findChildViewById(rootView, id);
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

      // The layout id is rl_bg while the field is rlBg; the id is the name that appears in the
      // error if the view is absent.
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess2;
      SeekBar seekBarBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNess2 == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess2;
      TextView textViewBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNess2 == null) {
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

      // Arguments are positional and several share a type: four RadioButtons, four LinearLayouts
      // and three TextViews. Swapping two of the same type still compiles but binds the wrong
      // view. The root cast requires a RelativeLayout root.
      return new ActivityDynamicColorBinding((RelativeLayout) rootView, blackWiteSelectView,
          buttonBack, buttonConfirm, dynamicChangeButton, dynamicChangeButtonFour,
          dynamicChangeButtonOne, dynamicChangeButtonThree, dynamicChangeButtonTwo, imageViewPicker,
          linarLayoutColorCile, linearLayoutContainer, linearLayoutViewBlocks, relativeLayoutHeader,
          relativeTabColorCover, rlBg, seekBarBrightNess2, textViewBrightNess2, tvRGB,
          tvRingBrightnessSC, viewColors);
    }
    // For a missing tvRGB, id still holds R.id.tvRGB when the block is left, so the message ends
    // with that id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
