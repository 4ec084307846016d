/*
 * Wraps the inflated layout fragment_rgb_dmxa0 and exposes 28 of its child views as typed final
 * fields, alongside the root. Both inflate overloads lead into bind. bind looks up each child by
 * id in a fixed order and passes them all to the private constructor only when every lookup
 * succeeds. If any id is absent, bind stops at the first gap and throws a NullPointerException
 * that names that id's resource, so no instance is ever built with a null field. All fields are
 * final and set once in the constructor.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.MyColorPicker;
import com.home.ledble.view.MyColorPickerImageView;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.ixviria.R;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Implements ViewBinding so callers reach the root through getRoot. Instances come only from bind,
 * because the constructor is private.
 */
public final class FragmentRgbDmxa0Binding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out by getRoot. bind casts the view it
   * receives to RelativeLayout before storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is final and non-null for the life of the binding, because bind
   * refuses to build an instance when any lookup returns null.
   */
  @NonNull
  public final BlackWiteSeekBarView blackWiteSelectView;

  @NonNull
  public final ColorPickerView imageViewPicker;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout linarLayoutColorCile;

  @NonNull
  public final LinearLayout linearChouse;

  @NonNull
  public final MyColorPicker myColor;

  @NonNull
  public final MyColorPickerImageView pikerImageView;

  @NonNull
  public final MyColorPickerImageView pikerImageViewDim;

  /**
   * Typed as LinearLayout, so the view with this id in the layout must be a LinearLayout or a
   * subclass. Otherwise the assignment in bind fails with a ClassCastException rather than the
   * missing-view exception.
   */
  @NonNull
  public final LinearLayout relativeLayoutTab1;

  @NonNull
  public final RelativeLayout relativeTab1;

  @NonNull
  public final RelativeLayout relativeTab2;

  /**
   * Same rule as relativeLayoutTab1: this field is declared LinearLayout, while relativeTab1 and
   * relativeTab2 are RelativeLayout.
   */
  @NonNull
  public final LinearLayout relativeTab3;

  @NonNull
  public final RelativeLayout relativeTabBN;

  @NonNull
  public final RelativeLayout rlBrightnessIcon;

  @NonNull
  public final SeekBar seekBarBlueBrightNess;

  @NonNull
  public final SeekBar seekBarBrightNessCT;

  @NonNull
  public final SeekBar seekBarGreenBrightNess;

  @NonNull
  public final SeekBar seekBarRedBrightNess;

  @NonNull
  public final TextView textGreen;

  @NonNull
  public final TextView textRed;

  @NonNull
  public final TextView textViewBrightNessCT;

  @NonNull
  public final TextView textViewBrightNessDim;

  @NonNull
  public final TextView textViewWarmCool;

  @NonNull
  public final TextView tvBlue;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvBrightness1;

  @NonNull
  public final TextView tvBrightness2;

  @NonNull
  public final TextView tvBrightness3;

  /**
   * Stores each argument as given and performs no checks of its own; it relies on bind having
   * already rejected any null view.
   */
  private FragmentRgbDmxa0Binding(@NonNull RelativeLayout rootView,
      @NonNull BlackWiteSeekBarView blackWiteSelectView, @NonNull ColorPickerView imageViewPicker,
      @NonNull ImageView ivSwitch, @NonNull LinearLayout linarLayoutColorCile,
      @NonNull LinearLayout linearChouse, @NonNull MyColorPicker myColor,
      @NonNull MyColorPickerImageView pikerImageView,
      @NonNull MyColorPickerImageView pikerImageViewDim,
      @NonNull LinearLayout relativeLayoutTab1, @NonNull RelativeLayout relativeTab1,
      @NonNull RelativeLayout relativeTab2, @NonNull LinearLayout relativeTab3,
      @NonNull RelativeLayout relativeTabBN, @NonNull RelativeLayout rlBrightnessIcon,
      @NonNull SeekBar seekBarBlueBrightNess, @NonNull SeekBar seekBarBrightNessCT,
      @NonNull SeekBar seekBarGreenBrightNess, @NonNull SeekBar seekBarRedBrightNess,
      @NonNull TextView textGreen, @NonNull TextView textRed,
      @NonNull TextView textViewBrightNessCT, @NonNull TextView textViewBrightNessDim,
      @NonNull TextView textViewWarmCool, @NonNull TextView tvBlue, @NonNull TextView tvBrightness,
      @NonNull TextView tvBrightness1, @NonNull TextView tvBrightness2,
      @NonNull TextView tvBrightness3) {
    this.rootView = rootView;
    this.blackWiteSelectView = blackWiteSelectView;
    this.imageViewPicker = imageViewPicker;
    this.ivSwitch = ivSwitch;
    this.linarLayoutColorCile = linarLayoutColorCile;
    this.linearChouse = linearChouse;
    this.myColor = myColor;
    this.pikerImageView = pikerImageView;
    this.pikerImageViewDim = pikerImageViewDim;
    this.relativeLayoutTab1 = relativeLayoutTab1;
    this.relativeTab1 = relativeTab1;
    this.relativeTab2 = relativeTab2;
    this.relativeTab3 = relativeTab3;
    this.relativeTabBN = relativeTabBN;
    this.rlBrightnessIcon = rlBrightnessIcon;
    this.seekBarBlueBrightNess = seekBarBlueBrightNess;
    this.seekBarBrightNessCT = seekBarBrightNessCT;
    this.seekBarGreenBrightNess = seekBarGreenBrightNess;
    this.seekBarRedBrightNess = seekBarRedBrightNess;
    this.textGreen = textGreen;
    this.textRed = textRed;
    this.textViewBrightNessCT = textViewBrightNessCT;
    this.textViewBrightNessDim = textViewBrightNessDim;
    this.textViewWarmCool = textViewWarmCool;
    this.tvBlue = tvBlue;
    this.tvBrightness = tvBrightness;
    this.tvBrightness1 = tvBrightness1;
    this.tvBrightness2 = tvBrightness2;
    this.tvBrightness3 = tvBrightness3;
  }

  /**
   * Returns the same RelativeLayout passed to the constructor. Attaching it to a parent is left to
   * the caller, unless inflate was called with attachToParent true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no LayoutParams from a
   * container. The caller must add getRoot to a container itself.
   */
  @NonNull
  public static FragmentRgbDmxa0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because the root is then added with
   * parent.addView and a null parent throws there.
   */
  @NonNull
  public static FragmentRgbDmxa0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving attaching to the next step. As a result, the inflater returns the
    // layout's own root rather than parent, and that root is what bind receives.
    View root = inflater.inflate(R.layout.fragment_rgb_dmxa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child still throws even though the root may
    // already be attached to parent.
    return bind(root);
  }

  /**
   * Checks the 28 children in declaration order and returns only when all are found. rootView must
   * be a RelativeLayout, since it is cast after the lookups.
   */
  @NonNull
  public static FragmentRgbDmxa0Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup writes its id before searching, so when a break leaves this block, id still
    // names the view that was not found. A full pass returns from inside the block and never
    // reaches the code after it.
    missingId: {
      id = R.id.blackWiteSelectView;
      // findChildViewById searches the views beneath rootView and returns null when none has this
      // id. The result is assigned to a local of the declared type, so a view of another class
      // throws ClassCastException here.
      BlackWiteSeekBarView blackWiteSelectView = ViewBindings.findChildViewById(rootView, id);
      if (blackWiteSelectView == null) {
        break missingId;
      }

      id = R.id.imageViewPicker;
      ColorPickerView imageViewPicker = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker == null) {
        break missingId;
      }

      // Example: if iv_switch is absent but the two earlier ids are present, id is set to
      // R.id.iv_switch here and the null check breaks out. The message then names iv_switch even
      // if later ids are also missing.
      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.linarLayoutColorCile;
      LinearLayout linarLayoutColorCile = ViewBindings.findChildViewById(rootView, id);
      if (linarLayoutColorCile == null) {
        break missingId;
      }

      id = R.id.linearChouse;
      LinearLayout linearChouse = ViewBindings.findChildViewById(rootView, id);
      if (linearChouse == null) {
        break missingId;
      }

      id = R.id.myColor;
      MyColorPicker myColor = ViewBindings.findChildViewById(rootView, id);
      if (myColor == null) {
        break missingId;
      }

      id = R.id.pikerImageView;
      MyColorPickerImageView pikerImageView = ViewBindings.findChildViewById(rootView, id);
      if (pikerImageView == null) {
        break missingId;
      }

      id = R.id.pikerImageViewDim;
      MyColorPickerImageView pikerImageViewDim = ViewBindings.findChildViewById(rootView, id);
      if (pikerImageViewDim == null) {
        break missingId;
      }

      id = R.id.relativeLayoutTab1;
      LinearLayout relativeLayoutTab1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutTab1 == null) {
        break missingId;
      }

      id = R.id.relativeTab1;
      RelativeLayout relativeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab1 == null) {
        break missingId;
      }

      id = R.id.relativeTab2;
      RelativeLayout relativeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab2 == null) {
        break missingId;
      }

      id = R.id.relativeTab3;
      LinearLayout relativeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab3 == null) {
        break missingId;
      }

      id = R.id.relativeTabBN;
      RelativeLayout relativeTabBN = ViewBindings.findChildViewById(rootView, id);
      if (relativeTabBN == null) {
        break missingId;
      }

      id = R.id.rlBrightnessIcon;
      RelativeLayout rlBrightnessIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlBrightnessIcon == null) {
        break missingId;
      }

      id = R.id.seekBarBlueBrightNess;
      SeekBar seekBarBlueBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBlueBrightNess == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNessCT;
      SeekBar seekBarBrightNessCT = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNessCT == null) {
        break missingId;
      }

      id = R.id.seekBarGreenBrightNess;
      SeekBar seekBarGreenBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (seekBarGreenBrightNess == null) {
        break missingId;
      }

      id = R.id.seekBarRedBrightNess;
      SeekBar seekBarRedBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRedBrightNess == null) {
        break missingId;
      }

      id = R.id.textGreen;
      TextView textGreen = ViewBindings.findChildViewById(rootView, id);
      if (textGreen == null) {
        break missingId;
      }

      id = R.id.textRed;
      TextView textRed = ViewBindings.findChildViewById(rootView, id);
      if (textRed == null) {
        break missingId;
      }

      id = R.id.textViewBrightNessCT;
      TextView textViewBrightNessCT = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNessCT == null) {
        break missingId;
      }

      id = R.id.textViewBrightNessDim;
      TextView textViewBrightNessDim = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNessDim == null) {
        break missingId;
      }

      id = R.id.textViewWarmCool;
      TextView textViewWarmCool = ViewBindings.findChildViewById(rootView, id);
      if (textViewWarmCool == null) {
        break missingId;
      }

      id = R.id.tvBlue;
      TextView tvBlue = ViewBindings.findChildViewById(rootView, id);
      if (tvBlue == null) {
        break missingId;
      }

      id = R.id.tvBrightness;
      TextView tvBrightness = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness == null) {
        break missingId;
      }

      id = R.id.tvBrightness1;
      TextView tvBrightness1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness1 == null) {
        break missingId;
      }

      id = R.id.tvBrightness2;
      TextView tvBrightness2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness2 == null) {
        break missingId;
      }

      // Last lookup: once this view is found, control falls through to the return, and the
      // exception code after the block is skipped.
      id = R.id.tvBrightness3;
      TextView tvBrightness3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBrightness3 == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all 28 lookups succeed, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new FragmentRgbDmxa0Binding((RelativeLayout) rootView, blackWiteSelectView,
          imageViewPicker, ivSwitch, linarLayoutColorCile, linearChouse, myColor, pikerImageView,
          pikerImageViewDim, relativeLayoutTab1, relativeTab1, relativeTab2, relativeTab3,
          relativeTabBN, rlBrightnessIcon, seekBarBlueBrightNess, seekBarBrightNessCT,
          seekBarGreenBrightNess, seekBarRedBrightNess, textGreen, textRed, textViewBrightNessCT,
          textViewBrightNessDim, textViewWarmCool, tvBlue, tvBrightness, tvBrightness1, tvBrightness2,
          tvBrightness3);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full resource name,
    // in package:type/entry form, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports only the first absent id. Any later ids that are also missing surface one at a time
    // as the earlier ones are added to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
