/*
 * Binds the item_video_reply layout, which is rooted at a LinearLayout, to nine typed child
 * references: one ImageView, seven TextViews and a VideoPlayerView. The inflate overloads only
 * create the view tree and then delegate to bind. bind looks up each child by id in the same order
 * as the fields. The first lookup that finds nothing stops the search and turns that id into a
 * NullPointerException, so a partly bound object is never built.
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

public final class ItemVideoReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ci2;

  @NonNull
  public final TextView tvAuthor9;

  @NonNull
  public final TextView tvComment9;

  @NonNull
  public final TextView tvContent9;

  @NonNull
  public final TextView tvDate9;

  @NonNull
  public final TextView tvFloorHost9;

  @NonNull
  public final TextView tvFloorNo9;

  @NonNull
  public final TextView tvSay9;

  @NonNull
  public final VideoPlayerView videoPlayerView9;

  /**
   * Reached only from bind after all nine lookups succeed, which is what keeps the NonNull
   * promises on the public fields true.
   */
  private ItemVideoReplyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ci2,
      @NonNull TextView tvAuthor9, @NonNull TextView tvComment9, @NonNull TextView tvContent9,
      @NonNull TextView tvDate9, @NonNull TextView tvFloorHost9, @NonNull TextView tvFloorNo9,
      @NonNull TextView tvSay9, @NonNull VideoPlayerView videoPlayerView9) {
    this.rootView = rootView;
    this.ci2 = ci2;
    this.tvAuthor9 = tvAuthor9;
    this.tvComment9 = tvComment9;
    this.tvContent9 = tvContent9;
    this.tvDate9 = tvDate9;
    this.tvFloorHost9 = tvFloorHost9;
    this.tvFloorNo9 = tvFloorNo9;
    this.tvSay9 = tvSay9;
    this.videoPlayerView9 = videoPlayerView9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind; bind cast it, so it has that type.
    return rootView;
  }

  @NonNull
  public static ItemVideoReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand with addView after inflation rather than passed to the
    // inflater. A true flag therefore needs a non-null parent, or the addView call throws.
    View root = inflater.inflate(R.layout.item_video_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoReplyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores the id before searching, so the break leaves id naming the view that
    // failed. If ci_2 is present but tvAuthor9 is not, id holds tvAuthor9's id when the block
    // exits.
    missingId: {
      id = R.id.ci_2;
      ImageView ci2 = ViewBindings.findChildViewById(rootView, id);
      if (ci2 == null) {
        break missingId;
      }

      id = R.id.tvAuthor9;
      TextView tvAuthor9 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor9 == null) {
        break missingId;
      }

      id = R.id.tv_comment9;
      TextView tvComment9 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment9 == null) {
        break missingId;
      }

      id = R.id.tvContent9;
      TextView tvContent9 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent9 == null) {
        break missingId;
      }

      id = R.id.tvDate9;
      TextView tvDate9 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate9 == null) {
        break missingId;
      }

      id = R.id.tvFloorHost9;
      TextView tvFloorHost9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorHost9 == null) {
        break missingId;
      }

      id = R.id.tvFloorNo9;
      TextView tvFloorNo9 = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorNo9 == null) {
        break missingId;
      }

      id = R.id.tv_say9;
      TextView tvSay9 = ViewBindings.findChildViewById(rootView, id);
      if (tvSay9 == null) {
        break missingId;
      }

      // VideoPlayerView is the last lookup. Its absence is reported only when all eight earlier
      // views were found.
      id = R.id.video_player_view9;
      VideoPlayerView videoPlayerView9 = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView9 == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when the layout's root is not a LinearLayout,
      // even if every child was found.
      return new ItemVideoReplyBinding((LinearLayout) rootView, ci2, tvAuthor9, tvComment9,
          tvContent9, tvDate9, tvFloorHost9, tvFloorNo9, tvSay9, videoPlayerView9);
    }
    // The resource name comes from the root's Resources, so the message shows the full
    // package:id/name form rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
