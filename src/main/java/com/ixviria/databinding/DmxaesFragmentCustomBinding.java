/*
 * Maps the dmxaes_fragment_custom layout, rooted in a RelativeLayout, onto twelve final child-view
 * fields set once by the private constructor. Both inflate overloads funnel into bind: the layout
 * is inflated detached, added to the parent only when requested, and its root bound. bind resolves
 * the children one by one in a fixed order. Any missing child aborts the whole binding with a
 * NullPointerException naming its resource, so callers get either every view or none.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class DmxaesFragmentCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridLayout glSelectColorGroup;

  /**
   * Although named with an rb prefix, this field and the next three are typed Button, not
   * RadioButton, matching the lookups in bind.
   */
  @NonNull
  public final Button rbChange;

  @NonNull
  public final Button rbForward;

  @NonNull
  public final Button rbLoop;

  @NonNull
  public final Button rbReverse;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarSpeed;

  @NonNull
  public final LinearLayout segmentByModeLine1;

  @NonNull
  public final LinearLayout segmentByModeLine2;

  @NonNull
  public final TextView tvCount;

  private DmxaesFragmentCustomBinding(@NonNull RelativeLayout rootView,
      @NonNull GridLayout glSelectColorGroup, @NonNull Button rbChange, @NonNull Button rbForward,
      @NonNull Button rbLoop, @NonNull Button rbReverse, @NonNull RelativeLayout rlBackview,
      @NonNull RelativeLayout rlSetting, @NonNull SeekBarExVView seekBarBrightness,
      @NonNull SeekBarExVView seekBarSpeed, @NonNull LinearLayout segmentByModeLine1,
      @NonNull LinearLayout segmentByModeLine2, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.glSelectColorGroup = glSelectColorGroup;
    this.rbChange = rbChange;
    this.rbForward = rbForward;
    this.rbLoop = rbLoop;
    this.rbReverse = rbReverse;
    this.rlBackview = rlBackview;
    this.rlSetting = rlSetting;
    this.seekBarBrightness = seekBarBrightness;
    this.seekBarSpeed = seekBarSpeed;
    this.segmentByModeLine1 = segmentByModeLine1;
    this.segmentByModeLine2 = segmentByModeLine2;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add the returned root to a
    // parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate from returning the parent, so bind always receives the inflated
    // RelativeLayout root while parent still supplies layout params.
    View root = inflater.inflate(R.layout.dmxaes_fragment_custom, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent despite the
      // @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order the fields are declared, with id reassigned each time. The first
    // null breaks out with id pointing at that view; for example, it is rb_Loop if the grid and
    // the first two buttons were found.
    missingId: {
      id = R.id.gl_selectColorGroup;
      GridLayout glSelectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (glSelectColorGroup == null) {
        break missingId;
      }

      id = R.id.rb_change;
      Button rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      id = R.id.rb_forward;
      Button rbForward = ViewBindings.findChildViewById(rootView, id);
      if (rbForward == null) {
        break missingId;
      }

      // The resource id keeps its capital L, so the layout and this lookup must agree on rb_Loop
      // exactly.
      id = R.id.rb_Loop;
      Button rbLoop = ViewBindings.findChildViewById(rootView, id);
      if (rbLoop == null) {
        break missingId;
      }

      id = R.id.rb_reverse;
      Button rbReverse = ViewBindings.findChildViewById(rootView, id);
      if (rbReverse == null) {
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

      id = R.id.seekBarSpeed;
      SeekBarExVView seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.segmentByModeLine1;
      LinearLayout segmentByModeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentByModeLine1 == null) {
        break missingId;
      }

      id = R.id.segmentByModeLine2;
      LinearLayout segmentByModeLine2 = ViewBindings.findChildViewById(rootView, id);
      if (segmentByModeLine2 == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Twelve children plus the root go to the constructor in declaration order; the cast
      // requires the bound view to be a RelativeLayout.
      return new DmxaesFragmentCustomBinding((RelativeLayout) rootView, glSelectColorGroup,
          rbChange, rbForward, rbLoop, rbReverse, rlBackview, rlSetting, seekBarBrightness,
          seekBarSpeed, segmentByModeLine1, segmentByModeLine2, tvCount);
    }
    // Resolves the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
