/*
 * Binds the activity_addstory_img_item layout, whose root is a RelativeLayout, to two typed
 * ImageView references. inflate builds the tree and passes its root to bind. bind finds add_IB and
 * then delete_IV, and throws naming the first id it cannot find.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityAddstoryImgItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIB;

  @NonNull
  public final ImageView deleteIV;

  private ActivityAddstoryImgItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIB, @NonNull ImageView deleteIV) {
    this.rootView = rootView;
    this.addIB = addIB;
    this.deleteIV = deleteIV;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddstoryImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddstoryImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is returned unattached, so the object wraps the item itself. Attachment, if
    // requested, happens just below with the same parent.
    View root = inflater.inflate(R.layout.activity_addstory_img_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddstoryImgItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add_IB;
      ImageView addIB = ViewBindings.findChildViewById(rootView, id);
      if (addIB == null) {
        break missingId;
      }

      id = R.id.delete_IV;
      ImageView deleteIV = ViewBindings.findChildViewById(rootView, id);
      if (deleteIV == null) {
        break missingId;
      }

      // Built only when both image views exist. The root must be a RelativeLayout for the cast to
      // succeed.
      return new ActivityAddstoryImgItemBinding((RelativeLayout) rootView, addIB, deleteIV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
