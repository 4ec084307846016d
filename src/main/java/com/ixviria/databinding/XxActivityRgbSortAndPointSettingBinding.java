/*
 * Binds the xx_activity_rgb_sort_and_point_setting layout, a LinearLayout root, to six typed
 * children: an ImageView, a NavigationBar, two RelativeLayouts and two TextViews. Both inflate
 * overloads produce a root and pass it to bind. bind resolves the children by id and either throws
 * on the first one absent or constructs an instance in which all of them are present.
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
import com.sydarex.fastlibrary.views.NavigationBar;

public final class XxActivityRgbSortAndPointSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOk;

  @NonNull
  public final NavigationBar navigaitonBar;

  @NonNull
  public final RelativeLayout rlPixnumber;

  @NonNull
  public final RelativeLayout rlRgbsort;

  @NonNull
  public final TextView tvPixnumber;

  @NonNull
  public final TextView tvRgbsort;

  /**
   * Private, and reached only from bind; the two RelativeLayout and two TextView parameters could
   * be swapped without a compile error, so the order here and in that call must agree.
   */
  private XxActivityRgbSortAndPointSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOk, @NonNull NavigationBar navigaitonBar,
      @NonNull RelativeLayout rlPixnumber, @NonNull RelativeLayout rlRgbsort,
      @NonNull TextView tvPixnumber, @NonNull TextView tvRgbsort) {
    this.rootView = rootView;
    this.ivOk = ivOk;
    this.navigaitonBar = navigaitonBar;
    this.rlPixnumber = rlPixnumber;
    this.rlRgbsort = rlRgbsort;
    this.tvPixnumber = tvPixnumber;
    this.tvRgbsort = tvRgbsort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxActivityRgbSortAndPointSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxActivityRgbSortAndPointSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the root is attached only by the
    // addView below; a null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.xx_activity_rgb_sort_and_point_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxActivityRgbSortAndPointSettingBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the first missing child; if
    // iv_ok is absent the message names iv_ok and no other id is checked.
    missingId: {
      id = R.id.iv_ok;
      ImageView ivOk = ViewBindings.findChildViewById(rootView, id);
      if (ivOk == null) {
        break missingId;
      }

      id = R.id.navigaitonBar;
      NavigationBar navigaitonBar = ViewBindings.findChildViewById(rootView, id);
      if (navigaitonBar == null) {
        break missingId;
      }

      id = R.id.rl_pixnumber;
      RelativeLayout rlPixnumber = ViewBindings.findChildViewById(rootView, id);
      if (rlPixnumber == null) {
        break missingId;
      }

      id = R.id.rl_rgbsort;
      RelativeLayout rlRgbsort = ViewBindings.findChildViewById(rootView, id);
      if (rlRgbsort == null) {
        break missingId;
      }

      id = R.id.tv_pixnumber;
      TextView tvPixnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPixnumber == null) {
        break missingId;
      }

      id = R.id.tv_rgbsort;
      TextView tvRgbsort = ViewBindings.findChildViewById(rootView, id);
      if (tvRgbsort == null) {
        break missingId;
      }

      // Throws ClassCastException when rootView is not a LinearLayout.
      return new XxActivityRgbSortAndPointSettingBinding((LinearLayout) rootView, ivOk,
          navigaitonBar, rlPixnumber, rlRgbsort, tvPixnumber, tvRgbsort);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
