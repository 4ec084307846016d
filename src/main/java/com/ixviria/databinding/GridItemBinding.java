/*
 * Wraps the grid_item layout, whose root is a FrameLayout, in a holder with a container and three
 * required children: two TextViews and an ImageView. Both inflate overloads pass the inflated root
 * to bind. bind takes itemContainer from the root itself and looks up the other three views,
 * throwing on the first one missing.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class GridItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemContainer;

  @NonNull
  public final TextView itemHeaderText;

  @NonNull
  public final TextView itemSubHeaderText;

  @NonNull
  public final ImageView ivPlay;

  private GridItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout itemContainer,
      @NonNull TextView itemHeaderText, @NonNull TextView itemSubHeaderText,
      @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.itemHeaderText = itemHeaderText;
    this.itemSubHeaderText = itemSubHeaderText;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_* attributes are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with the parent only for layout params and then adds the view itself if asked; a
    // true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // itemContainer is the root view itself, not a lookup, because findChildViewById only
      // searches children; the cast also runs before any lookup, so a non-FrameLayout root fails
      // here with a ClassCastException.
      FrameLayout itemContainer = (FrameLayout) rootView;
      // id is set before each lookup so that a break leaves the failing constant in place for the
      // message below.
      id = R.id.itemHeaderText;
      TextView itemHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderText == null) {
        break missingId;
      }

      id = R.id.itemSubHeaderText;
      TextView itemSubHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (itemSubHeaderText == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // rootView and itemContainer are passed as the same object, so getRoot() and itemContainer
      // refer to one view.
      return new GridItemBinding((FrameLayout) rootView, itemContainer, itemHeaderText,
          itemSubHeaderText, ivPlay);
    }
    // Reached only by a break: id names the first of itemHeaderText, itemSubHeaderText or iv_play
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
