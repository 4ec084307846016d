/*
 * Binds the activity_review layout to an EditText, an ImageView, a ListView, a nested
 * RelativeLayout and a TextView, under a RelativeLayout root. inflate builds the view tree, and
 * bind checks the five children in a fixed order before it constructs the binding. The fields are
 * final and set once.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etContextReview;

  @NonNull
  public final ImageView ivBack11;

  @NonNull
  public final ListView lvReply;

  @NonNull
  public final RelativeLayout rlBottomReview;

  @NonNull
  public final TextView tvSendReview;

  /**
   * This constructor is private, so an instance exists only after bind has found all five views.
   */
  private ActivityReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContextReview, @NonNull ImageView ivBack11, @NonNull ListView lvReply,
      @NonNull RelativeLayout rlBottomReview, @NonNull TextView tvSendReview) {
    this.rootView = rootView;
    this.etContextReview = etContextReview;
    this.ivBack11 = ivBack11;
    this.lvReply = lvReply;
    this.rlBottomReview = rlBottomReview;
    this.tvSendReview = tvSendReview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching, which suits setContentView.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only while attachToParent is false, since a true flag adds the root to
   * parent directly.
   */
  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToParent false lets the root pick up matching layout params
    // while the inflater still returns the root itself.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Several resource names differ from their field names, for example et_context_review and
    // etContextReview. Lookups use the resource IDs, and the failure message reports the resource
    // name, not the field.
    missingId: {
      id = R.id.et_context_review;
      EditText etContextReview = ViewBindings.findChildViewById(rootView, id);
      if (etContextReview == null) {
        break missingId;
      }

      id = R.id.iv_Back11;
      ImageView ivBack11 = ViewBindings.findChildViewById(rootView, id);
      if (ivBack11 == null) {
        break missingId;
      }

      id = R.id.lvReply;
      ListView lvReply = ViewBindings.findChildViewById(rootView, id);
      if (lvReply == null) {
        break missingId;
      }

      id = R.id.rl_bottom_review;
      RelativeLayout rlBottomReview = ViewBindings.findChildViewById(rootView, id);
      if (rlBottomReview == null) {
        break missingId;
      }

      // tvSendReview is typed only as a TextView, so any subclass, a Button among them, satisfies
      // this lookup.
      id = R.id.tv_send_review;
      TextView tvSendReview = ViewBindings.findChildViewById(rootView, id);
      if (tvSendReview == null) {
        break missingId;
      }

      // The cast needs the layout root to be a RelativeLayout, or this line throws a
      // ClassCastException.
      return new ActivityReviewBinding((RelativeLayout) rootView, etContextReview, ivBack11,
          lvReply, rlBottomReview, tvSendReview);
    }
    // Because id is reassigned before each search, a failure reports only the first absent view.
    // Later ones go unchecked until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
