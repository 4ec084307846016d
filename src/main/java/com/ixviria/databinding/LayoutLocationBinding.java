/*
 * Gives typed access to the views of the layout_location layout, whose root is a LinearLayout. The
 * inflate overloads create the tree and call bind. bind finds the two TextView buttons and
 * location_layout by id, reuses the root as the root field, and stores everything in final fields,
 * so the root can be reached both through getRoot and through root.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLocationEnable;

  @NonNull
  public final TextView btnLocationMore;

  @NonNull
  public final RelativeLayout locationLayout;

  /**
   * The same LinearLayout as rootView, because bind assigns the root here rather than looking up a
   * child. Changing its state through either reference affects both.
   */
  @NonNull
  public final LinearLayout root;

  private LayoutLocationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnLocationEnable, @NonNull TextView btnLocationMore,
      @NonNull RelativeLayout locationLayout, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.btnLocationEnable = btnLocationEnable;
    this.btnLocationMore = btnLocationMore;
    this.locationLayout = locationLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached only through the explicit addView when attachToParent is true, so a null
   * parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static LayoutLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds a tree that already exists, such as one inflated by a framework. The tree must contain
   * all three required children, and its root must be a LinearLayout.
   */
  @NonNull
  public static LayoutLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Each lookup sets id before searching, so a break reports the right view. If
    // btn_location_enable and btn_location_more exist but location_layout does not, the message
    // names location_layout.
    missingId: {
      id = R.id.btn_location_enable;
      TextView btnLocationEnable = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationEnable == null) {
        break missingId;
      }

      id = R.id.btn_location_more;
      TextView btnLocationMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationMore == null) {
        break missingId;
      }

      id = R.id.location_layout;
      RelativeLayout locationLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationLayout == null) {
        break missingId;
      }

      // No search is done for this field, so it cannot cause the missing-view exception. A root of
      // another type fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new LayoutLocationBinding((LinearLayout) rootView, btnLocationEnable, btnLocationMore,
          locationLayout, root);
    }
    // Runs only after a break. The successful path returns from inside the block, so this throw is
    // reached only when a lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
