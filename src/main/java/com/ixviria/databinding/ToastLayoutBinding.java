/*
 * Binds the toast_layout layout, a LinearLayout root holding an ImageView and two TextViews, to
 * typed fields, building instances only through bind once all three children are found.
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

public final class ToastLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView toastImg;

  @NonNull
  public final TextView toastSub;

  @NonNull
  public final TextView toastText;

  /**
   * toastSub and toastText share a type, so their order here must match the call in bind.
   */
  private ToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView toastImg,
      @NonNull TextView toastSub, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.toastImg = toastImg;
    this.toastSub = toastSub;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.toast_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // On a miss id names the first absent child in the order toast_img, toast_sub, toast_text;
    // with only toast_text missing, the message names toast_text.
    missingId: {
      id = R.id.toast_img;
      ImageView toastImg = ViewBindings.findChildViewById(rootView, id);
      if (toastImg == null) {
        break missingId;
      }

      id = R.id.toast_sub;
      TextView toastSub = ViewBindings.findChildViewById(rootView, id);
      if (toastSub == null) {
        break missingId;
      }

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ToastLayoutBinding((LinearLayout) rootView, toastImg, toastSub, toastText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
