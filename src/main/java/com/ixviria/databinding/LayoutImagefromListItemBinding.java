/*
 * Binds the two views of layout_imagefrom_list_item, a time TextView and an icon ImageView, under
 * a RelativeLayout root. Each inflate overload inflates the layout and passes the tree to bind.
 * bind finds both children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutImagefromListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatTime;

  @NonNull
  public final ImageView tbOtherUserIcon;

  /**
   * Reached only from bind once both lookups return non-null views.
   */
  private LayoutImagefromListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatTime, @NonNull ImageView tbOtherUserIcon) {
    this.rootView = rootView;
    this.chatTime = chatTime;
    this.tbOtherUserIcon = tbOtherUserIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImagefromListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImagefromListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately by addView, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.layout_imagefrom_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImagefromListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // chat_time is checked before tb_other_user_icon. If both are missing, only chat_time appears
    // in the message.
    missingId: {
      id = R.id.chat_time;
      TextView chatTime = ViewBindings.findChildViewById(rootView, id);
      if (chatTime == null) {
        break missingId;
      }

      id = R.id.tb_other_user_icon;
      ImageView tbOtherUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tbOtherUserIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new LayoutImagefromListItemBinding((RelativeLayout) rootView, chatTime,
          tbOtherUserIcon);
    }
    // Converts the failing id into its package:id/name resource string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
