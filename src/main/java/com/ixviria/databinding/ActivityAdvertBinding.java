/*
 * Binds the activity_advert layout, which has a RelativeLayout root, to three typed references: an
 * image, a LinearLayout and a text view. bind looks up ivAdvertImage, llSkip and tvText in that
 * order and returns a binding only when all three are present. Otherwise it reports the first
 * missing id by resource name in a NullPointerException.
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

public final class ActivityAdvertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvertImage;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final TextView tvText;

  private ActivityAdvertBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvertImage,
      @NonNull LinearLayout llSkip, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivAdvertImage = ivAdvertImage;
    this.llSkip = llSkip;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false and a null parent, as in the one-argument inflate, the root is
    // created without parent layout parameters.
    View root = inflater.inflate(R.layout.activity_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAdvertImage;
      ImageView ivAdvertImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertImage == null) {
        break missingId;
      }

      id = R.id.llSkip;
      // Typed LinearLayout, so the view with id llSkip must be a LinearLayout or a subclass, or
      // the assignment throws ClassCastException.
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ActivityAdvertBinding((RelativeLayout) rootView, ivAdvertImage, llSkip, tvText);
    }
    // id still holds the value set just before the failed lookup, so the reported name matches the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
