/*
 * Binds the activity_code layout to typed fields. inflate builds the tree and passes its root to
 * bind, which checks eleven child views by id in a fixed order. bind then gives them to the
 * private constructor along with the root. getRoot returns the LinearLayout root unchanged.
 * Binding either yields every view or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * Instances come only from bind, so every public field is a non-null view located under the bound
 * root.
 */
public final class ActivityCodeBinding implements ViewBinding {
  /**
   * Cast from the view handed to bind rather than looked up by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backcode;

  /**
   * Start code and spacer code each have a set button, a num button and a result text view. Each
   * of these is looked up by its own id.
   */
  @NonNull
  public final Button btnSpacercodeSet;

  @NonNull
  public final Button btnStartcodeSet;

  @NonNull
  public final Button buttonChipselectOk;

  @NonNull
  public final ListView lvLeft;

  /**
   * Both num fields are typed Button, as bind finds them.
   */
  @NonNull
  public final Button spacercodeNum;

  @NonNull
  public final Button startcodeNum;

  @NonNull
  public final TextView tvRgbResult;

  @NonNull
  public final TextView tvSpacercodeResult;

  @NonNull
  public final TextView tvStartcodeResult;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns each argument as given. Null checks have already happened in bind.
   */
  private ActivityCodeBinding(@NonNull LinearLayout rootView, @NonNull ImageView backcode,
      @NonNull Button btnSpacercodeSet, @NonNull Button btnStartcodeSet,
      @NonNull Button buttonChipselectOk, @NonNull ListView lvLeft,
      @NonNull Button spacercodeNum, @NonNull Button startcodeNum, @NonNull TextView tvRgbResult,
      @NonNull TextView tvSpacercodeResult, @NonNull TextView tvStartcodeResult,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.backcode = backcode;
    this.btnSpacercodeSet = btnSpacercodeSet;
    this.btnStartcodeSet = btnStartcodeSet;
    this.buttonChipselectOk = buttonChipselectOk;
    this.lvLeft = lvLeft;
    this.spacercodeNum = spacercodeNum;
    this.startcodeNum = startcodeNum;
    this.tvRgbResult = tvRgbResult;
    this.tvSpacercodeResult = tvSpacercodeResult;
    this.tvStartcodeResult = tvStartcodeResult;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so nothing is attached and the root gets no parent layout params.
   */
  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, which bind needs, rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_code, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after attaching, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id holding the missing view's id. Only a
    // complete set reaches the return.
    missingId: {
      id = R.id.backcode;
      ImageView backcode = ViewBindings.findChildViewById(rootView, id);
      if (backcode == null) {
        break missingId;
      }

      id = R.id.btn_spacercode_set;
      Button btnSpacercodeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSpacercodeSet == null) {
        break missingId;
      }

      id = R.id.btn_startcode_set;
      Button btnStartcodeSet = ViewBindings.findChildViewById(rootView, id);
      if (btnStartcodeSet == null) {
        break missingId;
      }

      // button_chipselect_ok and lv_left are also looked up by the chip select binding. Each bind
      // searches only under its own root, so the shared names do not mix the two layouts' views.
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

      id = R.id.spacercodeNum;
      Button spacercodeNum = ViewBindings.findChildViewById(rootView, id);
      if (spacercodeNum == null) {
        break missingId;
      }

      id = R.id.startcodeNum;
      Button startcodeNum = ViewBindings.findChildViewById(rootView, id);
      if (startcodeNum == null) {
        break missingId;
      }

      id = R.id.tv_rgb_result;
      TextView tvRgbResult = ViewBindings.findChildViewById(rootView, id);
      if (tvRgbResult == null) {
        break missingId;
      }

      id = R.id.tv_spacercode_result;
      TextView tvSpacercodeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvSpacercodeResult == null) {
        break missingId;
      }

      id = R.id.tv_startcode_result;
      TextView tvStartcodeResult = ViewBindings.findChildViewById(rootView, id);
      if (tvStartcodeResult == null) {
        break missingId;
      }

      // tvTitle is checked last, so it is reported only when all ten earlier views were found.
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is given a root of another type.
      return new ActivityCodeBinding((LinearLayout) rootView, backcode, btnSpacercodeSet,
          btnStartcodeSet, buttonChipselectOk, lvLeft, spacercodeNum, startcodeNum, tvRgbResult,
          tvSpacercodeResult, tvStartcodeResult, tvTitle);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
