/*
 * Binds the activity_newscene layout, a LinearLayout root, to nine child views: three ImageViews,
 * a RoundImageView, three RelativeLayouts and two TextViews. inflate creates the view tree without
 * attaching it, attaches it only on request, and calls bind. bind resolves each id in declaration
 * order and either returns a holder with every field set or throws naming the first id it could
 * not find. The fields are final, so a holder stays tied to the one tree it was bound to; a
 * different tree needs its own bind call.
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

import com.home.ledble.view.custom.RoundImageView;
import com.ixviria.R;

public final class ActivityNewsceneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivArrow3;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final RelativeLayout layoutName;

  @NonNull
  public final RelativeLayout layoutPic;

  @NonNull
  public final RelativeLayout layoutService;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvService;

  /**
   * The constructor is private and is called only from bind, after every view has passed its null
   * check.
   */
  private ActivityNewsceneBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrow2, @NonNull ImageView ivArrow3, @NonNull RoundImageView ivHead,
      @NonNull RelativeLayout layoutName, @NonNull RelativeLayout layoutPic,
      @NonNull RelativeLayout layoutService, @NonNull TextView tvName,
      @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivArrow2 = ivArrow2;
    this.ivArrow3 = ivArrow3;
    this.ivHead = ivHead;
    this.layoutName = layoutName;
    this.layoutPic = layoutPic;
    this.layoutService = layoutService;
    this.tvName = tvName;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind cast from its argument; the layout must be added to
    // a window or parent by the caller unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityNewsceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so bind always works on the
    // layout's own root and never on the parent's children.
    View root = inflater.inflate(R.layout.activity_newscene, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsceneBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Each step overwrites id before searching. If ivArrow2 and tvService are both missing, bind
      // reports ivArrow2 and never looks for the rest.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivArrow3;
      ImageView ivArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow3 == null) {
        break missingId;
      }

      id = R.id.ivHead;
      // A view under the ivHead id that is not a RoundImageView passes the null check but throws
      // ClassCastException on assignment, because the generic lookup casts to the declared type.
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layoutName;
      RelativeLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layoutPic;
      RelativeLayout layoutPic = ViewBindings.findChildViewById(rootView, id);
      if (layoutPic == null) {
        break missingId;
      }

      id = R.id.layoutService;
      RelativeLayout layoutService = ViewBindings.findChildViewById(rootView, id);
      if (layoutService == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvService;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and runs only after all nine lookups succeed.
      return new ActivityNewsceneBinding((LinearLayout) rootView, ivArrow, ivArrow2, ivArrow3,
          ivHead, layoutName, layoutPic, layoutService, tvName, tvService);
    }
    // The resource name comes from the view's own Resources, so the message ends in the entry
    // name, for example id/tvService.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
