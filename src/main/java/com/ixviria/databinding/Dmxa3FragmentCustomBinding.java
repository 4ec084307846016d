/*
 * Typed view holder for the dmxa3_fragment_custom layout. inflate and bind look up thirteen child
 * views by id and fail fast with the name of the first id not found. The object returned has every
 * field referring to a found view.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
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

public final class Dmxa3FragmentCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final GridLayout glSelectColorGroup;

  @NonNull
  public final RadioButton rbChange;

  @NonNull
  public final RadioButton rbForward;

  @NonNull
  public final RadioButton rbLoop;

  @NonNull
  public final RadioButton rbReverse;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SeekBarExVView seekBarBrightness;

  @NonNull
  public final SeekBarExVView seekBarSpeed;

  @NonNull
  public final SegmentedRadioGroup segmentByModeLine1;

  @NonNull
  public final SegmentedRadioGroup segmentByModeLine2;

  @NonNull
  public final TextView tvCount;

  /**
   * Private, so instances come only from bind, which has already checked every view.
   */
  private Dmxa3FragmentCustomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull GridLayout glSelectColorGroup, @NonNull RadioButton rbChange,
      @NonNull RadioButton rbForward, @NonNull RadioButton rbLoop, @NonNull RadioButton rbReverse,
      @NonNull RelativeLayout rlBackview, @NonNull RelativeLayout rlSetting,
      @NonNull SeekBarExVView seekBarBrightness, @NonNull SeekBarExVView seekBarSpeed,
      @NonNull SegmentedRadioGroup segmentByModeLine1,
      @NonNull SegmentedRadioGroup segmentByModeLine2, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.appLogo = appLogo;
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
    // Returns the same view bind received, typed as its root class.
    return rootView;
  }

  @NonNull
  public static Dmxa3FragmentCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes from the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout root rather than the parent.
    // attachToParent then adds the root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dmxa3_fragment_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the view not
    // found. Earlier ids win when several views are absent.
    missingId: {
      id = R.id.app_logo;
      // Searches only below rootView, so the root's own id is never matched.
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.gl_selectColorGroup;
      GridLayout glSelectColorGroup = ViewBindings.findChildViewById(rootView, id);
      if (glSelectColorGroup == null) {
        break missingId;
      }

      id = R.id.rb_change;
      RadioButton rbChange = ViewBindings.findChildViewById(rootView, id);
      if (rbChange == null) {
        break missingId;
      }

      id = R.id.rb_forward;
      RadioButton rbForward = ViewBindings.findChildViewById(rootView, id);
      if (rbForward == null) {
        break missingId;
      }

      id = R.id.rb_Loop;
      RadioButton rbLoop = ViewBindings.findChildViewById(rootView, id);
      if (rbLoop == null) {
        break missingId;
      }

      id = R.id.rb_reverse;
      RadioButton rbReverse = ViewBindings.findChildViewById(rootView, id);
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
      SegmentedRadioGroup segmentByModeLine1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentByModeLine1 == null) {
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

      // The cast requires the layout's root to be a RelativeLayout. Any other type throws
      // ClassCastException.
      return new Dmxa3FragmentCustomBinding((RelativeLayout) rootView, appLogo, glSelectColorGroup,
          rbChange, rbForward, rbLoop, rbReverse, rlBackview, rlSetting, seekBarBrightness,
          seekBarSpeed, segmentByModeLine1, segmentByModeLine2, tvCount);
    }
    // Turns the numeric id into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that handle a bad layout must catch NullPointerException, the type thrown here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
