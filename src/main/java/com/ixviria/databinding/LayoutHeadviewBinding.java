/*
 * Provides typed references to the views of layout_headview, a RelativeLayout holding a GridView
 * and four text views. The inflate overloads build the tree and hand it to bind, which fetches
 * each child by id in field order. If every lookup succeeds, bind builds the binding; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutHeadviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final GridView gvImageReview;

  @NonNull
  public final TextView tvAuthor3;

  @NonNull
  public final TextView tvContent3;

  @NonNull
  public final TextView tvDate3;

  @NonNull
  public final TextView tvFloorHost3;

  /**
   * Private, so bind's null checks stand behind the NonNull annotations on every field.
   */
  private LayoutHeadviewBinding(@NonNull RelativeLayout rootView, @NonNull GridView gvImageReview,
      @NonNull TextView tvAuthor3, @NonNull TextView tvContent3, @NonNull TextView tvDate3,
      @NonNull TextView tvFloorHost3) {
    this.rootView = rootView;
    this.gvImageReview = gvImageReview;
    this.tvAuthor3 = tvAuthor3;
    this.tvContent3 = tvContent3;
    this.tvDate3 = tvDate3;
    this.tvFloorHost3 = tvFloorHost3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout bind received and cast.
    return rootView;
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeadviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false. The optional attachment is done by addView, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_headview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeadviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order is gvImage_review, then tvAuthor3, tvContent3, tvDate3, tvFloorHost3. If the grid
    // is missing, the message names it even if text views are missing too.
    missingId: {
      id = R.id.gvImage_review;
      GridView gvImageReview = ViewBindings.findChildViewById(rootView, id);
      if (gvImageReview == null) {
        break missingId;
      }

      id = R.id.tvAuthor3;
      TextView tvAuthor3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor3 == null) {
        break missingId;
      }

      id = R.id.tvContent3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tvDate3;
      TextView tvDate3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate3 == null) {
        break missingId;
      }

      id = R.id.tvFloorHost3;
      TextView tvFloorHost3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorHost3 == null) {
        break missingId;
      }

      // A root of any type other than RelativeLayout makes this cast throw ClassCastException.
      return new LayoutHeadviewBinding((RelativeLayout) rootView, gvImageReview, tvAuthor3,
          tvContent3, tvDate3, tvFloorHost3);
    }
    // Reads the resource name of the id stored just before the failed lookup and puts it in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
