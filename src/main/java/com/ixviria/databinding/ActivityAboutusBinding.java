/*
 * Binds an inflated layout whose root is a LinearLayout to typed fields for five required child
 * views. The inflate methods inflate the layout and hand its root to bind. bind looks up each id
 * in a fixed order and calls the private constructor only once all five are found. Otherwise it
 * throws a NullPointerException naming the resource of the first missing id.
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

import com.ixviria.R;

public final class ActivityAboutusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView imgAccount;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSpanAB;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private so that every instance comes from bind, where each argument has already been checked
   * for null.
   */
  private ActivityAboutusBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView imgAccount, @NonNull TextView tvRegister, @NonNull TextView tvSpanAB,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.back = back;
    this.imgAccount = imgAccount;
    this.tvRegister = tvRegister;
    this.tvSpanAB = tvSpanAB;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the layout's own root view, which bind casts. parent
    // only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_aboutus, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing view still throws after root has been added to
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Because id is assigned before each lookup, after a break it holds the first id that was
      // not found. With both back and tvVersion missing, for example, back is reported.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.img_account;
      TextView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.tvRegister;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tvSpanAB;
      TextView tvSpanAB = ViewBindings.findChildViewById(rootView, id);
      if (tvSpanAB == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutusBinding((LinearLayout) rootView, back, imgAccount, tvRegister,
          tvSpanAB, tvVersion);
    }
    // getResourceName gives the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
