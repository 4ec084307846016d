/*
 * Binds the layout xx_time_list_item: a RelativeLayout root with one ImageView and three
 * TextViews, found by the ids iv_open, tv_date, tv_mode and tv_week. Both inflate methods pass the
 * inflated root to bind. bind finds the four children in that order and builds the binding only
 * when all are present; otherwise it throws with the first missing id.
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

public final class XxTimeListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMode;

  @NonNull
  public final TextView tvWeek;

  private XxTimeListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivOpen,
      @NonNull TextView tvDate, @NonNull TextView tvMode, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.ivOpen = ivOpen;
    this.tvDate = tvDate;
    this.tvMode = tvMode;
    this.tvWeek = tvWeek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxTimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing the parent lets the root's own layout params apply while the inflater still returns
   * the root. A true attachToParent calls addView, so the parent must then be non-null.
   */
  @NonNull
  public static XxTimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call performs four lookups. If tv_mode and tv_week are both absent, the message reports
   * tv_mode, since it is checked first. The root must be a RelativeLayout for the final cast to
   * succeed.
   */
  @NonNull
  public static XxTimeListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      TextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      return new XxTimeListItemBinding((RelativeLayout) rootView, ivOpen, tvDate, tvMode, tvWeek);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
