/*
 * Gives typed access to the views of the layout_listitem_device_select layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and hand it to bind, which finds the
 * device_address, device_name and imageViewHook children and keeps them in final public fields. A
 * caller holding the binding reads and updates those views directly, with no further id searches.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutListitemDeviceSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final ImageView imageViewHook;

  private LayoutListitemDeviceSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceAddress, @NonNull TextView deviceName,
      @NonNull ImageView imageViewHook) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceName = deviceName;
    this.imageViewHook = imageViewHook;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and attachToParent false, so the caller
   * must add getRoot to a container itself.
   */
  @NonNull
  public static LayoutListitemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets false for attaching, and the root is added only by the explicit
   * addView call below. Passing true with a null parent therefore fails at addView.
   */
  @NonNull
  public static LayoutListitemDeviceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_listitem_device_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on any already inflated view of this layout. It returns a new binding each time,
   * and every lookup is redone on each call.
   */
  @NonNull
  public static LayoutListitemDeviceSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The first absent child ends the search. With device_address present but device_name missing,
    // id holds R.id.device_name when control leaves the block.
    missingId: {
      id = R.id.device_address;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.imageViewHook;
      ImageView imageViewHook = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHook == null) {
        break missingId;
      }

      // The cast to LinearLayout comes last, so missing children are reported before a wrong root
      // type would be.
      return new LayoutListitemDeviceSelectBinding((LinearLayout) rootView, deviceAddress,
          deviceName, imageViewHook);
    }
    // The resource name is resolved from the rootView's resources, so the message shows the id's
    // symbolic name for whichever lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
