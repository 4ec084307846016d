/*
 * Turns the dmxa3_fragment_music layout into an object whose final fields hold its required child
 * views. Either inflate overload loads the layout, adds it to a parent only when asked, and passes
 * the root to bind. bind can also be called on a view the caller already inflated. bind looks up
 * each child by id in a fixed order and calls the private constructor only after all are found, so
 * an instance never holds a null view. The first id that is not found makes bind throw a
 * NullPointerException whose message carries that id's resource name.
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

public final class Dmxa3FragmentMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout flContentByMusic;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbVoice;

  @NonNull
  public final RelativeLayout rlBackview;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final SegmentedRadioGroup segment;

  @NonNull
  public final TextView tvCount;

  private Dmxa3FragmentMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
      @NonNull FrameLayout flContentByMusic, @NonNull RadioButton rbMusic,
      @NonNull RadioButton rbVoice, @NonNull RelativeLayout rlBackview,
      @NonNull RelativeLayout rlSetting, @NonNull SegmentedRadioGroup segment,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.flContentByMusic = flContentByMusic;
    this.rbMusic = rbMusic;
    this.rbVoice = rbVoice;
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
  public static Dmxa3FragmentMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and gets no layout params
    // from one until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs for its RelativeLayout cast. A given parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dmxa3_fragment_music, parent, false);
    if (attachToParent) {
      // Adding happens only on request, and a true flag with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id naming the first
    // missing view and skips the constructor.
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

      id = R.id.rb_music;
      RadioButton rbMusic = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rb_voice;
      RadioButton rbVoice = ViewBindings.findChildViewById(rootView, id);
      if (rbVoice == null) {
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
      SegmentedRadioGroup segment = ViewBindings.findChildViewById(rootView, id);
      if (segment == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's RelativeLayout root; any other type throws
      // ClassCastException after all lookups succeed.
      return new Dmxa3FragmentMusicBinding((RelativeLayout) rootView, appLogo, flContentByMusic,
          rbMusic, rbVoice, rlBackview, rlSetting, segment, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
