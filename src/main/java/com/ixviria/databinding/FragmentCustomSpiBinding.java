/*
 * Inflates or wraps the fragment_custom_spi layout and resolves its seven id'd child views into
 * final fields, so callers reach the direction button, seek bars, labels and wheel picker without
 * repeated lookups. Both inflate overloads end in bind, the only caller of the private
 * constructor. bind either returns a binding whose public fields are all non-null or throws,
 * naming the first view it could not find.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public final class FragmentCustomSpiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button imageViewDirection;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final SeekBar seekBarBrightNess2;

  @NonNull
  public final SeekBar seekBarSpeed2;

  @NonNull
  public final TextView textViewBrightNess2;

  @NonNull
  public final TextView textViewSpeed2;

  @NonNull
  public final WheelPicker wheelPickerLedspi;

  private FragmentCustomSpiBinding(@NonNull LinearLayout rootView,
      @NonNull Button imageViewDirection, @NonNull LinearLayout linearLayoutViewBlocks,
      @NonNull SeekBar seekBarBrightNess2, @NonNull SeekBar seekBarSpeed2,
      @NonNull TextView textViewBrightNess2, @NonNull TextView textViewSpeed2,
      @NonNull WheelPicker wheelPickerLedspi) {
    this.rootView = rootView;
    this.imageViewDirection = imageViewDirection;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.seekBarBrightNess2 = seekBarBrightNess2;
    this.seekBarSpeed2 = seekBarSpeed2;
    this.textViewBrightNess2 = textViewBrightNess2;
    this.textViewSpeed2 = textViewSpeed2;
    this.wheelPickerLedspi = wheelPickerLedspi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root with the narrower LinearLayout type, so callers need no cast to use it as a
    // layout.
    return rootView;
  }

  @NonNull
  public static FragmentCustomSpiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomSpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent,
    // yet the call still returns the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.fragment_custom_spi, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomSpiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.imageViewDirection;
      // Each step stores its id before searching, so a miss leaves id naming exactly that view; if
      // seekBarSpeed2 and wheelPicker_ledspi were both absent, the break happens at seekBarSpeed2
      // and only that id is reported.
      Button imageViewDirection = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDirection == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewBlocks;
      LinearLayout linearLayoutViewBlocks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewBlocks == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess2;
      SeekBar seekBarBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNess2 == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed2;
      SeekBar seekBarSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed2 == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess2;
      TextView textViewBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNess2 == null) {
        break missingId;
      }

      id = R.id.textViewSpeed2;
      TextView textViewSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed2 == null) {
        break missingId;
      }

      id = R.id.wheelPicker_ledspi;
      WheelPicker wheelPickerLedspi = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerLedspi == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast requires the given root itself to be
      // a LinearLayout.
      return new FragmentCustomSpiBinding((LinearLayout) rootView, imageViewDirection,
          linearLayoutViewBlocks, seekBarBrightNess2, seekBarSpeed2, textViewBrightNess2,
          textViewSpeed2, wheelPickerLedspi);
    }
    // getResourceName expands the numeric id into its package:type/entry name, so the message
    // shows a readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
