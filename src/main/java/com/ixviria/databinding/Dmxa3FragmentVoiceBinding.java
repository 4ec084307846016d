/*
 * Binds the five required child views of the dmxa3_fragment_voice layout, among them a WheelPicker
 * and a SeekBarExVView, to typed final fields over a RelativeLayout root. The inflate methods
 * inflate that layout and hand the root to bind. bind looks up each view in a fixed order and
 * builds the binding only when none is missing. Otherwise it throws a NullPointerException that
 * names the first missing id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class Dmxa3FragmentVoiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSeekGroup;

  @NonNull
  public final RelativeLayout llPick;

  @NonNull
  public final RelativeLayout rlCycle;

  @NonNull
  public final SeekBarExVView seekBarSensitivity;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so only bind creates instances, after each argument has passed its null check.
   */
  private Dmxa3FragmentVoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSeekGroup, @NonNull RelativeLayout llPick,
      @NonNull RelativeLayout rlCycle, @NonNull SeekBarExVView seekBarSensitivity,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.bottomSeekGroup = bottomSeekGroup;
    this.llPick = llPick;
    this.rlCycle = rlCycle;
    this.seekBarSensitivity = seekBarSensitivity;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Dmxa3FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is inflated without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Passing false makes the inflater return the layout
    // root itself, which bind expects.
    View root = inflater.inflate(R.layout.dmxa3_fragment_voice, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentVoiceBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Resource ids in this layout use underscores, while the fields use camel case. For example,
      // bottom_seek_group is stored in bottomSeekGroup.
      id = R.id.bottom_seek_group;
      LinearLayout bottomSeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekGroup == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      RelativeLayout llPick = ViewBindings.findChildViewById(rootView, id);
      if (llPick == null) {
        break missingId;
      }

      id = R.id.rl_cycle;
      RelativeLayout rlCycle = ViewBindings.findChildViewById(rootView, id);
      if (rlCycle == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivity;
      SeekBarExVView seekBarSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivity == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new Dmxa3FragmentVoiceBinding((RelativeLayout) rootView, bottomSeekGroup, llPick,
          rlCycle, seekBarSensitivity, wheelPicker);
    }
    // id holds the id of the first lookup that returned null, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
