/*
 * Holds typed references to the views of the activity_addscene layout, so callers need not look
 * each one up by id. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind can also be called directly on a tree inflated elsewhere. It resolves
 * twenty-five child ids in a fixed order and builds the object only when every one is found;
 * otherwise it throws on the first absent id. Every reference is final, so the object reflects the
 * tree as it was at bind time.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null because bind rejects a tree that lacks any of them.
 */
public final class ActivityAddsceneBinding implements ViewBinding {
  /**
   * The top-level view given to bind, exposed through getRoot. bind casts it to LinearLayout, so
   * the layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bedRoomLayout;

  @NonNull
  public final LinearLayout customLayout;

  @NonNull
  public final LinearLayout diningLayout;

  @NonNull
  public final ImageView ivBedroom;

  @NonNull
  public final ImageView ivDining;

  @NonNull
  public final ImageView ivKtchen;

  @NonNull
  public final ImageView ivLedLike;

  @NonNull
  public final ImageView ivLedLine;

  @NonNull
  public final ImageView ivLedWiFi;

  @NonNull
  public final ImageView ivLivingroom;

  @NonNull
  public final ImageView ivRecreation;

  @NonNull
  public final ImageView ivStudy;

  @NonNull
  public final ImageView ivWork;

  @NonNull
  public final ImageView ivloo;

  @NonNull
  public final LinearLayout kitchenLayout;

  /**
   * The only field typed RelativeLayout. bind assigns the lookup for R.id.layoutCustom to this
   * type, so that view must be a RelativeLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout layoutCustom;

  @NonNull
  public final LinearLayout livingRoomLayout;

  @NonNull
  public final LinearLayout llLedlike;

  @NonNull
  public final LinearLayout llLedline;

  @NonNull
  public final LinearLayout llLedwifi;

  @NonNull
  public final LinearLayout looLayout;

  @NonNull
  public final LinearLayout recreationLayout;

  /**
   * Declared as plain View, so any widget type carrying R.id.spView satisfies bind.
   */
  @NonNull
  public final View spView;

  @NonNull
  public final LinearLayout studyLayout;

  @NonNull
  public final LinearLayout workLayout;

  /**
   * Takes the views in the same order bind finds them and stores each one unchanged. It does no
   * checking of its own, which is why only bind calls it.
   */
  private ActivityAddsceneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bedRoomLayout, @NonNull LinearLayout customLayout,
      @NonNull LinearLayout diningLayout, @NonNull ImageView ivBedroom, @NonNull ImageView ivDining,
      @NonNull ImageView ivKtchen, @NonNull ImageView ivLedLike, @NonNull ImageView ivLedLine,
      @NonNull ImageView ivLedWiFi, @NonNull ImageView ivLivingroom, @NonNull ImageView ivRecreation,
      @NonNull ImageView ivStudy, @NonNull ImageView ivWork, @NonNull ImageView ivloo,
      @NonNull LinearLayout kitchenLayout, @NonNull RelativeLayout layoutCustom,
      @NonNull LinearLayout livingRoomLayout, @NonNull LinearLayout llLedlike,
      @NonNull LinearLayout llLedline, @NonNull LinearLayout llLedwifi,
      @NonNull LinearLayout looLayout, @NonNull LinearLayout recreationLayout,
      @NonNull View spView, @NonNull LinearLayout studyLayout, @NonNull LinearLayout workLayout) {
    this.rootView = rootView;
    this.bedRoomLayout = bedRoomLayout;
    this.customLayout = customLayout;
    this.diningLayout = diningLayout;
    this.ivBedroom = ivBedroom;
    this.ivDining = ivDining;
    this.ivKtchen = ivKtchen;
    this.ivLedLike = ivLedLike;
    this.ivLedLine = ivLedLine;
    this.ivLedWiFi = ivLedWiFi;
    this.ivLivingroom = ivLivingroom;
    this.ivRecreation = ivRecreation;
    this.ivStudy = ivStudy;
    this.ivWork = ivWork;
    this.ivloo = ivloo;
    this.kitchenLayout = kitchenLayout;
    this.layoutCustom = layoutCustom;
    this.livingRoomLayout = livingRoomLayout;
    this.llLedlike = llLedlike;
    this.llLedline = llLedline;
    this.llLedwifi = llLedwifi;
    this.looLayout = looLayout;
    this.recreationLayout = recreationLayout;
    this.spView = spView;
    this.studyLayout = studyLayout;
    this.workLayout = workLayout;
  }

  /**
   * Returns the same view that was passed to bind. For the inflate overloads that is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. Without a parent, the root's layout_ attributes are
   * not turned into LayoutParams.
   */
  @NonNull
  public static ActivityAddsceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddsceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent. A non-null
    // parent still supplies matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.activity_addscene, parent, false);
    // Attaching is done by hand so that bind still receives the layout root. When attachToParent
    // is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddsceneBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names exactly the view that was not found.
    int id;
    // Each lookup below breaks out of this labelled block on a null result. The block ends in a
    // return, so reaching the code after it always means a view is missing.
    missingId: {
      id = R.id.bedRoomLayout;
      // Checks run top to bottom, so if both bedRoomLayout and workLayout are absent the error
      // names only bedRoomLayout.
      LinearLayout bedRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bedRoomLayout == null) {
        break missingId;
      }

      id = R.id.customLayout;
      LinearLayout customLayout = ViewBindings.findChildViewById(rootView, id);
      if (customLayout == null) {
        break missingId;
      }

      id = R.id.diningLayout;
      LinearLayout diningLayout = ViewBindings.findChildViewById(rootView, id);
      if (diningLayout == null) {
        break missingId;
      }

      id = R.id.ivBedroom;
      ImageView ivBedroom = ViewBindings.findChildViewById(rootView, id);
      if (ivBedroom == null) {
        break missingId;
      }

      id = R.id.ivDining;
      ImageView ivDining = ViewBindings.findChildViewById(rootView, id);
      if (ivDining == null) {
        break missingId;
      }

      id = R.id.ivKtchen;
      ImageView ivKtchen = ViewBindings.findChildViewById(rootView, id);
      if (ivKtchen == null) {
        break missingId;
      }

      id = R.id.ivLedLike;
      ImageView ivLedLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLedLike == null) {
        break missingId;
      }

      id = R.id.ivLedLine;
      ImageView ivLedLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLedLine == null) {
        break missingId;
      }

      id = R.id.ivLedWiFi;
      ImageView ivLedWiFi = ViewBindings.findChildViewById(rootView, id);
      if (ivLedWiFi == null) {
        break missingId;
      }

      id = R.id.ivLivingroom;
      ImageView ivLivingroom = ViewBindings.findChildViewById(rootView, id);
      if (ivLivingroom == null) {
        break missingId;
      }

      id = R.id.ivRecreation;
      ImageView ivRecreation = ViewBindings.findChildViewById(rootView, id);
      if (ivRecreation == null) {
        break missingId;
      }

      id = R.id.ivStudy;
      ImageView ivStudy = ViewBindings.findChildViewById(rootView, id);
      if (ivStudy == null) {
        break missingId;
      }

      id = R.id.ivWork;
      ImageView ivWork = ViewBindings.findChildViewById(rootView, id);
      if (ivWork == null) {
        break missingId;
      }

      id = R.id.ivloo;
      ImageView ivloo = ViewBindings.findChildViewById(rootView, id);
      if (ivloo == null) {
        break missingId;
      }

      id = R.id.kitchenLayout;
      LinearLayout kitchenLayout = ViewBindings.findChildViewById(rootView, id);
      if (kitchenLayout == null) {
        break missingId;
      }

      id = R.id.layoutCustom;
      RelativeLayout layoutCustom = ViewBindings.findChildViewById(rootView, id);
      if (layoutCustom == null) {
        break missingId;
      }

      id = R.id.livingRoomLayout;
      LinearLayout livingRoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (livingRoomLayout == null) {
        break missingId;
      }

      // The id is ll_ledlike while the field is llLedlike; ll_ledline and ll_ledwifi differ from
      // their fields in the same way.
      id = R.id.ll_ledlike;
      LinearLayout llLedlike = ViewBindings.findChildViewById(rootView, id);
      if (llLedlike == null) {
        break missingId;
      }

      id = R.id.ll_ledline;
      LinearLayout llLedline = ViewBindings.findChildViewById(rootView, id);
      if (llLedline == null) {
        break missingId;
      }

      id = R.id.ll_ledwifi;
      LinearLayout llLedwifi = ViewBindings.findChildViewById(rootView, id);
      if (llLedwifi == null) {
        break missingId;
      }

      id = R.id.looLayout;
      LinearLayout looLayout = ViewBindings.findChildViewById(rootView, id);
      if (looLayout == null) {
        break missingId;
      }

      id = R.id.recreationLayout;
      LinearLayout recreationLayout = ViewBindings.findChildViewById(rootView, id);
      if (recreationLayout == null) {
        break missingId;
      }

      id = R.id.spView;
      View spView = ViewBindings.findChildViewById(rootView, id);
      if (spView == null) {
        break missingId;
      }

      id = R.id.studyLayout;
      LinearLayout studyLayout = ViewBindings.findChildViewById(rootView, id);
      if (studyLayout == null) {
        break missingId;
      }

      id = R.id.workLayout;
      LinearLayout workLayout = ViewBindings.findChildViewById(rootView, id);
      if (workLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The cast requires the root itself to
      // be a LinearLayout.
      return new ActivityAddsceneBinding((LinearLayout) rootView, bedRoomLayout, customLayout,
          diningLayout, ivBedroom, ivDining, ivKtchen, ivLedLike, ivLedLine, ivLedWiFi, ivLivingroom,
          ivRecreation, ivStudy, ivWork, ivloo, kitchenLayout, layoutCustom, livingRoomLayout,
          llLedlike, llLedline, llLedwifi, looLayout, recreationLayout, spView, studyLayout,
          workLayout);
    }
    // Turns the numeric id into its full resource name, ending in id/ivStudy when ivStudy was the
    // first absent view. The message therefore identifies the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, and the exception propagates to whoever inflated or bound
    // the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
