/*
 * Holds typed references to the eighteen named views of the fragment_custom layout: eight radio
 * buttons, four linear layouts, two seek bars, two SegmentedRadioGroup views and two text views.
 * inflate creates the tree from that layout and passes its root to bind. bind looks the views up
 * by id in a fixed order, stops at the first one absent and throws a NullPointerException carrying
 * its resource name. Only a fully resolved binding is ever returned, so callers can use every
 * field without null checks.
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
 * An immutable holder: all fields are final and public, set once by the private constructor, and
 * the root is reachable through getRoot.
 */
public final class FragmentCustomBinding implements ViewBinding {
  /**
   * The view passed to bind, which must be a LinearLayout for the cast there to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton changeButtonEight;

  @NonNull
  public final RadioButton changeButtonFive;

  @NonNull
  public final RadioButton changeButtonFour;

  @NonNull
  public final RadioButton changeButtonOne;

  @NonNull
  public final RadioButton changeButtonSeven;

  @NonNull
  public final RadioButton changeButtonSix;

  @NonNull
  public final RadioButton changeButtonThree;

  @NonNull
  public final RadioButton changeButtonTwo;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final LinearLayout llCustomtop;

  @NonNull
  public final LinearLayout llSegmentedRadioGroupTwo;

  @NonNull
  public final LinearLayout relativeTab3;

  @NonNull
  public final SeekBar seekBarBrightCustom;

  @NonNull
  public final SeekBar seekBarSpeedCustom;

  @NonNull
  public final SegmentedRadioGroup segmentedRadioGroupOne;

  @NonNull
  public final SegmentedRadioGroup segmentedRadioGroupTwo;

  @NonNull
  public final TextView textViewBrightCustom;

  @NonNull
  public final TextView textViewSpeedCustom;

  /**
   * Private, so every instance passes through bind and has all eighteen views present.
   */
  private FragmentCustomBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton changeButtonEight, @NonNull RadioButton changeButtonFive,
      @NonNull RadioButton changeButtonFour, @NonNull RadioButton changeButtonOne,
      @NonNull RadioButton changeButtonSeven, @NonNull RadioButton changeButtonSix,
      @NonNull RadioButton changeButtonThree, @NonNull RadioButton changeButtonTwo,
      @NonNull LinearLayout linearLayoutViewBlocks, @NonNull LinearLayout llCustomtop,
      @NonNull LinearLayout llSegmentedRadioGroupTwo, @NonNull LinearLayout relativeTab3,
      @NonNull SeekBar seekBarBrightCustom, @NonNull SeekBar seekBarSpeedCustom,
      @NonNull SegmentedRadioGroup segmentedRadioGroupOne,
      @NonNull SegmentedRadioGroup segmentedRadioGroupTwo, @NonNull TextView textViewBrightCustom,
      @NonNull TextView textViewSpeedCustom) {
    this.rootView = rootView;
    this.changeButtonEight = changeButtonEight;
    this.changeButtonFive = changeButtonFive;
    this.changeButtonFour = changeButtonFour;
    this.changeButtonOne = changeButtonOne;
    this.changeButtonSeven = changeButtonSeven;
    this.changeButtonSix = changeButtonSix;
    this.changeButtonThree = changeButtonThree;
    this.changeButtonTwo = changeButtonTwo;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.llCustomtop = llCustomtop;
    this.llSegmentedRadioGroupTwo = llSegmentedRadioGroupTwo;
    this.relativeTab3 = relativeTab3;
    this.seekBarBrightCustom = seekBarBrightCustom;
    this.seekBarSpeedCustom = seekBarSpeedCustom;
    this.segmentedRadioGroupOne = segmentedRadioGroupOne;
    this.segmentedRadioGroupTwo = segmentedRadioGroupTwo;
    this.textViewBrightCustom = textViewBrightCustom;
    this.textViewSpeedCustom = textViewSpeedCustom;
  }

  /**
   * Returns the stored root each time, with the return type narrowed to LinearLayout from the View
   * that ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the root then has no layout parameters from any
   * container and is not attached.
   */
  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root itself. The
    // parent, when given, only supplies layout parameters, and attachment happens separately
    // below.
    View root = inflater.inflate(R.layout.fragment_custom, parent, false);
    // With attachToParent true the parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each lookup writes id first, so breaking out of this block leaves id at the view that was
    // not found. With several views missing, only the first in this order is reported. For
    // example, if changeButtonOne and textViewSpeedCustom are both absent, the fourth lookup
    // fails, id is R.id.changeButtonOne, and textViewSpeedCustom is never checked.
    missingId: {
      id = R.id.changeButtonEight;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but of another class throws ClassCastException instead of
      // breaking out.
      RadioButton changeButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonEight == null) {
        break missingId;
      }

      id = R.id.changeButtonFive;
      RadioButton changeButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonFive == null) {
        break missingId;
      }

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

      id = R.id.changeButtonSeven;
      RadioButton changeButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonSeven == null) {
        break missingId;
      }

      id = R.id.changeButtonSix;
      RadioButton changeButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonSix == null) {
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

      id = R.id.llSegmentedRadioGroupTwo;
      LinearLayout llSegmentedRadioGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (llSegmentedRadioGroupTwo == null) {
        break missingId;
      }

      id = R.id.relativeTab3;
      // relativeTab3 is requested as a LinearLayout, so the view with this id must be a
      // LinearLayout or a subclass of it.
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

      id = R.id.segmentedRadioGroupTwo;
      SegmentedRadioGroup segmentedRadioGroupTwo = ViewBindings.findChildViewById(rootView, id);
      if (segmentedRadioGroupTwo == null) {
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

      // Only reached when all eighteen lookups returned views; the arguments follow the
      // constructor's parameter order.
      return new FragmentCustomBinding((LinearLayout) rootView, changeButtonEight, changeButtonFive,
          changeButtonFour, changeButtonOne, changeButtonSeven, changeButtonSix, changeButtonThree,
          changeButtonTwo, linearLayoutViewBlocks, llCustomtop, llSegmentedRadioGroupTwo,
          relativeTab3, seekBarBrightCustom, seekBarSpeedCustom, segmentedRadioGroupOne,
          segmentedRadioGroupTwo, textViewBrightCustom, textViewSpeedCustom);
    }
    // The numeric id is mapped back to its full resource name so the message names the missing
    // view, for example one ending in id/seekBarSpeedCustom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
