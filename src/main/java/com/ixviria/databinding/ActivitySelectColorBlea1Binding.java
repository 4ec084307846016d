/*
 * Binds one screen's layout to typed fields: inflate builds the view tree from the layout
 * resource, and bind looks up seven required child views by id and hands them to the private
 * constructor. Callers use either inflate or bind; the fields are then final and read directly. A
 * missing child view makes bind throw a NullPointerException naming that view's resource id, so a
 * layout that drops one of these ids fails at binding time rather than on later use.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public final class ActivitySelectColorBlea1Binding implements ViewBinding {
  /**
   * Top-level view of the layout; getRoot returns it, and bind casts the passed-in root to this
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonSelectColorConfirm;

  @NonNull
  public final LinearLayout llCoverMode;

  @NonNull
  public final SeekBar seekBarBright;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final TextView textViewBright;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivitySelectColorBlea1Binding(@NonNull LinearLayout rootView,
      @NonNull Button buttonSelectColorConfirm, @NonNull LinearLayout llCoverMode,
      @NonNull SeekBar seekBarBright, @NonNull SeekBar seekBarSpeed,
      @NonNull TextView textViewBright, @NonNull TextView textViewSpeed,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.buttonSelectColorConfirm = buttonSelectColorConfirm;
    this.llCoverMode = llCoverMode;
    this.seekBarBright = seekBarBright;
    this.seekBarSpeed = seekBarSpeed;
    this.textViewBright = textViewBright;
    this.textViewSpeed = textViewSpeed;
    this.wheelPicker = wheelPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectColorBlea1Binding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the inflated root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorBlea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off so the returned view is the layout's own root, not the
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_select_color_blea1, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectColorBlea1Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the return and falling through to
    // the throw with id still set to the view that was not found.
    missingId: {
      id = R.id.buttonSelectColorConfirm;
      Button buttonSelectColorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectColorConfirm == null) {
        break missingId;
      }

      id = R.id.llCoverMode;
      LinearLayout llCoverMode = ViewBindings.findChildViewById(rootView, id);
      if (llCoverMode == null) {
        break missingId;
      }

      id = R.id.seekBarBright;
      SeekBar seekBarBright = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBright == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.textViewBright;
      TextView textViewBright = ViewBindings.findChildViewById(rootView, id);
      if (textViewBright == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new ActivitySelectColorBlea1Binding((LinearLayout) rootView, buttonSelectColorConfirm,
          llCoverMode, seekBarBright, seekBarSpeed, textViewBright, textViewSpeed, wheelPicker);
    }
    // Turns the numeric id into its resource name, such as package:id/wheelPicker, for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
