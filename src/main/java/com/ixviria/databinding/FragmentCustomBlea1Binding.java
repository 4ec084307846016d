/*
 * Wraps the view tree of the fragment_custom_blea1 layout in one object whose final fields give
 * typed access to its root LinearLayout and twelve child views. Among these are four radio
 * buttons, two seek bars with their text views and a segmented radio group. Control runs from
 * either inflate overload into bind, which looks each child up by id and calls the private
 * constructor only once all twelve are found, and throws otherwise. An instance holds no state
 * beyond these references, which are set once and never change.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

/**
 * Instances come only from bind, so every field is set and non-null once a caller holds one.
 */
public final class FragmentCustomBlea1Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton changeButtonFour;

  @NonNull
  public final RadioButton changeButtonOne;

  @NonNull
  public final RadioButton changeButtonThree;

  @NonNull
  public final RadioButton changeButtonTwo;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final LinearLayout llCustomtop;

  @NonNull
  public final LinearLayout relativeTab3;

  @NonNull
  public final SeekBar seekBarBrightCustom;

  @NonNull
  public final SeekBar seekBarSpeedCustom;

  @NonNull
  public final SegmentedRadioGroup segmentedRadioGroupOne;

  @NonNull
  public final TextView textViewBrightCustom;

  @NonNull
  public final TextView textViewSpeedCustom;

  /**
   * Only stores its arguments, because bind has already checked each of them for null.
   */
  private FragmentCustomBlea1Binding(@NonNull LinearLayout rootView,
      @NonNull RadioButton changeButtonFour, @NonNull RadioButton changeButtonOne,
      @NonNull RadioButton changeButtonThree, @NonNull RadioButton changeButtonTwo,
      @NonNull LinearLayout linearLayoutViewBlocks, @NonNull LinearLayout llCustomtop,
      @NonNull LinearLayout relativeTab3, @NonNull SeekBar seekBarBrightCustom,
      @NonNull SeekBar seekBarSpeedCustom, @NonNull SegmentedRadioGroup segmentedRadioGroupOne,
      @NonNull TextView textViewBrightCustom, @NonNull TextView textViewSpeedCustom) {
    this.rootView = rootView;
    this.changeButtonFour = changeButtonFour;
    this.changeButtonOne = changeButtonOne;
    this.changeButtonThree = changeButtonThree;
    this.changeButtonTwo = changeButtonTwo;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.llCustomtop = llCustomtop;
    this.relativeTab3 = relativeTab3;
    this.seekBarBrightCustom = seekBarBrightCustom;
    this.seekBarSpeedCustom = seekBarSpeedCustom;
    this.segmentedRadioGroupOne = segmentedRadioGroupOne;
    this.textViewBrightCustom = textViewBrightCustom;
    this.textViewSpeedCustom = textViewSpeedCustom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentCustomBlea1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBlea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters that suit parent, while
    // the attach step is left to the check below.
    View root = inflater.inflate(R.layout.fragment_custom_blea1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that contains these ids, whether or not it came from inflate. Only the
   * root's descendants are looked up, not the root itself.
   */
  @NonNull
  public static FragmentCustomBlea1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    // The label scopes a block that is left early on the first null lookup, and id then still
    // holds the id that failed. For example, if seekBarSpeedCustom is absent, id equals
    // R.id.seekBarSpeedCustom and the later lookups never run.
    missingId: {
      id = R.id.changeButtonFour;
      RadioButton changeButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonFour == null) {
        break missingId;
      }

      id = R.id.changeButtonOne;
      RadioButton changeButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne == null) {
        break missingId;
      }

      id = R.id.changeButtonThree;
      RadioButton changeButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonThree == null) {
        break missingId;
      }

      id = R.id.changeButtonTwo;
      RadioButton changeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewBlocks;
      LinearLayout linearLayoutViewBlocks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewBlocks == null) {
        break missingId;
      }

      id = R.id.ll_Customtop;
      LinearLayout llCustomtop = ViewBindings.findChildViewById(rootView, id);
      if (llCustomtop == null) {
        break missingId;
      }

      id = R.id.relativeTab3;
      LinearLayout relativeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab3 == null) {
        break missingId;
      }

      id = R.id.seekBarBrightCustom;
      SeekBar seekBarBrightCustom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightCustom == null) {
        break missingId;
      }

      id = R.id.seekBarSpeedCustom;
      SeekBar seekBarSpeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedCustom == null) {
        break missingId;
      }

      id = R.id.segmentedRadioGroupOne;
      SegmentedRadioGroup segmentedRadioGroupOne = ViewBindings.findChildViewById(rootView, id);
      if (segmentedRadioGroupOne == null) {
        break missingId;
      }

      id = R.id.textViewBrightCustom;
      TextView textViewBrightCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightCustom == null) {
        break missingId;
      }

      id = R.id.textViewSpeedCustom;
      TextView textViewSpeedCustom = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedCustom == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a LinearLayout. Any other view type throws
      // ClassCastException here even when all twelve children exist.
      return new FragmentCustomBlea1Binding((LinearLayout) rootView, changeButtonFour,
          changeButtonOne, changeButtonThree, changeButtonTwo, linearLayoutViewBlocks, llCustomtop,
          relativeTab3, seekBarBrightCustom, seekBarSpeedCustom, segmentedRadioGroupOne,
          textViewBrightCustom, textViewSpeedCustom);
    }
    // Turns the numeric id into its full resource name, so the exception message names the missing
    // view rather than showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
