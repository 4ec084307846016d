/*
 * Gives typed access to the views of the fragment_ct layout. Both inflate overloads build the view
 * tree and hand its root to bind, and code that already has the tree calls bind directly. bind
 * resolves ten child ids one after another and constructs the instance only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first id not found, so a
 * returned binding never holds a null field.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.TempControlView;
import com.ixviria.R;

public final class FragmentCtBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and read through getRoot; bind casts it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNaturallight;

  @NonNull
  public final LinearLayout llWarmlight;

  @NonNull
  public final LinearLayout llWhitelight;

  @NonNull
  public final LinearLayout one;

  @NonNull
  public final SeekBar seekBarBrightNessSun;

  @NonNull
  public final TempControlView tempControl;

  @NonNull
  public final TextView textViewBrightNessSun;

  @NonNull
  public final TextView tvNaturallight;

  @NonNull
  public final TextView tvWarmlight;

  @NonNull
  public final TextView tvWhitelight;

  /**
   * Private so that instances come only from bind, after every argument has been checked for null.
   */
  private FragmentCtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llNaturallight,
      @NonNull LinearLayout llWarmlight, @NonNull LinearLayout llWhitelight,
      @NonNull LinearLayout one, @NonNull SeekBar seekBarBrightNessSun,
      @NonNull TempControlView tempControl, @NonNull TextView textViewBrightNessSun,
      @NonNull TextView tvNaturallight, @NonNull TextView tvWarmlight,
      @NonNull TextView tvWhitelight) {
    this.rootView = rootView;
    this.llNaturallight = llNaturallight;
    this.llWarmlight = llWarmlight;
    this.llWhitelight = llWhitelight;
    this.one = one;
    this.seekBarBrightNessSun = seekBarBrightNessSun;
    this.tempControl = tempControl;
    this.textViewBrightNessSun = textViewBrightNessSun;
    this.tvNaturallight = tvNaturallight;
    this.tvWarmlight = tvWarmlight;
    this.tvWhitelight = tvWhitelight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root gets no layout parameters from
   * a container and stays unattached.
   */
  @NonNull
  public static FragmentCtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout parameters that fit it.
    // Attaching stays false so the call returns the layout root, not the parent, and any attaching
    // is left to addView below.
    View root = inflater.inflate(R.layout.fragment_ct, parent, false);
    // Attaching needs a non-null parent, and the root is then added as its last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCtBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // id is set before each lookup, so after a break it holds the id that failed. Example: if
    // temp_control is absent, five lookups succeed, id becomes R.id.temp_control, the sixth
    // returns null, the block is left and the views already found are discarded.
    missingId: {
      id = R.id.ll_naturallight;
      LinearLayout llNaturallight = ViewBindings.findChildViewById(rootView, id);
      if (llNaturallight == null) {
        break missingId;
      }

      id = R.id.ll_warmlight;
      LinearLayout llWarmlight = ViewBindings.findChildViewById(rootView, id);
      if (llWarmlight == null) {
        break missingId;
      }

      id = R.id.ll_whitelight;
      LinearLayout llWhitelight = ViewBindings.findChildViewById(rootView, id);
      if (llWhitelight == null) {
        break missingId;
      }

      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess_sun;
      SeekBar seekBarBrightNessSun = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNessSun == null) {
        break missingId;
      }

      id = R.id.temp_control;
      TempControlView tempControl = ViewBindings.findChildViewById(rootView, id);
      if (tempControl == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess_sun;
      TextView textViewBrightNessSun = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNessSun == null) {
        break missingId;
      }

      id = R.id.tv_naturallight;
      TextView tvNaturallight = ViewBindings.findChildViewById(rootView, id);
      if (tvNaturallight == null) {
        break missingId;
      }

      id = R.id.tv_warmlight;
      TextView tvWarmlight = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmlight == null) {
        break missingId;
      }

      id = R.id.tv_whitelight;
      TextView tvWhitelight = ViewBindings.findChildViewById(rootView, id);
      if (tvWhitelight == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentCtBinding((LinearLayout) rootView, llNaturallight, llWarmlight,
          llWhitelight, one, seekBarBrightNessSun, tempControl, textViewBrightNessSun,
          tvNaturallight, tvWarmlight, tvWhitelight);
    }
    // Converts the numeric id to its resource name in package:type/entry form, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
