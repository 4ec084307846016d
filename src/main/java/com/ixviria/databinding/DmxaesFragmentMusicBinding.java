/*
 * Inflates the music fragment layout and gathers its RelativeLayout root and eight required child
 * views into one immutable holder. Both inflate overloads end in bind, which looks up each child
 * by resource ID in a fixed order and only then calls the private constructor, so no holder exists
 * with a missing view. bind also works on a view tree inflated elsewhere, as long as every ID
 * resolves.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class DmxaesFragmentMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout flContentByMusic;

  @NonNull
  public final Button rbMicrophone;

  @NonNull
  public final Button rbMusic;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final LinearLayout segment;

  @NonNull
  public final TextView tvCount;

  private DmxaesFragmentMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout flContentByMusic, @NonNull Button rbMicrophone, @NonNull Button rbMusic,
      @NonNull RelativeLayout rlBackview, @NonNull RelativeLayout rlSetting,
      @NonNull LinearLayout segment, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.flContentByMusic = flContentByMusic;
    this.rbMicrophone = rbMicrophone;
    this.rbMusic = rbMusic;
    this.rlBackview = rlBackview;
    this.rlSetting = rlSetting;
    this.segment = segment;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent layout parameters are generated for the root and it is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent only supplies layout parameters, and attaching
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.dmxaes_fragment_music, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, with id still holding
    // the ID just tried. For example, if app_logo is found but flContentByMusic is not, the error
    // names flContentByMusic even when later views are also absent.
    missingId: {
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.flContentByMusic;
      FrameLayout flContentByMusic = ViewBindings.findChildViewById(rootView, id);
      if (flContentByMusic == null) {
        break missingId;
      }

      id = R.id.rb_microphone;
      Button rbMicrophone = ViewBindings.findChildViewById(rootView, id);
      if (rbMicrophone == null) {
        break missingId;
      }

      id = R.id.rb_music;
      Button rbMusic = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic == null) {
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

      id = R.id.segment;
      LinearLayout segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new DmxaesFragmentMusicBinding((RelativeLayout) rootView, appLogo, flContentByMusic,
          rbMicrophone, rbMusic, rlBackview, rlSetting, segment, tvCount);
    }
    // Turns the numeric ID left in id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
