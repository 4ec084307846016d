/*
 * Holds a typed reference to the single required child of the fragment_mode_item_dmxa1 layout: a
 * WheelPicker under a RelativeLayout root. The inflate overloads build the tree and defer to bind.
 * bind either finds the picker and constructs the binding, or throws a NullPointerException naming
 * the missing id.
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

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public final class FragmentModeItemDmxa1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelPicker wheelPicker;

  private FragmentModeItemDmxa1Binding(@NonNull RelativeLayout rootView,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.wheelPicker = wheelPicker;
  }

@NonNull
@Override
public RelativeLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentModeItemDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static FragmentModeItemDmxa1Binding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflating against parent without attaching gives the root fitting layout params. addView below
  // attaches it, so bind still receives the layout root rather than parent.
  View root = inflater.inflate(R.layout.fragment_mode_item_dmxa1, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentModeItemDmxa1Binding bind(@NonNull View rootView) {
  // Each lookup records its id so the first missing view can be reported.
  int id;
  // With only one lookup, the break can fire only for wheelPicker. In that case the message names
  // that id.
  missingId: {
    id = R.id.wheelPicker;
    WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
    if (wheelPicker == null) {
      break missingId;
    }

    // Casting requires the layout root to be a RelativeLayout.
    return new FragmentModeItemDmxa1Binding((RelativeLayout) rootView, wheelPicker);
  }
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
