/*
 * Binds the layout_images_view_item layout, a RelativeLayout holding a GestureImageView and a
 * ProgressBar. Both inflate overloads lead into bind. bind finds the two children by id and
 * exposes the root a second time as imageViewRl. A missing child ends in a NullPointerException
 * that names its id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.polites.android.GestureImageView;

public final class LayoutImagesViewItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GestureImageView imageViewItemGiv;

  @NonNull
  public final ProgressBar imageViewLoadingPb;

  /**
   * The same object as rootView, so imageViewRl and getRoot refer to one view.
   */
  @NonNull
  public final RelativeLayout imageViewRl;

  private LayoutImagesViewItemBinding(@NonNull RelativeLayout rootView,
      @NonNull GestureImageView imageViewItemGiv, @NonNull ProgressBar imageViewLoadingPb,
      @NonNull RelativeLayout imageViewRl) {
    this.rootView = rootView;
    this.imageViewItemGiv = imageViewItemGiv;
    this.imageViewLoadingPb = imageViewLoadingPb;
    this.imageViewRl = imageViewRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagesViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root comes back detached with no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagesViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The addView below does it instead and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_images_view_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagesViewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The image view is looked up before the progress bar, so a layout missing both reports
    // imageView_item_giv.
    missingId: {
      id = R.id.imageView_item_giv;
      GestureImageView imageViewItemGiv = ViewBindings.findChildViewById(rootView, id);
      if (imageViewItemGiv == null) {
        break missingId;
      }

      id = R.id.imageView_loading_pb;
      ProgressBar imageViewLoadingPb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoadingPb == null) {
        break missingId;
      }

      // The root is cast here instead of being searched for, because findChildViewById looks only
      // among the root's descendants and cannot return the root itself.
      RelativeLayout imageViewRl = (RelativeLayout) rootView;

      return new LayoutImagesViewItemBinding((RelativeLayout) rootView, imageViewItemGiv,
          imageViewLoadingPb, imageViewRl);
    }
    // Resolves the id stored before the failed lookup to a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
