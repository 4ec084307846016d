/*
 * Gives typed access to the views of the layout_imageto_list_item layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up the four child views by id and
 * stores them, with the RelativeLayout root, in final fields. Callers then use those fields and
 * getRoot instead of repeating id lookups, and bind can also wrap a tree that was inflated
 * elsewhere.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutImagetoListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout imageGroup;

  @NonNull
  public final TextView mychatTime;

  @NonNull
  public final ImageView mysendFailImg;

  @NonNull
  public final ImageView tbMyUserIcon;

  private LayoutImagetoListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout imageGroup, @NonNull TextView mychatTime,
      @NonNull ImageView mysendFailImg, @NonNull ImageView tbMyUserIcon) {
    this.rootView = rootView;
    this.imageGroup = imageGroup;
    this.mychatTime = mychatTime;
    this.mysendFailImg = mysendFailImg;
    this.tbMyUserIcon = tbMyUserIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so the inflater has no container from which to
   * build the root's layout parameters.
   */
  @NonNull
  public static LayoutImagetoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed so the inflater can create matching layout parameters, but false always
   * goes to the inflater and this method adds the root itself; when attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static LayoutImagetoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_imageto_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required child that is absent, so a layout edit
   * that drops or renames an id fails here rather than at first use.
   */
  @NonNull
  public static LayoutImagetoListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in the order shown and stop at the first null, and id keeps that view's id. For
    // example, if image_group is found but mychat_time is not, the break leaves id as
    // R.id.mychat_time.
    missingId: {
      id = R.id.image_group;
      LinearLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
      if (imageGroup == null) {
        break missingId;
      }

      id = R.id.mychat_time;
      TextView mychatTime = ViewBindings.findChildViewById(rootView, id);
      if (mychatTime == null) {
        break missingId;
      }

      id = R.id.mysend_fail_img;
      ImageView mysendFailImg = ViewBindings.findChildViewById(rootView, id);
      if (mysendFailImg == null) {
        break missingId;
      }

      id = R.id.tb_my_user_icon;
      ImageView tbMyUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbMyUserIcon == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // RelativeLayout gives a ClassCastException instead of the missing-view message.
      return new LayoutImagetoListItemBinding((RelativeLayout) rootView, imageGroup, mychatTime,
          mysendFailImg, tbMyUserIcon);
    }
    // Turns the numeric id into its full package:id/name form, so the message ends in something
    // like id/mychat_time rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
