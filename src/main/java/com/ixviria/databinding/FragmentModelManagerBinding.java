/*
 * Holds typed references to the fragment_model_manager layout, whose LinearLayout root contains
 * two SeekBarExVView sliders and one WheelPicker. Both inflate overloads build the tree and then
 * call bind. bind checks the three ids in a fixed order and builds the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing one. The fields are
 * final, so a binding never switches to another tree.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class FragmentModelManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarSpeed;

  @NonNull
  public final WheelPicker wheelPickerTang;

  /**
   * Private, so instances come only from bind after all three views have been found.
   */
  private FragmentModelManagerBinding(@NonNull LinearLayout rootView,
      @NonNull SeekBarExVView seekBarBrightness, @NonNull SeekBarExVView seekBarSpeed,
      @NonNull WheelPicker wheelPickerTang) {
    this.rootView = rootView;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarSpeed = seekBarSpeed;
    this.wheelPickerTang = wheelPickerTang;
  }

@NonNull
@Override
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentModelManagerBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentModelManagerBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // With attachToRoot false, parent is used only for layout params. The explicit addView below
  // keeps root as the view that bind receives.
  View root = inflater.inflate(R.layout.fragment_model_manager, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentModelManagerBinding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  missingId: {
    // If seekBarBrightness is absent, the later ids are never looked up and it alone is reported.
    id = R.id.seekBarBrightness;
    SeekBarExVView seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
    if (seekBarBrightness == null) {
      break missingId;
    }

    id = R.id.seekBarSpeed;
    SeekBarExVView seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
    if (seekBarSpeed == null) {
      break missingId;
    }

    id = R.id.wheelPicker_tang;
    WheelPicker wheelPickerTang = ViewBindings.findChildViewById(rootView, id);
    if (wheelPickerTang == null) {
      break missingId;
    }

    // The cast requires a LinearLayout root. A different root type throws ClassCastException
    // instead of the missing-view message.
    return new FragmentModelManagerBinding((LinearLayout) rootView, seekBarBrightness, seekBarSpeed,
        wheelPickerTang);
  }
  // Converts the number in id to its package:type/entry resource name so that the failure names
  // the view.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
