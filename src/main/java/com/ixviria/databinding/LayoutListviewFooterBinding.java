/*
 * Gives typed access to the views of the layout_listview_footer layout, whose RelativeLayout root
 * also fills the rlFooter field. The inflate overloads create the tree and call bind. bind
 * searches for llLoading and tvTips, takes rlFooter straight from the root, and stores all three
 * in final fields.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class LayoutListviewFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Holds the same object that getRoot returns, because bind assigns the root view itself here
   * instead of searching for a child.
   */
  @NonNull
  public final RelativeLayout rlFooter;

  @NonNull
  public final TextView tvTips;

  private LayoutListviewFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llLoading, @NonNull RelativeLayout rlFooter,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llLoading = llLoading;
    this.rlFooter = rlFooter;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The container supplies layout parameters but is never attached to by the inflater, since it
   * always gets false. The root is added only when attachToParent is true, and parent must then be
   * non-null.
   */
  @NonNull
  public static LayoutListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_listview_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListviewFooterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Only llLoading and tvTips can trigger the missing-view exception. If llLoading is absent, id
    // is R.id.llLoading and the tvTips lookup never runs.
    missingId: {
      id = R.id.llLoading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      // No lookup happens here, so this step cannot report a missing id. A root that is not a
      // RelativeLayout throws ClassCastException at this point, before tvTips is searched.
      RelativeLayout rlFooter = (RelativeLayout) rootView;

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutListviewFooterBinding((RelativeLayout) rootView, llLoading, rlFooter,
          tvTips);
    }
    // id holds the lookup that failed, either llLoading or tvTips, and its resource name goes into
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
