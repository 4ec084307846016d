/*
 * Binds a voice-control layout whose top view is a LinearLayout. inflate builds it from the layout
 * resource and bind looks up six required children, an ImageView, a RelativeLayout, a SeekBar, two
 * TextViews and a WheelPicker, before calling the private constructor. If any ID is absent, bind
 * throws with that ID's resource name, so a returned binding always has every field set.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public final class ActivityVoicectlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backVctl;

  @NonNull
  public final RelativeLayout relativeTab2;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the library's WheelPicker; bind requires the view under wheelPicker to be that class
   * or a subclass.
   */
  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so bind alone constructs it, and only after all six lookups return non-null; the
   * argument order must follow the field order used there.
   */
  private ActivityVoicectlBinding(@NonNull LinearLayout rootView, @NonNull ImageView backVctl,
      @NonNull RelativeLayout relativeTab2, @NonNull SeekBar seekBarSpeed,
      @NonNull TextView textViewSpeed, @NonNull TextView tvTitle, @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.backVctl = backVctl;
    this.relativeTab2 = relativeTab2;
    this.seekBarSpeed = seekBarSpeed;
    this.textViewSpeed = textViewSpeed;
    this.tvTitle = tvTitle;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoicectlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoicectlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root stays the inflated view rather than the parent. The
    // parent only supplies LayoutParams, and a true flag with a null parent throws on the next
    // line.
    View root = inflater.inflate(R.layout.activity_voicectl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only, not rootView itself; a root that is not a ViewGroup fails at the
   * first ID.
   */
  @NonNull
  public static ActivityVoicectlBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.backVctl;
      ImageView backVctl = ViewBindings.findChildViewById(rootView, id);
      if (backVctl == null) {
        break missingId;
      }

      id = R.id.relativeTab2;
      RelativeLayout relativeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab2 == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // The top view must be a LinearLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new ActivityVoicectlBinding((LinearLayout) rootView, backVctl, relativeTab2, seekBarSpeed,
          textViewSpeed, tvTitle, wheelPicker);
    }
    // id still holds the ID whose lookup broke out, and getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
