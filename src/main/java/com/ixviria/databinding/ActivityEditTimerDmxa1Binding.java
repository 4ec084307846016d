/*
 * Binds the activity_edit_timer_dmxa1 layout's views to typed final fields: 34 child views plus
 * the RelativeLayout root. inflate builds the view tree, attaches it to a parent if asked, and
 * always passes the layout's own root to bind. bind finds each child by ID in a fixed order, and
 * only when every lookup succeeds does it call the private constructor, which stores each view
 * once. The first ID that cannot be found ends bind with a NullPointerException naming that
 * resource, so a layout missing any of these views cannot produce a partially filled binding.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.weigan.loopview.LoopView;

public final class ActivityEditTimerDmxa1Binding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot; it is typed RelativeLayout because bind
   * casts the inflated root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView btnEveryday;

  @NonNull
  public final ImageView btnRepeat;

  /**
   * The seven numbered check boxes are separate fields looked up in numeric order; the code gives
   * them no further meaning.
   */
  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final CheckBox checkBox2;

  @NonNull
  public final CheckBox checkBox3;

  @NonNull
  public final CheckBox checkBox4;

  @NonNull
  public final CheckBox checkBox5;

  @NonNull
  public final CheckBox checkBox6;

  @NonNull
  public final CheckBox checkBox7;

  @NonNull
  public final CheckBox checkBoxEveryday;

  @NonNull
  public final CheckBox checkBoxRepeat;

  @NonNull
  public final ImageView iv;

  /**
   * The three LoopView fields come from a third-party widget library, so their API is not that of
   * the platform's list views.
   */
  @NonNull
  public final LoopView listViewAmPm;

  @NonNull
  public final LoopView listViewHour;

  @NonNull
  public final LoopView listViewMinute;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llDaySelect;

  @NonNull
  public final LinearLayout llGif;

  @NonNull
  public final LinearLayout llTimeSelect;

  @NonNull
  public final LinearLayout llTurnOff;

  @NonNull
  public final LinearLayout llTurnOn;

  @NonNull
  public final TextView modetv;

  /**
   * Here no and yes are TextViews, unlike the ImageViews of the same names in
   * ActivityEditTimerBinding, so code shared between the two screens cannot use one type for both.
   */
  @NonNull
  public final TextView no;

  @NonNull
  public final ScrollView rightMenuFrame;

  @NonNull
  public final RelativeLayout rlEveryday;

  @NonNull
  public final RelativeLayout rlMode;

  @NonNull
  public final RelativeLayout rlRepeat;

  @NonNull
  public final RelativeLayout rlTopView;

  @NonNull
  public final RelativeLayout rlWeek;

  @NonNull
  public final TextView tvTurnOff;

  @NonNull
  public final TextView tvTurnOn;

  @NonNull
  public final TextView weektv;

  @NonNull
  public final TextView yes;

  /**
   * Only bind calls this constructor, after every view has been found, which is why each field can
   * be final and non-null.
   */
  private ActivityEditTimerDmxa1Binding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView btnEveryday, @NonNull ImageView btnRepeat, @NonNull CheckBox checkBox1,
      @NonNull CheckBox checkBox2, @NonNull CheckBox checkBox3, @NonNull CheckBox checkBox4,
      @NonNull CheckBox checkBox5, @NonNull CheckBox checkBox6, @NonNull CheckBox checkBox7,
      @NonNull CheckBox checkBoxEveryday, @NonNull CheckBox checkBoxRepeat, @NonNull ImageView iv,
      @NonNull LoopView listViewAmPm, @NonNull LoopView listViewHour,
      @NonNull LoopView listViewMinute, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llDaySelect, @NonNull LinearLayout llGif,
      @NonNull LinearLayout llTimeSelect, @NonNull LinearLayout llTurnOff,
      @NonNull LinearLayout llTurnOn, @NonNull TextView modetv, @NonNull TextView no,
      @NonNull ScrollView rightMenuFrame, @NonNull RelativeLayout rlEveryday,
      @NonNull RelativeLayout rlMode, @NonNull RelativeLayout rlRepeat,
      @NonNull RelativeLayout rlTopView, @NonNull RelativeLayout rlWeek,
      @NonNull TextView tvTurnOff, @NonNull TextView tvTurnOn, @NonNull TextView weektv,
      @NonNull TextView yes) {
    this.rootView = rootView;
    this.back = back;
    this.btnEveryday = btnEveryday;
    this.btnRepeat = btnRepeat;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
    this.checkBox4 = checkBox4;
    this.checkBox5 = checkBox5;
    this.checkBox6 = checkBox6;
    this.checkBox7 = checkBox7;
    this.checkBoxEveryday = checkBoxEveryday;
    this.checkBoxRepeat = checkBoxRepeat;
    this.iv = iv;
    this.listViewAmPm = listViewAmPm;
    this.listViewHour = listViewHour;
    this.listViewMinute = listViewMinute;
    this.llBottomBtn = llBottomBtn;
    this.llDaySelect = llDaySelect;
    this.llGif = llGif;
    this.llTimeSelect = llTimeSelect;
    this.llTurnOff = llTurnOff;
    this.llTurnOn = llTurnOn;
    this.modetv = modetv;
    this.no = no;
    this.rightMenuFrame = rightMenuFrame;
    this.rlEveryday = rlEveryday;
    this.rlMode = rlMode;
    this.rlRepeat = rlRepeat;
    this.rlTopView = rlTopView;
    this.rlWeek = rlWeek;
    this.tvTurnOff = tvTurnOff;
    this.tvTurnOn = tvTurnOn;
    this.weektv = weektv;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same instance bind received, so a caller can set it as content or add it to a
    // hierarchy.
    return rootView;
  }

  @NonNull
  public static ActivityEditTimerDmxa1Binding inflate(@NonNull LayoutInflater inflater) {
    // The null parent is safe here because attachToParent is false, so the overload below never
    // dereferences it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditTimerDmxa1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root and not the parent; with
    // attachToParent true, the root is added afterwards by hand, and a null parent then throws.
    View root = inflater.inflate(R.layout.activity_edit_timer_dmxa1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditTimerDmxa1Binding bind(@NonNull View rootView) {
    // Updated before each lookup, so that after a break it still identifies the view that was not
    // found.
    int id;
    // Every failed lookup breaks to the error path after this labeled block; falling through to
    // its end is the only way to build a binding, and the first missing ID in this order is the
    // one reported.
    missingId: {
      // findChildViewById is generic, and its result is cast to the declared local type on
      // assignment, so a view of another class under this ID throws ClassCastException rather than
      // returning null.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnEveryday;
      ImageView btnEveryday = ViewBindings.findChildViewById(rootView, id);
      if (btnEveryday == null) {
        break missingId;
      }

      id = R.id.btnRepeat;
      ImageView btnRepeat = ViewBindings.findChildViewById(rootView, id);
      if (btnRepeat == null) {
        break missingId;
      }

      id = R.id.checkBox1;
      CheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      CheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.checkBox3;
      CheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = R.id.checkBox4;
      CheckBox checkBox4 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox4 == null) {
        break missingId;
      }

      id = R.id.checkBox5;
      CheckBox checkBox5 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox5 == null) {
        break missingId;
      }

      id = R.id.checkBox6;
      CheckBox checkBox6 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox6 == null) {
        break missingId;
      }

      id = R.id.checkBox7;
      CheckBox checkBox7 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox7 == null) {
        break missingId;
      }

      id = R.id.checkBoxEveryday;
      CheckBox checkBoxEveryday = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxEveryday == null) {
        break missingId;
      }

      id = R.id.checkBoxRepeat;
      CheckBox checkBoxRepeat = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxRepeat == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // If the layout places anything other than a LoopView under these IDs, the cast on
      // assignment fails before the null check runs.
      id = R.id.listViewAmPm;
      LoopView listViewAmPm = ViewBindings.findChildViewById(rootView, id);
      if (listViewAmPm == null) {
        break missingId;
      }

      id = R.id.listViewHour;
      LoopView listViewHour = ViewBindings.findChildViewById(rootView, id);
      if (listViewHour == null) {
        break missingId;
      }

      id = R.id.listViewMinute;
      LoopView listViewMinute = ViewBindings.findChildViewById(rootView, id);
      if (listViewMinute == null) {
        break missingId;
      }

      id = R.id.llBottomBtn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.llDaySelect;
      LinearLayout llDaySelect = ViewBindings.findChildViewById(rootView, id);
      if (llDaySelect == null) {
        break missingId;
      }

      id = R.id.llGif;
      LinearLayout llGif = ViewBindings.findChildViewById(rootView, id);
      if (llGif == null) {
        break missingId;
      }

      id = R.id.llTimeSelect;
      LinearLayout llTimeSelect = ViewBindings.findChildViewById(rootView, id);
      if (llTimeSelect == null) {
        break missingId;
      }

      id = R.id.llTurnOff;
      LinearLayout llTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOff == null) {
        break missingId;
      }

      id = R.id.llTurnOn;
      LinearLayout llTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (llTurnOn == null) {
        break missingId;
      }

      id = R.id.modetv;
      TextView modetv = ViewBindings.findChildViewById(rootView, id);
      if (modetv == null) {
        break missingId;
      }

      id = R.id.no;
      TextView no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      // Field names are the camelCase form of underscore IDs such as right_menu_frame, so
      // searching the layout XML must use the underscore spelling.
      id = R.id.right_menu_frame;
      ScrollView rightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrame == null) {
        break missingId;
      }

      id = R.id.rl_everyday;
      RelativeLayout rlEveryday = ViewBindings.findChildViewById(rootView, id);
      if (rlEveryday == null) {
        break missingId;
      }

      id = R.id.rl_mode;
      RelativeLayout rlMode = ViewBindings.findChildViewById(rootView, id);
      if (rlMode == null) {
        break missingId;
      }

      id = R.id.rl_repeat;
      RelativeLayout rlRepeat = ViewBindings.findChildViewById(rootView, id);
      if (rlRepeat == null) {
        break missingId;
      }

      id = R.id.rlTopView;
      RelativeLayout rlTopView = ViewBindings.findChildViewById(rootView, id);
      if (rlTopView == null) {
        break missingId;
      }

      id = R.id.rl_week;
      RelativeLayout rlWeek = ViewBindings.findChildViewById(rootView, id);
      if (rlWeek == null) {
        break missingId;
      }

      id = R.id.tvTurnOff;
      TextView tvTurnOff = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOff == null) {
        break missingId;
      }

      id = R.id.tvTurnOn;
      TextView tvTurnOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTurnOn == null) {
        break missingId;
      }

      id = R.id.weektv;
      TextView weektv = ViewBindings.findChildViewById(rootView, id);
      if (weektv == null) {
        break missingId;
      }

      // This is the last required lookup; once it succeeds, every local is non-null and the
      // binding is built.
      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order; many are the same type (seven
      // CheckBoxes, several TextViews and RelativeLayouts), so a swap would still compile but bind
      // a field to the wrong view. The cast throws if the root is not a RelativeLayout.
      return new ActivityEditTimerDmxa1Binding((RelativeLayout) rootView, back, btnEveryday,
          btnRepeat, checkBox1, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7,
          checkBoxEveryday, checkBoxRepeat, iv, listViewAmPm, listViewHour, listViewMinute,
          llBottomBtn, llDaySelect, llGif, llTimeSelect, llTurnOff, llTurnOn, modetv, no,
          rightMenuFrame, rlEveryday, rlMode, rlRepeat, rlTopView, rlWeek, tvTurnOff, tvTurnOn,
          weektv, yes);
    }
    // Converts the numeric ID recorded before the break into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers never get a binding
    // with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
