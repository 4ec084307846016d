/*
 * Typed view holder for the dmxa3_fragment_mode layout, covering fifteen child views including
 * three seek bars and a WheelPicker. inflate always goes through bind. bind looks each view up in
 * declaration order and throws NullPointerException naming the first id it cannot find, so a
 * returned object has every field set.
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

public final class Dmxa3FragmentModeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final LinearLayout bottomSeekGroup;

  @NonNull
  public final ImageView ivCycle;

  @NonNull
  public final ImageView ivStartStop;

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
   * Only bind calls this, after every lookup has succeeded.
   */
  private Dmxa3FragmentModeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull LinearLayout bottomSeekGroup, @NonNull ImageView ivCycle,
      @NonNull ImageView ivStartStop, @NonNull LinearLayout llPick,
      @NonNull LinearLayout modeBtnLine1, @NonNull LinearLayout modeBtnLine2,
      @NonNull RelativeLayout rlBackview, @NonNull RelativeLayout rlSetting,
      @NonNull SeekBarExVView seekBarBrightness, @NonNull SeekBarExVView seekBarMode,
      @NonNull SeekBarExVView seekBarSpeed, @NonNull LinearLayout topSelectMode,
      @NonNull TextView tvCount, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.bottomSeekGroup = bottomSeekGroup;
    this.ivCycle = ivCycle;
    this.ivStartStop = ivStartStop;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Hands back the RelativeLayout passed to bind, not a new view.
    return rootView;
  }

  @NonNull
  public static Dmxa3FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means inflate resolves no LayoutParams for the root, so the caller sets
    // them when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root rather than the parent. A true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dmxa3_fragment_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup returns null, the break skips the constructor and falls through to the error
    // below, with id still set to that view.
    missingId: {
      id = R.id.app_logo;
      // findChildViewById searches the descendants of rootView, not rootView itself.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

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

      id = R.id.iv_start_stop;
      ImageView ivStartStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStartStop == null) {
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

      // wheelPicker is checked last, so it is reported only when all fourteen earlier views exist.
      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Casting rootView assumes the layout's top element is a RelativeLayout.
      return new Dmxa3FragmentModeBinding((RelativeLayout) rootView, appLogo, bottomSeekGroup,
          ivCycle, ivStartStop, llPick, modeBtnLine1, modeBtnLine2, rlBackview, rlSetting,
          seekBarBrightness, seekBarMode, seekBarSpeed, topSelectMode, tvCount, wheelPicker);
    }
    // getResourceName gives the package:type/name form, which the message appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
