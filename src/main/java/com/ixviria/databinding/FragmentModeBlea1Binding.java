/*
 * Holds typed references to the views of the fragment_mode_blea1 layout, whose RelativeLayout root
 * contains three SeekBarExVView sliders, a WheelPicker, a TextView, an ImageView and seven layout
 * groups. Both inflate overloads build the view tree and then call bind, and callers that already
 * have an inflated view can call bind directly. bind looks up every required child by id and calls
 * the private constructor only after all thirteen are found. All fields are final and set once, so
 * a binding always refers to the same inflated tree.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class FragmentModeBlea1Binding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot. It is typed as RelativeLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSeekGroup;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final LinearLayout llPick;

  @NonNull
  public final LinearLayout modeBtnLine1;

  @NonNull
  public final LinearLayout modeBtnLine2;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  /**
   * The three sliders share one type, so only the ids bind used to find them tell them apart.
   */
  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarMode;

  @NonNull
  public final SeekBarExVView seekBarSpeed;

  @NonNull
  public final LinearLayout topSelectMode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so instances come only from bind. bind passes only views it has already found, and
   * the constructor runs no checks of its own.
   */
  private FragmentModeBlea1Binding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSeekGroup, @NonNull ImageView ivCycle,
      @NonNull LinearLayout llPick, @NonNull LinearLayout modeBtnLine1,
      @NonNull LinearLayout modeBtnLine2, @NonNull RelativeLayout rlBackview,
      @NonNull RelativeLayout rlSetting, @NonNull SeekBarExVView seekBarBrightness,
      @NonNull SeekBarExVView seekBarMode, @NonNull SeekBarExVView seekBarSpeed,
      @NonNull LinearLayout topSelectMode, @NonNull TextView tvCount,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.bottomSeekGroup = bottomSeekGroup;
    this.ivCycle = ivCycle;
    this.llPick = llPick;
    this.modeBtnLine1 = modeBtnLine1;
    this.modeBtnLine2 = modeBtnLine2;
    this.rlBackview = rlBackview;
    this.rlSetting = rlSetting;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarMode = seekBarMode;
    this.seekBarSpeed = seekBarSpeed;
    this.topSelectMode = topSelectMode;
    this.tvCount = tvCount;
    this.wheelPicker = wheelPicker;
  }

/**
 * Returns the exact view that was passed to bind, not a copy or a child.
 */
@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentModeBlea1Binding inflate(@NonNull LayoutInflater inflater) {
  // Uses no parent, so the root gets no layout params from a container and is not attached
  // anywhere.
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentModeBlea1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater build layout params that fit parent
  // without adding the view. Attaching separately below means bind receives root itself, whereas
  // inflating with attachToRoot true would return parent.
  View root = inflater.inflate(R.layout.fragment_mode_blea1, parent, false);
  if (attachToParent) {
    // Reached only when attachToParent is true, so parent must be non-null in that case.
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentModeBlea1Binding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  // A null lookup breaks out of this labelled block, which skips the return and falls through to
  // the throw. If every lookup succeeds, the block returns and the throw is never reached.
  missingId: {
    // Lookups run in this fixed order and stop at the first miss. For example, if both iv_cycle
    // and ll_pick were absent, only iv_cycle would be reported.
    id = R.id.bottom_seek_group;
    LinearLayout bottomSeekGroup = ViewBindings.findChildViewById(rootView, id);
    if (bottomSeekGroup == null) {
      break missingId;
    }

    id = R.id.iv_cycle;
    ImageView ivCycle = ViewBindings.findChildViewById(rootView, id);
    if (ivCycle == null) {
      break missingId;
    }

    id = R.id.ll_pick;
    LinearLayout llPick = ViewBindings.findChildViewById(rootView, id);
    if (llPick == null) {
      break missingId;
    }

    id = R.id.mode_btn_line_1;
    LinearLayout modeBtnLine1 = ViewBindings.findChildViewById(rootView, id);
    if (modeBtnLine1 == null) {
      break missingId;
    }

    id = R.id.mode_btn_line_2;
    LinearLayout modeBtnLine2 = ViewBindings.findChildViewById(rootView, id);
    if (modeBtnLine2 == null) {
      break missingId;
    }

    id = R.id.rl_backview;
    RelativeLayout rlBackview = ViewBindings.findChildViewById(rootView, id);
    if (rlBackview == null) {
      break missingId;
    }

    id = R.id.rl_setting;
    RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
    if (rlSetting == null) {
      break missingId;
    }

    id = R.id.seekBarBrightness;
    SeekBarExVView seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
    if (seekBarBrightness == null) {
      break missingId;
    }

    id = R.id.seekBarMode;
    SeekBarExVView seekBarMode = ViewBindings.findChildViewById(rootView, id);
    if (seekBarMode == null) {
      break missingId;
    }

    id = R.id.seekBarSpeed;
    SeekBarExVView seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
    if (seekBarSpeed == null) {
      break missingId;
    }

    id = R.id.topSelectMode;
    LinearLayout topSelectMode = ViewBindings.findChildViewById(rootView, id);
    if (topSelectMode == null) {
      break missingId;
    }

    id = R.id.tvCount;
    TextView tvCount = ViewBindings.findChildViewById(rootView, id);
    if (tvCount == null) {
      break missingId;
    }

    id = R.id.wheelPicker;
    WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
    if (wheelPicker == null) {
      break missingId;
    }

    // The cast requires the layout root to be a RelativeLayout. Any other root type ends in a
    // ClassCastException rather than the missing-view message.
    return new FragmentModeBlea1Binding((RelativeLayout) rootView, bottomSeekGroup, ivCycle,
        llPick, modeBtnLine1, modeBtnLine2, rlBackview, rlSetting, seekBarBrightness, seekBarMode,
        seekBarSpeed, topSelectMode, tvCount, wheelPicker);
  }
  // getResourceName turns the number left in id into its package:type/entry name, so the message
  // names the view rather than a raw integer.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
