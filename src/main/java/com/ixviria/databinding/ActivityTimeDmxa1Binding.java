/*
 * Binds the twenty-one required views of the activity_time_dmxa1 layout, under a RelativeLayout
 * root, to final public fields. Both inflate overloads create the tree and delegate to bind, which
 * looks up every view by ID in declaration order and builds the object only if none is missing.
 * Some field names do not match their view types: closeTime and sure are TextViews,
 * llSelectColorBg is a RelativeLayout and rlSelectColorBg is a LinearLayout. Code using them must
 * go by the declared types.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityTimeDmxa1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  /**
   * The duration fields run 120, 30, 60, 90 here and in bind, so when btn120Min and btn30Min are
   * both absent the exception names btn120Min.
   */
  @NonNull
  public final TextView btn120Min;

  @NonNull
  public final TextView btn30Min;

  @NonNull
  public final TextView btn60Min;

  @NonNull
  public final TextView btn90Min;

  /**
   * Declared as TextView, although the activity_time bindings use Button for an ID of the same
   * name; each binding's type follows its own layout.
   */
  @NonNull
  public final TextView closeTime;

  @NonNull
  public final GridView gv;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivAddTimer;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Prefixed ll yet typed RelativeLayout, while rlSelectColorBg below is a LinearLayout; the
   * types, checked by cast in bind, are what the layout holds.
   */
  @NonNull
  public final RelativeLayout llSelectColorBg;

  @NonNull
  public final LinearLayout llTop;

  /**
   * This is the androidx RecyclerView, so the layout must use that class for this ID; any other
   * view type makes bind throw ClassCastException when assigning it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final RelativeLayout rlCustomTimer;

  @NonNull
  public final LinearLayout rlSelectColorBg;

  @NonNull
  public final RelativeLayout rlSendSuccess;

  @NonNull
  public final RelativeLayout rlSleepTimer;

  @NonNull
  public final TextView sure;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCustom;

  /**
   * Takes all twenty-one views in the same order as the fields; changing the layout's IDs means
   * changing the parameter list, the assignments and the call in bind together.
   */
  private ActivityTimeDmxa1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView btn120Min, @NonNull TextView btn30Min, @NonNull TextView btn60Min,
      @NonNull TextView btn90Min, @NonNull TextView closeTime, @NonNull GridView gv,
      @NonNull ImageView iv, @NonNull ImageView ivAddTimer, @NonNull LinearLayout llBottomBtn,
      @NonNull RelativeLayout llSelectColorBg, @NonNull LinearLayout llTop,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlBg,
      @NonNull RelativeLayout rlCustomTimer, @NonNull LinearLayout rlSelectColorBg,
      @NonNull RelativeLayout rlSendSuccess, @NonNull RelativeLayout rlSleepTimer,
      @NonNull TextView sure, @NonNull TextView tvTitle, @NonNull TextView tvTitleCustom) {
    this.rootView = rootView;
    this.back = back;
    this.btn120Min = btn120Min;
    this.btn30Min = btn30Min;
    this.btn60Min = btn60Min;
    this.btn90Min = btn90Min;
    this.closeTime = closeTime;
    this.gv = gv;
    this.iv = iv;
    this.ivAddTimer = ivAddTimer;
    this.llBottomBtn = llBottomBtn;
    this.llSelectColorBg = llSelectColorBg;
    this.llTop = llTop;
    this.recyclerView = recyclerView;
    this.rlBg = rlBg;
    this.rlCustomTimer = rlCustomTimer;
    this.rlSelectColorBg = rlSelectColorBg;
    this.rlSendSuccess = rlSendSuccess;
    this.rlSleepTimer = rlSleepTimer;
    this.sure = sure;
    this.tvTitle = tvTitle;
    this.tvTitleCustom = tvTitleCustom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeDmxa1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always gets the root of activity_time_dmxa1; with
    // attachToParent true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_time_dmxa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeDmxa1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step sets id first, so after a break it names the first absent view; with back present
    // and btn120Min absent, the exception names btn120Min and no later lookup runs.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btn120Min;
      TextView btn120Min = ViewBindings.findChildViewById(rootView, id);
      if (btn120Min == null) {
        break missingId;
      }

      id = R.id.btn30Min;
      TextView btn30Min = ViewBindings.findChildViewById(rootView, id);
      if (btn30Min == null) {
        break missingId;
      }

      id = R.id.btn60Min;
      TextView btn60Min = ViewBindings.findChildViewById(rootView, id);
      if (btn60Min == null) {
        break missingId;
      }

      id = R.id.btn90Min;
      TextView btn90Min = ViewBindings.findChildViewById(rootView, id);
      if (btn90Min == null) {
        break missingId;
      }

      id = R.id.closeTime;
      TextView closeTime = ViewBindings.findChildViewById(rootView, id);
      if (closeTime == null) {
        break missingId;
      }

      id = R.id.gv;
      GridView gv = ViewBindings.findChildViewById(rootView, id);
      if (gv == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivAddTimer;
      ImageView ivAddTimer = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTimer == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llSelectColorBg;
      RelativeLayout llSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectColorBg == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Field names and IDs differ here and at tvTitle_custom: the IDs rl_bg and tvTitle_custom
      // map to the fields rlBg and tvTitleCustom.
      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.rlCustomTimer;
      RelativeLayout rlCustomTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomTimer == null) {
        break missingId;
      }

      id = R.id.rlSelectColorBg;
      LinearLayout rlSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorBg == null) {
        break missingId;
      }

      id = R.id.rlSendSuccess;
      RelativeLayout rlSendSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSendSuccess == null) {
        break missingId;
      }

      id = R.id.rlSleepTimer;
      RelativeLayout rlSleepTimer = ViewBindings.findChildViewById(rootView, id);
      if (rlSleepTimer == null) {
        break missingId;
      }

      id = R.id.sure;
      TextView sure = ViewBindings.findChildViewById(rootView, id);
      if (sure == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle_custom;
      TextView tvTitleCustom = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCustom == null) {
        break missingId;
      }

      // This line is reached only after all twenty-one lookups succeed; the cast then requires the
      // layout's root to be a RelativeLayout to match getRoot.
      return new ActivityTimeDmxa1Binding((RelativeLayout) rootView, back, btn120Min, btn30Min,
          btn60Min, btn90Min, closeTime, gv, iv, ivAddTimer, llBottomBtn, llSelectColorBg, llTop,
          recyclerView, rlBg, rlCustomTimer, rlSelectColorBg, rlSendSuccess, rlSleepTimer, sure,
          tvTitle, tvTitleCustom);
    }
    // getResourceName gives the package:type/entry form, so the message names the layout ID, for
    // example one ending in id/tvTitle_custom, instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
