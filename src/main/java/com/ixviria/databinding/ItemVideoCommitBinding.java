/*
 * Gives typed access to the views of the item_video_commit layout, which is rooted at a
 * RelativeLayout. Both inflate overloads lead into bind. bind finds the three text views and lou
 * among the root's descendants and reuses the root itself as rlAll. If a lookup fails, it throws
 * with the first missing id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ItemVideoCommitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView lou;

  /**
   * Holds the same object as rootView, so rlAll and getRoot give one and the same view.
   */
  @NonNull
  public final RelativeLayout rlAll;

  @NonNull
  public final TextView tvContext111;

  @NonNull
  public final TextView tvName111;

  @NonNull
  public final TextView tvTime111;

  private ItemVideoCommitBinding(@NonNull RelativeLayout rootView, @NonNull TextView lou,
      @NonNull RelativeLayout rlAll, @NonNull TextView tvContext111, @NonNull TextView tvName111,
      @NonNull TextView tvTime111) {
    this.rootView = rootView;
    this.lou = lou;
    this.rlAll = rlAll;
    this.tvContext111 = tvContext111;
    this.tvName111 = tvName111;
    this.tvTime111 = tvTime111;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoCommitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCommitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by addView afterwards,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_video_commit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCommitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.lou;
      TextView lou = ViewBindings.findChildViewById(rootView, id);
      if (lou == null) {
        break missingId;
      }

      // rlAll is the root itself, taken by a cast rather than a lookup. findChildViewById searches
      // only the root's children and their subtrees, so it would never match the root's own id.
      RelativeLayout rlAll = (RelativeLayout) rootView;

      id = R.id.tv_context111;
      TextView tvContext111 = ViewBindings.findChildViewById(rootView, id);
      if (tvContext111 == null) {
        break missingId;
      }

      id = R.id.tv_name111;
      TextView tvName111 = ViewBindings.findChildViewById(rootView, id);
      if (tvName111 == null) {
        break missingId;
      }

      id = R.id.tv_time111;
      TextView tvTime111 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime111 == null) {
        break missingId;
      }

      // Both casts of rootView throw ClassCastException when the root is not a RelativeLayout.
      return new ItemVideoCommitBinding((RelativeLayout) rootView, lou, rlAll, tvContext111,
          tvName111, tvTime111);
    }
    // Resolves the id left by the failed lookup, for example the one for tv_name111, to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
