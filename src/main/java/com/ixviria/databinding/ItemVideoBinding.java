/*
 * Builds typed references to the views of the item_video layout, whose root is a LinearLayout.
 * Callers either inflate the layout through one of the two inflate overloads or pass an existing
 * root to bind. Both paths end in bind, which looks up each child by id in a fixed order and hands
 * the views to the private constructor. Every reference is final, so the object reflects the view
 * tree as it was when bound.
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

import cn.calvafen.player.VideoPlayerView;

import com.ixviria.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivVvAuthor;

  @NonNull
  public final LinearLayout llComment1;

  @NonNull
  public final TextView tvAuthor66;

  @NonNull
  public final TextView tvDate66;

  @NonNull
  public final TextView tvTitle66;

  @NonNull
  public final VideoPlayerView videoPlayerView11;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemVideoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivVvAuthor,
      @NonNull LinearLayout llComment1, @NonNull TextView tvAuthor66, @NonNull TextView tvDate66,
      @NonNull TextView tvTitle66, @NonNull VideoPlayerView videoPlayerView11) {
    this.rootView = rootView;
    this.ivVvAuthor = ivVvAuthor;
    this.llComment1 = llComment1;
    this.tvAuthor66 = tvAuthor66;
    this.tvDate66 = tvDate66;
    this.tvTitle66 = tvTitle66;
    this.videoPlayerView11 = videoPlayerView11;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument, not a new view.
    return rootView;
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, the root is added
    // afterwards with addView, so a null parent combined with attachToParent true throws at that
    // call.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in field order. If both tv_Date66 and tvTitle66 are absent, the message names
    // only tv_Date66. A root that is not a ViewGroup makes findChildViewById return null at once,
    // so the error then names iv_vvAuthor.
    missingId: {
      id = R.id.iv_vvAuthor;
      ImageView ivVvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivVvAuthor == null) {
        break missingId;
      }

      id = R.id.ll_Comment1;
      LinearLayout llComment1 = ViewBindings.findChildViewById(rootView, id);
      if (llComment1 == null) {
        break missingId;
      }

      id = R.id.tv_Author66;
      TextView tvAuthor66 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor66 == null) {
        break missingId;
      }

      id = R.id.tv_Date66;
      TextView tvDate66 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate66 == null) {
        break missingId;
      }

      id = R.id.tvTitle66;
      TextView tvTitle66 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle66 == null) {
        break missingId;
      }

      id = R.id.video_player_view11;
      VideoPlayerView videoPlayerView11 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView11 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new ItemVideoBinding((LinearLayout) rootView, ivVvAuthor, llComment1, tvAuthor66,
          tvDate66, tvTitle66, videoPlayerView11);
    }
    // getResourceName turns the id left by the failed lookup into its full package:type/entry
    // name, ending for example in id/tv_Date66, which becomes the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
