/*
 * Binds the sixteen named views of the fragment_custom_ble_common layout, whose root is a
 * RelativeLayout, to public final fields. Creation runs inflate and then bind, or bind alone on an
 * existing tree. bind checks each id in a fixed sequence and either returns a complete instance or
 * throws a NullPointerException naming the first id with no matching view. The lookup sequence
 * matches the field order, so the reported id is always the earliest missing one in that list.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;
import com.sydarex.fastlibrary.views.lineselectcolorviw.JRColorSliderView;

public final class FragmentCustomBleCommonBinding implements ViewBinding {
  /**
   * Root of the layout; unlike the other fields it is private and reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSeekGroup;

  @NonNull
  public final JRColorSliderView glSelectColorGroup;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb24;

  @NonNull
  public final RadioButton rbChange;

  @NonNull
  public final RadioButton rbLoop;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarSpeed;

  @NonNull
  public final SegmentedRadioGroup segmentByColor;

  @NonNull
  public final SegmentedRadioGroup segmentByModeLine2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private FragmentCustomBleCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSeekGroup, @NonNull JRColorSliderView glSelectColorGroup,
      @NonNull RadioButton rb21, @NonNull RadioButton rb22, @NonNull RadioButton rb23,
      @NonNull RadioButton rb24, @NonNull RadioButton rbChange, @NonNull RadioButton rbLoop,
      @NonNull RelativeLayout rlBackview, @NonNull RelativeLayout rlSetting,
      @NonNull SeekBarExVView seekBarBrightness, @NonNull SeekBarExVView seekBarSpeed,
      @NonNull SegmentedRadioGroup segmentByColor,
      @NonNull SegmentedRadioGroup segmentByModeLine2, @NonNull TextView tvCount,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.bottomSeekGroup = bottomSeekGroup;
    this.glSelectColorGroup = glSelectColorGroup;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb24 = rb24;
    this.rbChange = rbChange;
    this.rbLoop = rbLoop;
    this.rlBackview = rlBackview;
    this.rlSetting = rlSetting;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarSpeed = seekBarSpeed;
    this.segmentByColor = segmentByColor;
    this.segmentByModeLine2 = segmentByModeLine2;
    this.tvCount = tvCount;
    this.tvTopTips = tvTopTips;
  }

  /**
   * Returns the stored root typed as RelativeLayout rather than the plain View that ViewBinding
   * declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentCustomBleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomBleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root even when a parent is given. The
    // parent only shapes its layout parameters, and attaching is done explicitly afterwards.
    View root = inflater.inflate(R.layout.fragment_custom_ble_common, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomBleCommonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Since id is updated before every lookup, a break leaves it at the failing id. Example: with
    // rl_setting absent, nine lookups pass, the tenth sets id to R.id.rl_setting and returns null,
    // and the error names rl_setting while the nine views found are discarded.
    missingId: {
      id = R.id.bottom_seek_group;
      LinearLayout bottomSeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekGroup == null) {
        break missingId;
      }

      id = R.id.gl_selectColorGroup;
      JRColorSliderView glSelectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (glSelectColorGroup == null) {
        break missingId;
      }

      id = R.id.rb21;
      RadioButton rb21 = ViewBindings.findChildViewById(rootView, id);
      if (rb21 == null) {
        break missingId;
      }

      id = R.id.rb22;
      RadioButton rb22 = ViewBindings.findChildViewById(rootView, id);
      if (rb22 == null) {
        break missingId;
      }

      id = R.id.rb23;
      RadioButton rb23 = ViewBindings.findChildViewById(rootView, id);
      if (rb23 == null) {
        break missingId;
      }

      id = R.id.rb24;
      RadioButton rb24 = ViewBindings.findChildViewById(rootView, id);
      if (rb24 == null) {
        break missingId;
      }

      id = R.id.rb_change;
      RadioButton rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      // The resource id is rb_Loop while the field is rbLoop, so an error for this view names
      // rb_Loop, not the field name.
      id = R.id.rb_Loop;
      RadioButton rbLoop = ViewBindings.findChildViewById(rootView, id);
      if (rbLoop == null) {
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
      // Both seek bars must be SeekBarExVView instances. The generic result is cast on assignment,
      // so a view of another class under this id throws ClassCastException.
      SeekBarExVView seekBarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightness == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      SeekBarExVView seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.segmentByColor;
      SegmentedRadioGroup segmentByColor = ViewBindings.findChildViewById(rootView, id);
      if (segmentByColor == null) {
        break missingId;
      }

      id = R.id.segmentByModeLine2;
      SegmentedRadioGroup segmentByModeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentByModeLine2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // All sixteen views were found; the root cast throws ClassCastException if the layout root
      // is not a RelativeLayout.
      return new FragmentCustomBleCommonBinding((RelativeLayout) rootView, bottomSeekGroup,
          glSelectColorGroup, rb21, rb22, rb23, rb24, rbChange, rbLoop, rlBackview, rlSetting,
          seekBarBrightness, seekBarSpeed, segmentByColor, segmentByModeLine2, tvCount, tvTopTips);
    }
    // getResourceName maps the id back to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
