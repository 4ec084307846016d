/*
 * Wraps the gv layout, whose root is a LinearLayout, in a holder with four required children: an
 * ImageView and the TextViews mtv, ttv and wtv. Both inflate overloads inflate the layout and
 * defer to bind. bind looks up the four children in field order and throws on the first one it
 * cannot find, so a returned holder has every field set.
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

public final class GvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView mtv;

  @NonNull
  public final TextView ttv;

  @NonNull
  public final TextView wtv;

  /**
   * Private, so holders come only from bind, after each view has been found.
   */
  private GvBinding(@NonNull LinearLayout rootView, @NonNull ImageView image, @NonNull TextView mtv,
      @NonNull TextView ttv, @NonNull TextView wtv) {
    this.rootView = rootView;
    this.image = image;
    this.mtv = mtv;
    this.ttv = ttv;
    this.wtv = wtv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GvBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the view is returned detached and without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent but false gives matching layout params without attaching; the addView below
    // attaches at most once and needs parent to be non-null.
    View root = inflater.inflate(R.layout.gv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GvBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches only the root's children; if the root is not a ViewGroup, this first
      // lookup returns null and the message names image.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.mtv;
      TextView mtv = ViewBindings.findChildViewById(rootView, id);
      if (mtv == null) {
        break missingId;
      }

      id = R.id.ttv;
      TextView ttv = ViewBindings.findChildViewById(rootView, id);
      if (ttv == null) {
        break missingId;
      }

      id = R.id.wtv;
      TextView wtv = ViewBindings.findChildViewById(rootView, id);
      if (wtv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four lookups succeed.
      return new GvBinding((LinearLayout) rootView, image, mtv, ttv, wtv);
    }
    // The break leaves id at the failed constant, so the message names that view's resource, for
    // example wtv when only wtv is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
