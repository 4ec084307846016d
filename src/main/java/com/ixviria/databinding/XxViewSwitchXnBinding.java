/*
 * Binds the xx_view_switch_xn layout, whose three ImageViews are looked up below a RelativeLayout
 * root. shakeView is not searched like the other children: it is the root itself, so the holder
 * stores the same object twice, as rootView and as shakeView. inflate produces the tree and defers
 * to bind. bind throws a NullPointerException naming the first of the three image IDs that is
 * absent.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class XxViewSwitchXnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView shakeOneIv;

  @NonNull
  public final ImageView shakeThreeIv;

  @NonNull
  public final ImageView shakeTwoIv;

  /**
   * Always the same instance as rootView; no separate lookup fills it.
   */
  @NonNull
  public final RelativeLayout shakeView;

  private XxViewSwitchXnBinding(@NonNull RelativeLayout rootView, @NonNull ImageView shakeOneIv,
      @NonNull ImageView shakeThreeIv, @NonNull ImageView shakeTwoIv,
      @NonNull RelativeLayout shakeView) {
    this.rootView = rootView;
    this.shakeOneIv = shakeOneIv;
    this.shakeThreeIv = shakeThreeIv;
    this.shakeTwoIv = shakeTwoIv;
    this.shakeView = shakeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxViewSwitchXnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxViewSwitchXnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.xx_view_switch_xn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxViewSwitchXnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.shake_one_iv;
      ImageView shakeOneIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeOneIv == null) {
        break missingId;
      }

      // The search order is one, three, two, and this order decides which ID the error message
      // names when several images are absent.
      id = R.id.shake_three_iv;
      ImageView shakeThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeThreeIv == null) {
        break missingId;
      }

      id = R.id.shake_two_iv;
      ImageView shakeTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeTwoIv == null) {
        break missingId;
      }

      // Taken from the root without a lookup, because findChildViewById searches only below
      // rootView and would not return the root itself.
      RelativeLayout shakeView = (RelativeLayout) rootView;

      return new XxViewSwitchXnBinding((RelativeLayout) rootView, shakeOneIv, shakeThreeIv,
          shakeTwoIv, shakeView);
    }
    // Reachable only for a missing image view, since shakeView never goes through a lookup that
    // can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
