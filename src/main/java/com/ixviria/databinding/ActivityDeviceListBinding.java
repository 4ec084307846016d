/*
 * Gives typed access to the views of the device list layout. Both inflate overloads build the
 * layout's view tree and pass its root to bind. bind looks up four views by id, fails fast if any
 * is absent, and wraps them with the root in a new instance. getRoot hands the root back to the
 * caller.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityDeviceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonFireBind;

  @NonNull
  public final ListView listViewDevices;

  @NonNull
  public final RelativeLayout realativeLayoutHeader;

  @NonNull
  public final TextView textViewBack;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private ActivityDeviceListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonFireBind, @NonNull ListView listViewDevices,
      @NonNull RelativeLayout realativeLayoutHeader, @NonNull TextView textViewBack) {
    this.rootView = rootView;
    this.buttonFireBind = buttonFireBind;
    this.listViewDevices = listViewDevices;
    this.realativeLayoutHeader = realativeLayoutHeader;
    this.textViewBack = textViewBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container and is
    // not attached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind needs. A non-null parent still supplies layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so if several views are absent only the first, such as
    // buttonFireBind, is named.
    missingId: {
      id = R.id.buttonFireBind;
      Button buttonFireBind = ViewBindings.findChildViewById(rootView, id);
      if (buttonFireBind == null) {
        break missingId;
      }

      id = R.id.listViewDevices;
      ListView listViewDevices = ViewBindings.findChildViewById(rootView, id);
      if (listViewDevices == null) {
        break missingId;
      }

      id = R.id.realativeLayoutHeader;
      RelativeLayout realativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (realativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewBack;
      TextView textViewBack = ViewBindings.findChildViewById(rootView, id);
      if (textViewBack == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityDeviceListBinding((RelativeLayout) rootView, buttonFireBind, listViewDevices,
          realativeLayoutHeader, textViewBack);
    }
    // getResourceName gives the full package:type/entry name, so a missing listViewDevices is
    // reported by that name rather than as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
