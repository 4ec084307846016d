/*
 * Binds the activity_chip_select layout to typed fields. inflate builds the tree from that layout
 * and passes its root to bind, which finds nine child views by id. bind then hands them, with the
 * root, to the private constructor. Use inflate for a new tree or bind for one already inflated. A
 * missing child aborts binding with a NullPointerException naming the first absent id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityChipSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and camel case applied, so
   * btn_pix_set becomes btnPixSet. Back keeps its capital because its id has one.
   */
  @NonNull
  public final ImageView Back;

  @NonNull
  public final Button btnPixSet;

  @NonNull
  public final Button buttonChipselectOk;

  @NonNull
  public final ListView lvLeft;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  /**
   * Typed Button, as bind looks it up, so Button methods are available on it whatever its prefix
   * suggests.
   */
  @NonNull
  public final Button tvPixNum;

  @NonNull
  public final TextView tvPixResult;

  @NonNull
  public final TextView tvRgbResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after checking every argument for null.
   */
  private ActivityChipSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView Back,
      @NonNull Button btnPixSet, @NonNull Button buttonChipselectOk, @NonNull ListView lvLeft,
      @NonNull RelativeLayout relativeLayoutHeader, @NonNull Button tvPixNum,
      @NonNull TextView tvPixResult, @NonNull TextView tvRgbResult, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Back = Back;
    this.btnPixSet = btnPixSet;
    this.buttonChipselectOk = buttonChipselectOk;
    this.lvLeft = lvLeft;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.tvPixNum = tvPixNum;
    this.tvPixResult = tvPixResult;
    this.tvRgbResult = tvRgbResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChipSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the returned view is the layout root, then attaches it by hand.
   * parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityChipSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chip_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any addView, so a failed bind leaves root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChipSelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each break skips the return and lands on the error path, with id still naming the view just
    // missed.
    missingId: {
      id = R.id.Back;
      ImageView Back = ViewBindings.findChildViewById(rootView, id);
      if (Back == null) {
        break missingId;
      }

      // Order affects only which id the error reports. If both btn_pix_set and lv_left are
      // missing, only btn_pix_set is named.
      id = R.id.btn_pix_set;
      Button btnPixSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPixSet == null) {
        break missingId;
      }

      id = R.id.button_chipselect_ok;
      Button buttonChipselectOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonChipselectOk == null) {
        break missingId;
      }

      id = R.id.lv_left;
      ListView lvLeft = ViewBindings.findChildViewById(rootView, id);
      if (lvLeft == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_pix_num;
      Button tvPixNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPixNum == null) {
        break missingId;
      }

      id = R.id.tv_pix_result;
      TextView tvPixResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPixResult == null) {
        break missingId;
      }

      id = R.id.tv_rgb_result;
      TextView tvRgbResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRgbResult == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casts to LinearLayout, which throws ClassCastException if the root given to bind is
      // another type.
      return new ActivityChipSelectBinding((LinearLayout) rootView, Back, btnPixSet,
          buttonChipselectOk, lvLeft, relativeLayoutHeader, tvPixNum, tvPixResult, tvRgbResult,
          tvTitle);
    }
    // Converts the int id back to its resource name so the exception text identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
