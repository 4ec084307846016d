/*
 * Maps the dmxaes_fragment_color layout, whose root is a RelativeLayout, onto final fields that
 * are each set once by the private constructor. Every inflate path ends in bind: the one-argument
 * inflate delegates to the three-argument one, which inflates detached, attaches on request and
 * then binds. bind fetches the nine required children in a fixed order, keeping the current id in
 * a local, and builds the instance only when all nine exist. A missing child ends the search at
 * once and is reported as a NullPointerException with the id's resource name.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DmxaesFragmentColorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RadioButton rbAisle;

  @NonNull
  public final RadioButton rbColorselect;

  @NonNull
  public final RadioButton rbMono;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlOffOn;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SegmentedRadioGroup segmentByColor;

  @NonNull
  public final TextView tvCount;

  private DmxaesFragmentColorBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout flContent, @NonNull RadioButton rbAisle,
      @NonNull RadioButton rbColorselect, @NonNull RadioButton rbMono,
      @NonNull RelativeLayout rlBackview, @NonNull RelativeLayout rlOffOn,
      @NonNull RelativeLayout rlSetting, @NonNull SegmentedRadioGroup segmentByColor,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.flContent = flContent;
    this.rbAisle = rbAisle;
    this.rbColorselect = rbColorselect;
    this.rbMono = rbMono;
    this.rlBackview = rlBackview;
    this.rlOffOn = rlOffOn;
    this.rlSetting = rlSetting;
    this.segmentByColor = segmentByColor;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching, which leaves the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true. Otherwise inflate would hand back
    // the parent instead of this layout's root, and the later cast in bind would act on the wrong
    // view.
    View root = inflater.inflate(R.layout.dmxaes_fragment_color, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, despite its @Nullable mark, or
      // this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentColorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block is the single failure path. It skips the constructor
    // call, and id still holds the value set just before the failed lookup.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.rb_aisle;
      RadioButton rbAisle = ViewBindings.findChildViewById(rootView, id);
      if (rbAisle == null) {
        break missingId;
      }

      id = R.id.rb_colorselect;
      RadioButton rbColorselect = ViewBindings.findChildViewById(rootView, id);
      if (rbColorselect == null) {
        break missingId;
      }

      id = R.id.rb_mono;
      RadioButton rbMono = ViewBindings.findChildViewById(rootView, id);
      if (rbMono == null) {
        break missingId;
      }

      id = R.id.rl_backview;
      RelativeLayout rlBackview = ViewBindings.findChildViewById(rootView, id);
      if (rlBackview == null) {
        break missingId;
      }

      id = R.id.rl_offOn;
      RelativeLayout rlOffOn = ViewBindings.findChildViewById(rootView, id);
      if (rlOffOn == null) {
        break missingId;
      }

      id = R.id.rl_setting;
      RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
      if (rlSetting == null) {
        break missingId;
      }

      id = R.id.segmentByColor;
      SegmentedRadioGroup segmentByColor = ViewBindings.findChildViewById(rootView, id);
      if (segmentByColor == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DmxaesFragmentColorBinding((RelativeLayout) rootView, appLogo, flContent, rbAisle,
          rbColorselect, rbMono, rlBackview, rlOffOn, rlSetting, segmentByColor, tvCount);
    }
    // getResourceName turns the numeric id into its full resource name so the exception message
    // names the missing view. For example, it ends in tvCount if only that child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
