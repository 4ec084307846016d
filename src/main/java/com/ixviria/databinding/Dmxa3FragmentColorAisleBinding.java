/*
 * Wraps a RelativeLayout inflated from the dmxa3_fragment_color_aisle layout and holds direct
 * references to its three SeekBarExView children, looked up by the ids seekBarB, seekBarG and
 * seekBarR. Both inflate overloads end in bind, which resolves every child once and either returns
 * a fully populated binding or throws. After that, callers read the public fields and getRoot
 * instead of searching the view tree again.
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
import com.obvara._core.views.SeekBarExView;

public final class Dmxa3FragmentColorAisleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SeekBarExView seekBarB;

  @NonNull
  public final SeekBarExView seekBarG;

  @NonNull
  public final SeekBarExView seekBarR;

  private Dmxa3FragmentColorAisleBinding(@NonNull RelativeLayout rootView,
      @NonNull SeekBarExView seekBarB, @NonNull SeekBarExView seekBarG,
      @NonNull SeekBarExView seekBarR) {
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
  public static Dmxa3FragmentColorAisleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Dmxa3FragmentColorAisleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the layout's own root rather than the
    // parent, so bind always receives that root and adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.dmxa3_fragment_color_aisle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Dmxa3FragmentColorAisleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming the first
    // missing view; lookups run in the order B, G, R and stop at the first null.
    missingId: {
      id = R.id.seekBarB;
      SeekBarExView seekBarB = ViewBindings.findChildViewById(rootView, id);
      if (seekBarB == null) {
        break missingId;
      }

      id = R.id.seekBarG;
      SeekBarExView seekBarG = ViewBindings.findChildViewById(rootView, id);
      if (seekBarG == null) {
        break missingId;
      }

      id = R.id.seekBarR;
      SeekBarExView seekBarR = ViewBindings.findChildViewById(rootView, id);
      if (seekBarR == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new Dmxa3FragmentColorAisleBinding((RelativeLayout) rootView, seekBarB, seekBarG,
          seekBarR);
    }
    // This point is reached only through a break, and getResourceName turns the numeric id into
    // its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
