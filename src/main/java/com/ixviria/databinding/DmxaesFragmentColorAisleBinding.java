/*
 * Binds the three SeekBarExVView children of the dmxaes_fragment_color_aisle layout, named for B,
 * G and R, to final fields over a RelativeLayout root. The inflate methods inflate the layout and
 * pass its root to bind. bind resolves the three views in order and constructs the binding only
 * when all are present. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SeekBarExVView;

public final class DmxaesFragmentColorAisleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBarExVView seekBarB;

  @NonNull
  public final SeekBarExVView seekBarG;

  @NonNull
  public final SeekBarExVView seekBarR;

  /**
   * Private, so bind is the only path to an instance and every field is non-null.
   */
  private DmxaesFragmentColorAisleBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBarExVView seekBarB, @NonNull SeekBarExVView seekBarG,
      @NonNull SeekBarExVView seekBarR) {
    this.rootView = rootView;
    this.seekBarB = seekBarB;
    this.seekBarG = seekBarG;
    this.seekBarR = seekBarR;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DmxaesFragmentColorAisleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DmxaesFragmentColorAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root instead of the parent. The parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dmxaes_fragment_color_aisle, parent, false);
    // When attaching, the parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DmxaesFragmentColorAisleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run B, G, R. For example, if seekBarB and seekBarR are both absent, only
      // seekBarB's id is reported.
      id = R.id.seekBarB;
      SeekBarExVView seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarG;
      SeekBarExVView seekBarG = ViewBindings.findChildViewById(rootView, id);
      if (seekBarG == null) {
        break missingId;
      }

      id = R.id.seekBarR;
      SeekBarExVView seekBarR = ViewBindings.findChildViewById(rootView, id);
      if (seekBarR == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new DmxaesFragmentColorAisleBinding((RelativeLayout) rootView, seekBarB, seekBarG,
          seekBarR);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
