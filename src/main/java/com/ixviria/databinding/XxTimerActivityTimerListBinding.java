/*
 * Holds typed references to the views of the xx_timer_activity_timer_list layout, so callers reach
 * them without their own lookups. Either inflate overload builds the view tree from that layout
 * and passes its root to bind. bind looks up seven child IDs in a fixed order and stores them,
 * with the root, in final fields. bind can also be called directly on a tree inflated elsewhere,
 * provided it carries each of those IDs and its root is a RelativeLayout. Once built, an instance
 * never changes which views it points to.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.sydarex.fastlibrary.views.NavigationBar;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class XxTimerActivityTimerListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, while the child views are public final fields that
   * the constructor sets once.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final NavigationBar navigaitonBar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvCloseTime;

  @NonNull
  public final TextView tvSendTime;

  private XxTimerActivityTimerListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivAdd, @NonNull LinearLayout llBottom,
      @NonNull NavigationBar navigaitonBar, @NonNull SwipeRecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvCloseTime,
      @NonNull TextView tvSendTime) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.llBottom = llBottom;
    this.navigaitonBar = navigaitonBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvCloseTime = tvCloseTime;
    this.tvSendTime = tvSendTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is left
   * detached for the caller to place.
   */
  @NonNull
  public static XxTimerActivityTimerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxTimerActivityTimerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always told not to attach, so parent only supplies layout parameters;
    // attachment, when wanted, is done by hand below. With attachToParent true, parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.xx_timer_activity_timer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxTimerActivityTimerListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its ID into id before searching, so a break leaves id holding exactly the
    // ID that failed. For example, if ll_bottom is absent, iv_add is found, id stays
    // R.id.ll_bottom, the last five views are never searched, and the message names ll_bottom.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.navigaitonBar;
      NavigationBar navigaitonBar = ViewBindings.findChildViewById(rootView, id);
      if (navigaitonBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tv_send_time;
      TextView tvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTime == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root makes bind throw
      // ClassCastException even when all seven IDs are found.
      return new XxTimerActivityTimerListBinding((RelativeLayout) rootView, ivAdd, llBottom,
          navigaitonBar, recyclerView, swipeRefreshLayout, tvCloseTime, tvSendTime);
    }
    // Reached only through a break; the numeric ID is turned into its resource name so the
    // exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
