/*
 * Binds the layout_dragrecyclerview_item layout, whose root is a SlidingButtonView, to typed
 * references for a checkbox, a frame, an edit icon, the content RelativeLayout, a button row and
 * four text views. Both inflate overloads create the tree and pass it to bind. bind looks up the
 * nine children by id in field order and passes them to the private constructor. It throws a
 * NullPointerException naming the first id it cannot find, so no partly filled binding escapes.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.dragrecyclerview.view.SlidingButtonView;
import com.ixviria.R;

public final class LayoutDragrecyclerviewItemBinding implements ViewBinding {
  /**
   * The root is a SlidingButtonView, so getRoot returns that type and callers need no cast.
   */
  @NonNull
  private final SlidingButtonView rootView;

  @NonNull
  public final CheckBox checkBoxTurnOnOff;

  @NonNull
  public final FrameLayout fGifImageView;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llBtnClick;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeek;

  /**
   * Only bind reaches this, after all nine child lookups have returned non-null views.
   */
  private LayoutDragrecyclerviewItemBinding(@NonNull SlidingButtonView rootView,
      @NonNull CheckBox checkBoxTurnOnOff, @NonNull FrameLayout fGifImageView,
      @NonNull ImageView ivEdit, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llBtnClick, @NonNull TextView tvDelete, @NonNull TextView tvMode,
      @NonNull TextView tvTime, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.checkBoxTurnOnOff = checkBoxTurnOnOff;
    this.fGifImageView = fGifImageView;
    this.ivEdit = ivEdit;
    this.layoutContent = layoutContent;
    this.llBtnClick = llBtnClick;
    this.tvDelete = tvDelete;
    this.tvMode = tvMode;
    this.tvTime = tvTime;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public SlidingButtonView getRoot() {
    // Returns the SlidingButtonView that bind cast from its argument.
    return rootView;
  }

  @NonNull
  public static LayoutDragrecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the root detached, without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDragrecyclerviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below instead of by the inflater. A true flag with
    // a null parent throws there.
    View root = inflater.inflate(R.layout.layout_dragrecyclerview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDragrecyclerviewItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // findChildViewById looks only below the root, so every one of these ids must sit on a
    // descendant of the SlidingButtonView. A root that is not a ViewGroup fails at the first
    // lookup and reports checkBoxTurnOnOff.
    missingId: {
      id = R.id.checkBoxTurnOnOff;
      CheckBox checkBoxTurnOnOff = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTurnOnOff == null) {
        break missingId;
      }

      id = R.id.fGifImageView;
      FrameLayout fGifImageView = ViewBindings.findChildViewById(rootView, id);
      if (fGifImageView == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      // layout_content is found by search, unlike a root-bound field, so it must be a child view
      // rather than the root itself.
      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llBtnClick;
      LinearLayout llBtnClick = ViewBindings.findChildViewById(rootView, id);
      if (llBtnClick == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tvMode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tvWeek is checked last. Its absence surfaces only when the eight earlier views all exist.
      id = R.id.tvWeek;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a SlidingButtonView.
      return new LayoutDragrecyclerviewItemBinding((SlidingButtonView) rootView, checkBoxTurnOnOff,
          fGifImageView, ivEdit, layoutContent, llBtnClick, tvDelete, tvMode, tvTime, tvWeek);
    }
    // Turns the id of the failed lookup into a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
