/*
 * Binds the activity_home layout: inflate builds the view tree, and bind finds three grid views, a
 * linear layout and a text view below the root in a fixed order. It then stores them with the
 * RelativeLayout root in final fields. Either the whole set is found and a binding returned, or
 * bind stops at the first absent view with an exception naming it, so callers never get a partly
 * filled binding.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvDevice;

  @NonNull
  public final GridView gvGroupLeft;

  @NonNull
  public final GridView gvGroupRight;

  @NonNull
  public final LinearLayout llGroup;

  @NonNull
  public final TextView tvAddDevice;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvDevice,
      @NonNull GridView gvGroupLeft, @NonNull GridView gvGroupRight, @NonNull LinearLayout llGroup,
      @NonNull TextView tvAddDevice) {
    this.rootView = rootView;
    this.gvDevice = gvDevice;
    this.gvGroupLeft = gvGroupLeft;
    this.gvGroupRight = gvGroupRight;
    this.llGroup = llGroup;
    this.tvAddDevice = tvAddDevice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone tree: with no parent there are no layout params from a container
    // and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the parent only supplies layout params here,
    // and the root is added by hand just below.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in the order written, so if both gv_device and tvAddDevice were missing, the
      // error would name gv_device.
      id = R.id.gv_device;
      GridView gvDevice = ViewBindings.findChildViewById(rootView, id);
      if (gvDevice == null) {
        break missingId;
      }

      id = R.id.gv_group_left;
      GridView gvGroupLeft = ViewBindings.findChildViewById(rootView, id);
      if (gvGroupLeft == null) {
        break missingId;
      }

      id = R.id.gv_group_right;
      GridView gvGroupRight = ViewBindings.findChildViewById(rootView, id);
      if (gvGroupRight == null) {
        break missingId;
      }

      id = R.id.ll_group;
      LinearLayout llGroup = ViewBindings.findChildViewById(rootView, id);
      if (llGroup == null) {
        break missingId;
      }

      id = R.id.tvAddDevice;
      TextView tvAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvAddDevice == null) {
        break missingId;
      }

      // findChildViewById never searches the root itself; the root is only cast, and a root of
      // another type throws ClassCastException.
      return new ActivityHomeBinding((RelativeLayout) rootView, gvDevice, gvGroupLeft, gvGroupRight,
          llGroup, tvAddDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
