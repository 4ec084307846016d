/*
 * Binds the child views of one inflated layout to typed public fields so callers can reach them
 * without doing their own lookups. Both inflate overloads end in bind, which fetches every child
 * by its R.id in a fixed order and calls the private constructor only after all 49 lookups
 * succeed. The first absent view stops the search and becomes a NullPointerException naming that
 * id's resource. The root must be a RelativeLayout, and every field is final, so a binding
 * describes one view tree for its whole life; another tree needs a new call to bind.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.MyColorPicker;
import com.home.ledble.view.colorpicker.BlackWiteSeekBarView;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;
import com.skydoves.colorpickerview.ColorPickerView;

/**
 * Implements the ViewBinding contract, whose only required method is getRoot; all other access is
 * through the public fields, which bind fills before the object is returned.
 */
public final class ActivitySelectColorDmxa0Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object that was passed to bind,
   * narrowed by a cast, not a copy.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Each field's type must match the class of the view the layout declares under that id. The
   * generic lookup in bind assigns the result without a class check of its own, so a mismatch
   * surfaces as a ClassCastException inside bind rather than the missing-view exception.
   */
  @NonNull
  public final BlackWiteSeekBarView blackWiteSelectView2;

  @NonNull
  public final Button buttonSelectColorConfirm;

  /**
   * The field name follows the layout id imageViewPicker2, not the class of the view, so the name
   * says nothing about its type.
   */
  @NonNull
  public final ColorPickerView imageViewPicker2;

  /**
   * Field names are the layout ids in camel case with underscores dropped. For example,
   * imageViewSceneAfternoontea_sun becomes imageViewSceneAfternoonteaSun, so renaming an id in the
   * layout renames the field and breaks callers that use it.
   */
  @NonNull
  public final ImageView imageViewSceneAfternoonteaSun;

  @NonNull
  public final ImageView imageViewSceneDrivemidgeSun;

  @NonNull
  public final ImageView imageViewSceneSunriseSun;

  @NonNull
  public final ImageView imageViewSceneSunsetSun;

  @NonNull
  public final ImageView ivSelectColorModeA0;

  @NonNull
  public final ImageView ivSelectColorRingA0;

  @NonNull
  public final ImageView ivSelectColorVoiceA0;

  @NonNull
  public final ImageView ivSwitchSelect;

  @NonNull
  public final LinearLayout linearChouseSelect;

  @NonNull
  public final LinearLayout llBreathe;

  @NonNull
  public final LinearLayout llCoverMode;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llGradient;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llRing;

  @NonNull
  public final LinearLayout llRingBrightnessSC;

  @NonNull
  public final LinearLayout llSelectColorBg;

  @NonNull
  public final LinearLayout llVoicecontrol;

  @NonNull
  public final MyColorPicker myColorSelect;

  /**
   * Bound under the plain id one; like every other field it is required, and its absence makes
   * bind throw.
   */
  @NonNull
  public final LinearLayout one;

  @NonNull
  public final RadioButton rbModle;

  @NonNull
  public final RadioButton rbRing;

  @NonNull
  public final RadioButton rbVoiceControl;

  @NonNull
  public final RelativeLayout rlSelectColorModeA0;

  @NonNull
  public final RelativeLayout rlSelectColorRingA0;

  @NonNull
  public final RelativeLayout rlSelectColorSegmentA0;

  @NonNull
  public final RelativeLayout rlSelectColorVoiceA0;

  /**
   * The binding sets no range, progress or listener on these six SeekBars; it only stores them, so
   * their values come from the layout and from whatever code later uses the fields.
   */
  @NonNull
  public final SeekBar seekBarBrightA0;

  @NonNull
  public final SeekBar seekBarBrightSC;

  @NonNull
  public final SeekBar seekBarModeSC;

  @NonNull
  public final SeekBar seekBarSensitivitySC;

  @NonNull
  public final SeekBar seekBarSpeedSC;

  @NonNull
  public final SeekBar seekBarSpeedSCA0;

  /**
   * The group is stored as found; the binding does not connect it to the RadioButton fields above.
   */
  @NonNull
  public final SegmentedRadioGroup srgCover;

  @NonNull
  public final TextView textGreenSelect;

  @NonNull
  public final TextView textRedSelect;

  @NonNull
  public final TextView textViewBrightSC;

  @NonNull
  public final TextView textViewModeSC;

  @NonNull
  public final TextView textViewSensitivitySC;

  @NonNull
  public final TextView textViewSpeedSC;

  @NonNull
  public final TextView tvBlueSelect;

  @NonNull
  public final TextView tvCurrentMode;

  @NonNull
  public final TextView tvRingBrightnessSC;

  @NonNull
  public final LinearLayout viewColors;

  /**
   * The last field, and the last lookup in bind; it is the id reported if only this view is
   * absent.
   */
  @NonNull
  public final WheelPicker wheelPickerTang;

  /**
   * Private, so bind is the only way to obtain an instance, and bind calls it only with views it
   * has already found. It stores references and performs no lookups or checks. Adding a view means
   * changing this parameter list, the assignments and the call in bind together, keeping the same
   * order.
   */
  private ActivitySelectColorDmxa0Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull BlackWiteSeekBarView blackWiteSelectView2,
      @NonNull Button buttonSelectColorConfirm, @NonNull ColorPickerView imageViewPicker2,
      @NonNull ImageView imageViewSceneAfternoonteaSun,
      @NonNull ImageView imageViewSceneDrivemidgeSun, @NonNull ImageView imageViewSceneSunriseSun,
      @NonNull ImageView imageViewSceneSunsetSun, @NonNull ImageView ivSelectColorModeA0,
      @NonNull ImageView ivSelectColorRingA0, @NonNull ImageView ivSelectColorVoiceA0,
      @NonNull ImageView ivSwitchSelect, @NonNull LinearLayout linearChouseSelect,
      @NonNull LinearLayout llBreathe, @NonNull LinearLayout llCoverMode,
      @NonNull LinearLayout llFlash, @NonNull LinearLayout llGradient, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llRing, @NonNull LinearLayout llRingBrightnessSC,
      @NonNull LinearLayout llSelectColorBg, @NonNull LinearLayout llVoicecontrol,
      @NonNull MyColorPicker myColorSelect, @NonNull LinearLayout one,
      @NonNull RadioButton rbModle, @NonNull RadioButton rbRing,
      @NonNull RadioButton rbVoiceControl, @NonNull RelativeLayout rlSelectColorModeA0,
      @NonNull RelativeLayout rlSelectColorRingA0, @NonNull RelativeLayout rlSelectColorSegmentA0,
      @NonNull RelativeLayout rlSelectColorVoiceA0, @NonNull SeekBar seekBarBrightA0,
      @NonNull SeekBar seekBarBrightSC, @NonNull SeekBar seekBarModeSC,
      @NonNull SeekBar seekBarSensitivitySC, @NonNull SeekBar seekBarSpeedSC,
      @NonNull SeekBar seekBarSpeedSCA0, @NonNull SegmentedRadioGroup srgCover,
      @NonNull TextView textGreenSelect, @NonNull TextView textRedSelect,
      @NonNull TextView textViewBrightSC, @NonNull TextView textViewModeSC,
      @NonNull TextView textViewSensitivitySC, @NonNull TextView textViewSpeedSC,
      @NonNull TextView tvBlueSelect, @NonNull TextView tvCurrentMode,
      @NonNull TextView tvRingBrightnessSC, @NonNull LinearLayout viewColors,
      @NonNull WheelPicker wheelPickerTang) {
    // The views remain owned by their tree; the binding only holds references, and it keeps them
    // reachable for as long as the binding itself is referenced.
    this.rootView = rootView;
    this.backImage = backImage;
    this.blackWiteSelectView2 = blackWiteSelectView2;
    this.buttonSelectColorConfirm = buttonSelectColorConfirm;
    this.imageViewPicker2 = imageViewPicker2;
    this.imageViewSceneAfternoonteaSun = imageViewSceneAfternoonteaSun;
    this.imageViewSceneDrivemidgeSun = imageViewSceneDrivemidgeSun;
    this.imageViewSceneSunriseSun = imageViewSceneSunriseSun;
    this.imageViewSceneSunsetSun = imageViewSceneSunsetSun;
    this.ivSelectColorModeA0 = ivSelectColorModeA0;
    this.ivSelectColorRingA0 = ivSelectColorRingA0;
    this.ivSelectColorVoiceA0 = ivSelectColorVoiceA0;
    this.ivSwitchSelect = ivSwitchSelect;
    this.linearChouseSelect = linearChouseSelect;
    this.llBreathe = llBreathe;
    this.llCoverMode = llCoverMode;
    this.llFlash = llFlash;
    this.llGradient = llGradient;
    this.llJump = llJump;
    this.llRing = llRing;
    this.llRingBrightnessSC = llRingBrightnessSC;
    this.llSelectColorBg = llSelectColorBg;
    this.llVoicecontrol = llVoicecontrol;
    this.myColorSelect = myColorSelect;
    this.one = one;
    this.rbModle = rbModle;
    this.rbRing = rbRing;
    this.rbVoiceControl = rbVoiceControl;
    this.rlSelectColorModeA0 = rlSelectColorModeA0;
    this.rlSelectColorRingA0 = rlSelectColorRingA0;
    this.rlSelectColorSegmentA0 = rlSelectColorSegmentA0;
    this.rlSelectColorVoiceA0 = rlSelectColorVoiceA0;
    this.seekBarBrightA0 = seekBarBrightA0;
    this.seekBarBrightSC = seekBarBrightSC;
    this.seekBarModeSC = seekBarModeSC;
    this.seekBarSensitivitySC = seekBarSensitivitySC;
    this.seekBarSpeedSC = seekBarSpeedSC;
    this.seekBarSpeedSCA0 = seekBarSpeedSCA0;
    this.srgCover = srgCover;
    this.textGreenSelect = textGreenSelect;
    this.textRedSelect = textRedSelect;
    this.textViewBrightSC = textViewBrightSC;
    this.textViewModeSC = textViewModeSC;
    this.textViewSensitivitySC = textViewSensitivitySC;
    this.textViewSpeedSC = textViewSpeedSC;
    this.tvBlueSelect = tvBlueSelect;
    this.tvCurrentMode = tvCurrentMode;
    this.tvRingBrightnessSC = tvRingBrightnessSC;
    this.viewColors = viewColors;
    this.wheelPickerTang = wheelPickerTang;
  }

  /**
   * Returns the same root on every call. All child fields live inside this view, so this is the
   * view a caller adds to a window or parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
   * It behaves exactly like inflate(inflater, null, false).
   */
  @NonNull
  public static ActivitySelectColorDmxa0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectColorDmxa0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams for the root from its layout_
    // attributes. Passing false for attachment makes inflate return the layout's own root instead
    // of parent, which bind needs because it casts that root to RelativeLayout and searches
    // beneath it.
    View root = inflater.inflate(R.layout.activity_select_color_dmxa0, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. Adding the view after inflation yields the same tree as letting the inflater
    // attach it.
    if (attachToParent) {
      parent.addView(root);
    }
    // May throw the missing-view exception from bind; in that case, with attachToParent true, the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere, provided it is a RelativeLayout and holds every
   * required id beneath it. ViewBindings.findChildViewById returns null when no matching view is
   * found, and each null check below turns that into an exit from the labeled block.
   */
  @NonNull
  public static ActivitySelectColorDmxa0Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // A break skips the return at the end of the block and falls through to the throw, leaving id
    // holding the lookup that failed. Assigning id before each lookup is what makes the reported
    // name correct.
    missingId: {
      id = R.id.backImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // For example, if backImage is found but this view is absent, id equals
      // R.id.blackWiteSelectView2 at the break, and that resource name appears in the exception.
      // When several views are absent, only the first one in this order is reported.
      id = R.id.blackWiteSelectView2;
      BlackWiteSeekBarView blackWiteSelectView2 = ViewBindings.findChildViewById(rootView, id);
      if (blackWiteSelectView2 == null) {
        break missingId;
      }

      id = R.id.buttonSelectColorConfirm;
      Button buttonSelectColorConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonSelectColorConfirm == null) {
        break missingId;
      }

      id = R.id.imageViewPicker2;
      ColorPickerView imageViewPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPicker2 == null) {
        break missingId;
      }

      // The resource id keeps its underscore while the local variable and field use camel case;
      // both spellings must change together if the id is renamed.
      id = R.id.imageViewSceneAfternoontea_sun;
      ImageView imageViewSceneAfternoonteaSun = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSceneAfternoonteaSun == null) {
        break missingId;
      }

      id = R.id.imageViewSceneDrivemidge_sun;
      ImageView imageViewSceneDrivemidgeSun = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSceneDrivemidgeSun == null) {
        break missingId;
      }

      id = R.id.imageViewSceneSunrise_sun;
      ImageView imageViewSceneSunriseSun = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSceneSunriseSun == null) {
        break missingId;
      }

      id = R.id.imageViewSceneSunset_sun;
      ImageView imageViewSceneSunsetSun = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSceneSunsetSun == null) {
        break missingId;
      }

      id = R.id.ivSelectColorModeA0;
      ImageView ivSelectColorModeA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColorModeA0 == null) {
        break missingId;
      }

      id = R.id.ivSelectColorRingA0;
      ImageView ivSelectColorRingA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColorRingA0 == null) {
        break missingId;
      }

      id = R.id.ivSelectColorVoiceA0;
      ImageView ivSelectColorVoiceA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectColorVoiceA0 == null) {
        break missingId;
      }

      id = R.id.iv_switch_select;
      ImageView ivSwitchSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchSelect == null) {
        break missingId;
      }

      id = R.id.linearChouse_select;
      LinearLayout linearChouseSelect = ViewBindings.findChildViewById(rootView, id);
      if (linearChouseSelect == null) {
        break missingId;
      }

      id = R.id.ll_breathe;
      LinearLayout llBreathe = ViewBindings.findChildViewById(rootView, id);
      if (llBreathe == null) {
        break missingId;
      }

      id = R.id.llCoverMode;
      LinearLayout llCoverMode = ViewBindings.findChildViewById(rootView, id);
      if (llCoverMode == null) {
        break missingId;
      }

      id = R.id.ll_flash;
      LinearLayout llFlash = ViewBindings.findChildViewById(rootView, id);
      if (llFlash == null) {
        break missingId;
      }

      id = R.id.ll_gradient;
      LinearLayout llGradient = ViewBindings.findChildViewById(rootView, id);
      if (llGradient == null) {
        break missingId;
      }

      id = R.id.ll_jump;
      LinearLayout llJump = ViewBindings.findChildViewById(rootView, id);
      if (llJump == null) {
        break missingId;
      }

      id = R.id.llRing;
      LinearLayout llRing = ViewBindings.findChildViewById(rootView, id);
      if (llRing == null) {
        break missingId;
      }

      id = R.id.llRingBrightnessSC;
      LinearLayout llRingBrightnessSC = ViewBindings.findChildViewById(rootView, id);
      if (llRingBrightnessSC == null) {
        break missingId;
      }

      id = R.id.llSelectColorBg;
      LinearLayout llSelectColorBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectColorBg == null) {
        break missingId;
      }

      id = R.id.llVoicecontrol;
      LinearLayout llVoicecontrol = ViewBindings.findChildViewById(rootView, id);
      if (llVoicecontrol == null) {
        break missingId;
      }

      // The lookup is generic, so the result is typed as MyColorPicker simply by the variable it
      // is assigned to.
      id = R.id.myColor_select;
      MyColorPicker myColorSelect = ViewBindings.findChildViewById(rootView, id);
      if (myColorSelect == null) {
        break missingId;
      }

      // Order among these lookups affects only which id is reported when more than one is missing;
      // it has no effect on the successful result.
      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rbModle;
      RadioButton rbModle = ViewBindings.findChildViewById(rootView, id);
      if (rbModle == null) {
        break missingId;
      }

      id = R.id.rbRing;
      RadioButton rbRing = ViewBindings.findChildViewById(rootView, id);
      if (rbRing == null) {
        break missingId;
      }

      id = R.id.rbVoiceControl;
      RadioButton rbVoiceControl = ViewBindings.findChildViewById(rootView, id);
      if (rbVoiceControl == null) {
        break missingId;
      }

      id = R.id.rlSelectColorModeA0;
      RelativeLayout rlSelectColorModeA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorModeA0 == null) {
        break missingId;
      }

      id = R.id.rlSelectColorRingA0;
      RelativeLayout rlSelectColorRingA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorRingA0 == null) {
        break missingId;
      }

      id = R.id.rlSelectColorSegmentA0;
      RelativeLayout rlSelectColorSegmentA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorSegmentA0 == null) {
        break missingId;
      }

      id = R.id.rlSelectColorVoiceA0;
      RelativeLayout rlSelectColorVoiceA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlSelectColorVoiceA0 == null) {
        break missingId;
      }

      id = R.id.seekBarBrightA0;
      SeekBar seekBarBrightA0 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightA0 == null) {
        break missingId;
      }

      id = R.id.seekBarBrightSC;
      SeekBar seekBarBrightSC = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightSC == null) {
        break missingId;
      }

      id = R.id.seekBarModeSC;
      SeekBar seekBarModeSC = ViewBindings.findChildViewById(rootView, id);
      if (seekBarModeSC == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivitySC;
      SeekBar seekBarSensitivitySC = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivitySC == null) {
        break missingId;
      }

      id = R.id.seekBarSpeedSC;
      SeekBar seekBarSpeedSC = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedSC == null) {
        break missingId;
      }

      id = R.id.seekBarSpeedSCA0;
      SeekBar seekBarSpeedSCA0 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedSCA0 == null) {
        break missingId;
      }

      // As with every lookup, a view of a different class under this id would throw
      // ClassCastException at this assignment, not break out of the block.
      id = R.id.srgCover;
      SegmentedRadioGroup srgCover = ViewBindings.findChildViewById(rootView, id);
      if (srgCover == null) {
        break missingId;
      }

      id = R.id.textGreen_select;
      TextView textGreenSelect = ViewBindings.findChildViewById(rootView, id);
      if (textGreenSelect == null) {
        break missingId;
      }

      id = R.id.textRed_select;
      TextView textRedSelect = ViewBindings.findChildViewById(rootView, id);
      if (textRedSelect == null) {
        break missingId;
      }

      id = R.id.textViewBrightSC;
      TextView textViewBrightSC = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightSC == null) {
        break missingId;
      }

      id = R.id.textViewModeSC;
      TextView textViewModeSC = ViewBindings.findChildViewById(rootView, id);
      if (textViewModeSC == null) {
        break missingId;
      }

      id = R.id.textViewSensitivitySC;
      TextView textViewSensitivitySC = ViewBindings.findChildViewById(rootView, id);
      if (textViewSensitivitySC == null) {
        break missingId;
      }

      id = R.id.textViewSpeedSC;
      TextView textViewSpeedSC = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeedSC == null) {
        break missingId;
      }

      id = R.id.tvBlue_select;
      TextView tvBlueSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBlueSelect == null) {
        break missingId;
      }

      id = R.id.tvCurrentMode;
      TextView tvCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMode == null) {
        break missingId;
      }

      id = R.id.tvRingBrightnessSC;
      TextView tvRingBrightnessSC = ViewBindings.findChildViewById(rootView, id);
      if (tvRingBrightnessSC == null) {
        break missingId;
      }

      id = R.id.viewColors;
      LinearLayout viewColors = ViewBindings.findChildViewById(rootView, id);
      if (viewColors == null) {
        break missingId;
      }

      // The final lookup; reaching the return below means all 49 children were found.
      id = R.id.wheelPicker_tang;
      WheelPicker wheelPickerTang = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerTang == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, so a root of another class
      // passes every null check and then fails here with ClassCastException. Arguments must stay
      // in the constructor's parameter order, since many share a type and a swap would still
      // compile.
      return new ActivitySelectColorDmxa0Binding((RelativeLayout) rootView, backImage,
          blackWiteSelectView2, buttonSelectColorConfirm, imageViewPicker2,
          imageViewSceneAfternoonteaSun, imageViewSceneDrivemidgeSun, imageViewSceneSunriseSun,
          imageViewSceneSunsetSun, ivSelectColorModeA0, ivSelectColorRingA0, ivSelectColorVoiceA0,
          ivSwitchSelect, linearChouseSelect, llBreathe, llCoverMode, llFlash, llGradient, llJump,
          llRing, llRingBrightnessSC, llSelectColorBg, llVoicecontrol, myColorSelect, one,
          rbModle, rbRing, rbVoiceControl, rlSelectColorModeA0, rlSelectColorRingA0,
          rlSelectColorSegmentA0, rlSelectColorVoiceA0, seekBarBrightA0, seekBarBrightSC,
          seekBarModeSC, seekBarSensitivitySC, seekBarSpeedSC, seekBarSpeedSCA0, srgCover,
          textGreenSelect, textRedSelect, textViewBrightSC, textViewModeSC, textViewSensitivitySC,
          textViewSpeedSC, tvBlueSelect, tvCurrentMode, tvRingBrightnessSC, viewColors,
          wheelPickerTang);
    }
    // Reached only through a break, with id holding an R.id value. getResourceName returns the
    // package:type/entry form, so a missing one yields a name ending in id/one.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message is the fixed prefix
    // joined with that resource name; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
