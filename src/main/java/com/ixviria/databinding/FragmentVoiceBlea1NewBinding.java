/*
 * Wraps the fragment_voice_blea1_new layout, whose root is a RelativeLayout, in a holder with
 * eleven required children: layouts, four RadioButtons, a SeekBarExVView, a SegmentedRadioGroup
 * and a TextView. Both inflate overloads inflate the layout and pass the result to bind. bind
 * looks up each child in field order and stops at the first one it cannot find. Because the
 * private constructor is reached only after every lookup has succeeded, each public field of a
 * returned holder is non-null.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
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

public final class FragmentVoiceBlea1NewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomSeekGroup;

  @NonNull
  public final GridLayout glSelectColorGroup;

  @NonNull
  public final RelativeLayout llPick;

  @NonNull
  public final RadioButton rb21;

  @NonNull
  public final RadioButton rb22;

  @NonNull
  public final RadioButton rb23;

  @NonNull
  public final RadioButton rb24;

  @NonNull
  public final RelativeLayout rlCycle;

  @NonNull
  public final SeekBarExVView seekBarSensitivity;

  @NonNull
  public final SegmentedRadioGroup segmentByModeLine2;

  @NonNull
  public final TextView tvTopTips;

  /**
   * Private, so every instance comes from bind, which has already checked each argument against
   * null.
   */
  private FragmentVoiceBlea1NewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomSeekGroup, @NonNull GridLayout glSelectColorGroup,
      @NonNull RelativeLayout llPick, @NonNull RadioButton rb21, @NonNull RadioButton rb22,
      @NonNull RadioButton rb23, @NonNull RadioButton rb24, @NonNull RelativeLayout rlCycle,
      @NonNull SeekBarExVView seekBarSensitivity, @NonNull SegmentedRadioGroup segmentByModeLine2,
      @NonNull TextView tvTopTips) {
    this.rootView = rootView;
    this.bottomSeekGroup = bottomSeekGroup;
    this.glSelectColorGroup = glSelectColorGroup;
    this.llPick = llPick;
    this.rb21 = rb21;
    this.rb22 = rb22;
    this.rb23 = rb23;
    this.rb24 = rb24;
    this.rlCycle = rlCycle;
    this.seekBarSensitivity = seekBarSensitivity;
    this.segmentByModeLine2 = segmentByModeLine2;
    this.tvTopTips = tvTopTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout cast in bind, the view a fragment would hand back as its content.
    return rootView;
  }

  @NonNull
  public static FragmentVoiceBlea1NewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent and no attaching, so the root's layout_* attributes are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVoiceBlea1NewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed, and attaching happens below only when asked, so the view is added
    // once and bind always receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_voice_blea1_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVoiceBlea1NewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, which skips the return and falls through to the
    // throw with id still set.
    missingId: {
      // id is assigned before each lookup so that, on a break, the message names the view that
      // failed; with two views missing, only the earlier one in this order is reported.
      id = R.id.bottom_seek_group;
      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, and returns null if the root is not a ViewGroup.
      LinearLayout bottomSeekGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomSeekGroup == null) {
        break missingId;
      }

      id = R.id.gl_selectColorGroup;
      GridLayout glSelectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (glSelectColorGroup == null) {
        break missingId;
      }

      id = R.id.ll_pick;
      RelativeLayout llPick = ViewBindings.findChildViewById(rootView, id);
      if (llPick == null) {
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

      id = R.id.segmentByModeLine2;
      SegmentedRadioGroup segmentByModeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentByModeLine2 == null) {
        break missingId;
      }

      id = R.id.tv_top_tips;
      TextView tvTopTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all eleven lookups succeed, so a root of
      // another type gives a ClassCastException, while a missing view is reported first.
      return new FragmentVoiceBlea1NewBinding((RelativeLayout) rootView, bottomSeekGroup,
          glSelectColorGroup, llPick, rb21, rb22, rb23, rb24, rlCycle, seekBarSensitivity,
          segmentByModeLine2, tvTopTips);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // resource instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
