/*
 * Wires the views of the layout_main_title layout into typed, final fields so callers can reach
 * them without their own findViewById calls. Either inflate overload inflates the layout, may
 * attach it to a parent, and then hands the root to bind. bind looks up every required child by id
 * and passes the results by position to the private constructor. bind is the only way to get an
 * instance, so every field is non-null once an object exists. The first id not found stops the
 * lookups and raises a NullPointerException naming that id, and the root LinearLayout is held
 * twice, as rootView and as topCenterLayoutWarp.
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
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.ColorTextExViewGroup;
import com.ixviria.R;

/**
 * Holds one reference per view in the layout, each typed as the widget its lookup expects;
 * instances are immutable. Changing an id or widget type in the layout means changing the matching
 * field, constructor parameter, assignment, lookup and constructor argument together.
 */
public final class LayoutMainTitleBinding implements ViewBinding {
  /**
   * The inflated or supplied root returned by getRoot; the same object is also exposed as
   * topCenterLayoutWarp, so both names reach one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three aisle radio buttons are declared in the alphabetical order of their names (One,
   * Three, Two), not numeric order. That order is repeated in the constructor parameters and in
   * bind's argument list, so a new field must go in at the matching position in all three.
   */
  @NonNull
  public final RadioButton aisleOne;

  @NonNull
  public final RadioButton aisleThree;

  @NonNull
  public final RadioButton aisleTwo;

  @NonNull
  public final LinearLayout backLinearLayout;

  /**
   * Plain Buttons; btnCycleBLEA1 and btnCycleDMX00 are separate ids, and like every field here
   * each one must be present or bind throws.
   */
  @NonNull
  public final Button btnChangeColor;

  @NonNull
  public final Button btnCycleBLEA1;

  @NonNull
  public final Button btnCycleDMX00;

  @NonNull
  public final Button btnEdlitColor;

  /**
   * Toggle buttons keep a checked state, unlike the plain Buttons around them. Their ids use
   * underscores (btn_mode_cycle, btn_mode_cycle_vo, btn_mode_play) while the fields are camel
   * case, so searching the layout by field name will not find them.
   */
  @NonNull
  public final ToggleButton btnModeCycle;

  @NonNull
  public final ToggleButton btnModeCycleVo;

  @NonNull
  public final ToggleButton btnModePlay;

  @NonNull
  public final Button btnTimerAdd;

  @NonNull
  public final Button btnTimerDmxA1;

  @NonNull
  public final TextView customtop;

  /**
   * Despite the imageView prefix this is typed and looked up as a Button, so code that treats it
   * as an ImageView will not compile against this field.
   */
  @NonNull
  public final Button imageViewPlayModeDMX00;

  /**
   * ImageViews; like every other field they are required, so any layout variant that lacks one of
   * them makes bind throw.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgLogo;

  @NonNull
  public final ImageView ivDimA0;

  @NonNull
  public final ImageView ivLeftMenu;

  @NonNull
  public final ImageView ivMusicA0;

  @NonNull
  public final ImageView ivPixSetDmxa1;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final ImageView ivRingA0;

  @NonNull
  public final ImageView ivVoiceA0;

  /**
   * LinearLayout containers; llModeTopBLEA1 and llModeTopDMX00 are distinct from the rlModeTop
   * fields further down, which have their own ids and types.
   */
  @NonNull
  public final LinearLayout llBgLogo;

  @NonNull
  public final LinearLayout llModeDiyColor;

  @NonNull
  public final LinearLayout llModeTop;

  @NonNull
  public final LinearLayout llModeTopBLEA1;

  @NonNull
  public final LinearLayout llModeTopDMX00;

  @NonNull
  public final LinearLayout llPixSetDmxa1;

  @NonNull
  public final LinearLayout llTopCenterLogoA1;

  /**
   * Buttons; onOffButton and onOffButtonDmxA1 are separate ids, and each is required.
   */
  @NonNull
  public final Button onOffButton;

  @NonNull
  public final Button onOffButtonDmxA1;

  @NonNull
  public final Button playModeButton;

  /**
   * Radio buttons, declared alphabetically. rbMusic1/rbMusic2 and rbMusicOne/rbMusicTwo are four
   * separate ids, so both pairs must exist in the layout.
   */
  @NonNull
  public final RadioButton rbCtOne;

  @NonNull
  public final RadioButton rbCustomChangecolor;

  @NonNull
  public final RadioButton rbCustomChangecolorBleA1;

  @NonNull
  public final RadioButton rbCustomCycle;

  @NonNull
  public final RadioButton rbCustomCycleBleA1;

  @NonNull
  public final RadioButton rbCustomPositive;

  @NonNull
  public final RadioButton rbCustomReverse;

  @NonNull
  public final RadioButton rbDmOne;

  @NonNull
  public final RadioButton rbModeSun;

  @NonNull
  public final RadioButton rbMusic1;

  @NonNull
  public final RadioButton rbMusic2;

  @NonNull
  public final RadioButton rbMusicOne;

  @NonNull
  public final RadioButton rbMusicTwo;

  @NonNull
  public final RadioButton rbRgbBright;

  @NonNull
  public final RadioButton rbRgbCT;

  @NonNull
  public final RadioButton rbRgbDIM;

  @NonNull
  public final RadioButton rbRgbRing;

  @NonNull
  public final RadioButton rbVcSun;

  /**
   * Carries the rl prefix used by the RelativeLayout fields but is typed and looked up as a
   * LinearLayout; changing its type in the layout requires changing it here and in bind.
   */
  @NonNull
  public final LinearLayout rlBgLogoA0;

  /**
   * RelativeLayout containers. rlModeTop, rlModeTopDMX00 and the A0 layouts share this type, while
   * rlBgLogoA0 above and rlModeTopBLEA1 below use other types.
   */
  @NonNull
  public final RelativeLayout rlDimA0;

  @NonNull
  public final RelativeLayout rlModeTop;

  /**
   * The only field of the project's own ColorTextExViewGroup type. It is fetched through the same
   * generic lookup as the platform widgets, which requires that class to extend View.
   */
  @NonNull
  public final ColorTextExViewGroup rlModeTopBLEA1;

  @NonNull
  public final RelativeLayout rlModeTopDMX00;

  @NonNull
  public final RelativeLayout rlMusicA0;

  @NonNull
  public final RelativeLayout rlMusicSegmentA0;

  @NonNull
  public final RelativeLayout rlRgbSegmentA0;

  @NonNull
  public final RelativeLayout rlRingA0;

  @NonNull
  public final RelativeLayout rlVoiceA0;

  /**
   * Nine SegmentedRadioGroup fields. Each is fetched as that exact type, so a plain RadioGroup
   * under one of these ids would fail the cast on assignment in bind.
   */
  @NonNull
  public final SegmentedRadioGroup segmentAisle;

  @NonNull
  public final SegmentedRadioGroup segmentCt;

  @NonNull
  public final SegmentedRadioGroup segmentCustom;

  @NonNull
  public final SegmentedRadioGroup segmentCustomBleA1;

  @NonNull
  public final SegmentedRadioGroup segmentDm;

  @NonNull
  public final SegmentedRadioGroup segmentModeSun;

  @NonNull
  public final SegmentedRadioGroup segmentMusic;

  @NonNull
  public final SegmentedRadioGroup segmentMusicBleA0;

  @NonNull
  public final SegmentedRadioGroup segmentRgb;

  /**
   * Two connect-count text views, one plain and one with the A1 suffix; both are looked up
   * separately and both are required.
   */
  @NonNull
  public final TextView textViewConnectCount;

  @NonNull
  public final TextView textViewConnectCountA1;

  /**
   * Not looked up by id: bind assigns the root view itself here. This field and getRoot()
   * therefore return the same LinearLayout, and it can never be the missing view that bind
   * reports.
   */
  @NonNull
  public final LinearLayout topCenterLayoutWarp;

  /**
   * tvPixSetDmxa1 shares its suffix with ivPixSetDmxa1 and llPixSetDmxa1, but it is a separate
   * required id.
   */
  @NonNull
  public final TextView tvCustomTitle;

  @NonNull
  public final TextView tvPixSetDmxa1;

  /**
   * Private so that bind is the only way to build an instance. Parameters are positional and many
   * share a type, so swapping two RadioButton or Button arguments compiles but binds the wrong
   * views.
   */
  private LayoutMainTitleBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aisleOne,
      @NonNull RadioButton aisleThree, @NonNull RadioButton aisleTwo,
      @NonNull LinearLayout backLinearLayout, @NonNull Button btnChangeColor,
      @NonNull Button btnCycleBLEA1, @NonNull Button btnCycleDMX00, @NonNull Button btnEdlitColor,
      @NonNull ToggleButton btnModeCycle, @NonNull ToggleButton btnModeCycleVo,
      @NonNull ToggleButton btnModePlay, @NonNull Button btnTimerAdd,
      @NonNull Button btnTimerDmxA1, @NonNull TextView customtop,
      @NonNull Button imageViewPlayModeDMX00, @NonNull ImageView ivBack,
      @NonNull ImageView ivBgLogo, @NonNull ImageView ivDimA0, @NonNull ImageView ivLeftMenu,
      @NonNull ImageView ivMusicA0, @NonNull ImageView ivPixSetDmxa1,
      @NonNull ImageView ivRightMenu, @NonNull ImageView ivRingA0, @NonNull ImageView ivVoiceA0,
      @NonNull LinearLayout llBgLogo, @NonNull LinearLayout llModeDiyColor,
      @NonNull LinearLayout llModeTop, @NonNull LinearLayout llModeTopBLEA1,
      @NonNull LinearLayout llModeTopDMX00, @NonNull LinearLayout llPixSetDmxa1,
      @NonNull LinearLayout llTopCenterLogoA1, @NonNull Button onOffButton,
      @NonNull Button onOffButtonDmxA1, @NonNull Button playModeButton,
      @NonNull RadioButton rbCtOne, @NonNull RadioButton rbCustomChangecolor,
      @NonNull RadioButton rbCustomChangecolorBleA1, @NonNull RadioButton rbCustomCycle,
      @NonNull RadioButton rbCustomCycleBleA1, @NonNull RadioButton rbCustomPositive,
      @NonNull RadioButton rbCustomReverse, @NonNull RadioButton rbDmOne,
      @NonNull RadioButton rbModeSun, @NonNull RadioButton rbMusic1, @NonNull RadioButton rbMusic2,
      @NonNull RadioButton rbMusicOne, @NonNull RadioButton rbMusicTwo,
      @NonNull RadioButton rbRgbBright, @NonNull RadioButton rbRgbCT, @NonNull RadioButton rbRgbDIM,
      @NonNull RadioButton rbRgbRing, @NonNull RadioButton rbVcSun,
      @NonNull LinearLayout rlBgLogoA0, @NonNull RelativeLayout rlDimA0,
      @NonNull RelativeLayout rlModeTop, @NonNull ColorTextExViewGroup rlModeTopBLEA1,
      @NonNull RelativeLayout rlModeTopDMX00, @NonNull RelativeLayout rlMusicA0,
      @NonNull RelativeLayout rlMusicSegmentA0, @NonNull RelativeLayout rlRgbSegmentA0,
      @NonNull RelativeLayout rlRingA0, @NonNull RelativeLayout rlVoiceA0,
      @NonNull SegmentedRadioGroup segmentAisle, @NonNull SegmentedRadioGroup segmentCt,
      @NonNull SegmentedRadioGroup segmentCustom, @NonNull SegmentedRadioGroup segmentCustomBleA1,
      @NonNull SegmentedRadioGroup segmentDm, @NonNull SegmentedRadioGroup segmentModeSun,
      @NonNull SegmentedRadioGroup segmentMusic, @NonNull SegmentedRadioGroup segmentMusicBleA0,
      @NonNull SegmentedRadioGroup segmentRgb, @NonNull TextView textViewConnectCount,
      @NonNull TextView textViewConnectCountA1, @NonNull LinearLayout topCenterLayoutWarp,
      @NonNull TextView tvCustomTitle, @NonNull TextView tvPixSetDmxa1) {
    // Each reference is stored once; because all fields are final, a binding never changes which
    // view a field refers to after construction.
    this.rootView = rootView;
    this.aisleOne = aisleOne;
    this.aisleThree = aisleThree;
    this.aisleTwo = aisleTwo;
    this.backLinearLayout = backLinearLayout;
    this.btnChangeColor = btnChangeColor;
    this.btnCycleBLEA1 = btnCycleBLEA1;
    this.btnCycleDMX00 = btnCycleDMX00;
    this.btnEdlitColor = btnEdlitColor;
    this.btnModeCycle = btnModeCycle;
    this.btnModeCycleVo = btnModeCycleVo;
    this.btnModePlay = btnModePlay;
    this.btnTimerAdd = btnTimerAdd;
    this.btnTimerDmxA1 = btnTimerDmxA1;
    this.customtop = customtop;
    this.imageViewPlayModeDMX00 = imageViewPlayModeDMX00;
    this.ivBack = ivBack;
    this.ivBgLogo = ivBgLogo;
    this.ivDimA0 = ivDimA0;
    this.ivLeftMenu = ivLeftMenu;
    this.ivMusicA0 = ivMusicA0;
    this.ivPixSetDmxa1 = ivPixSetDmxa1;
    this.ivRightMenu = ivRightMenu;
    this.ivRingA0 = ivRingA0;
    this.ivVoiceA0 = ivVoiceA0;
    this.llBgLogo = llBgLogo;
    this.llModeDiyColor = llModeDiyColor;
    this.llModeTop = llModeTop;
    this.llModeTopBLEA1 = llModeTopBLEA1;
    this.llModeTopDMX00 = llModeTopDMX00;
    this.llPixSetDmxa1 = llPixSetDmxa1;
    this.llTopCenterLogoA1 = llTopCenterLogoA1;
    this.onOffButton = onOffButton;
    this.onOffButtonDmxA1 = onOffButtonDmxA1;
    this.playModeButton = playModeButton;
    this.rbCtOne = rbCtOne;
    this.rbCustomChangecolor = rbCustomChangecolor;
    this.rbCustomChangecolorBleA1 = rbCustomChangecolorBleA1;
    this.rbCustomCycle = rbCustomCycle;
    this.rbCustomCycleBleA1 = rbCustomCycleBleA1;
    this.rbCustomPositive = rbCustomPositive;
    this.rbCustomReverse = rbCustomReverse;
    this.rbDmOne = rbDmOne;
    this.rbModeSun = rbModeSun;
    this.rbMusic1 = rbMusic1;
    this.rbMusic2 = rbMusic2;
    this.rbMusicOne = rbMusicOne;
    this.rbMusicTwo = rbMusicTwo;
    this.rbRgbBright = rbRgbBright;
    this.rbRgbCT = rbRgbCT;
    this.rbRgbDIM = rbRgbDIM;
    this.rbRgbRing = rbRgbRing;
    this.rbVcSun = rbVcSun;
    this.rlBgLogoA0 = rlBgLogoA0;
    this.rlDimA0 = rlDimA0;
    this.rlModeTop = rlModeTop;
    this.rlModeTopBLEA1 = rlModeTopBLEA1;
    this.rlModeTopDMX00 = rlModeTopDMX00;
    this.rlMusicA0 = rlMusicA0;
    this.rlMusicSegmentA0 = rlMusicSegmentA0;
    this.rlRgbSegmentA0 = rlRgbSegmentA0;
    this.rlRingA0 = rlRingA0;
    this.rlVoiceA0 = rlVoiceA0;
    this.segmentAisle = segmentAisle;
    this.segmentCt = segmentCt;
    this.segmentCustom = segmentCustom;
    this.segmentCustomBleA1 = segmentCustomBleA1;
    this.segmentDm = segmentDm;
    this.segmentModeSun = segmentModeSun;
    this.segmentMusic = segmentMusic;
    this.segmentMusicBleA0 = segmentMusicBleA0;
    this.segmentRgb = segmentRgb;
    this.textViewConnectCount = textViewConnectCount;
    this.textViewConnectCountA1 = textViewConnectCountA1;
    this.topCenterLayoutWarp = topCenterLayoutWarp;
    this.tvCustomTitle = tvCustomTitle;
    this.tvPixSetDmxa1 = tvPixSetDmxa1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; callers must add it to a hierarchy themselves.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against parent and optionally attaches it. When attachToParent is true,
   * parent must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static LayoutMainTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent without attaching it. Attaching is left to the next step so bind always receives
    // the layout root, not the parent the inflater would return if it attached the view itself.
    View root = inflater.inflate(R.layout.layout_main_title, parent, false);
    if (attachToParent) {
      // The view is added with the layout params already set during inflation, so it joins parent
      // with the sizes declared in the layout file.
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown
    // while the root stays attached to parent.
    return bind(root);
  }

  /**
   * Binds an already inflated view tree, whether it came from inflate or from other code that
   * inflated the layout. rootView must be the LinearLayout root of layout_main_title: it is cast
   * to LinearLayout twice and its children are searched for every required id.
   */
  @NonNull
  public static LayoutMainTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for failures. Any null lookup breaks out to the code
    // after the block, while full success returns from inside it, so reaching the statements after
    // the block means id holds a view that was not found.
    missingId: {
      id = R.id.aisleOne;
      // findChildViewById is generic, so this assignment inserts a cast to the local's type. A
      // view that exists under this id but has another type raises ClassCastException here instead
      // of the missing-view error.
      RadioButton aisleOne = ViewBindings.findChildViewById(rootView, id);
      if (aisleOne == null) {
        break missingId;
      }

      id = R.id.aisleThree;
      RadioButton aisleThree = ViewBindings.findChildViewById(rootView, id);
      if (aisleThree == null) {
        // Example: if aisleOne exists but aisleThree does not, this check breaks out with id equal
        // to R.id.aisleThree, and the message names that resource. Lookups after it never run, so
        // only the first missing view in this order is reported.
        break missingId;
      }

      id = R.id.aisleTwo;
      RadioButton aisleTwo = ViewBindings.findChildViewById(rootView, id);
      if (aisleTwo == null) {
        break missingId;
      }

      id = R.id.backLinearLayout;
      LinearLayout backLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLinearLayout == null) {
        break missingId;
      }

      id = R.id.btnChangeColor;
      Button btnChangeColor = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeColor == null) {
        break missingId;
      }

      id = R.id.btnCycleBLEA1;
      Button btnCycleBLEA1 = ViewBindings.findChildViewById(rootView, id);
      if (btnCycleBLEA1 == null) {
        break missingId;
      }

      id = R.id.btnCycleDMX00;
      Button btnCycleDMX00 = ViewBindings.findChildViewById(rootView, id);
      if (btnCycleDMX00 == null) {
        break missingId;
      }

      id = R.id.btnEdlitColor;
      Button btnEdlitColor = ViewBindings.findChildViewById(rootView, id);
      if (btnEdlitColor == null) {
        break missingId;
      }

      // The id is snake_case while the local and field are camel case; the resource name, not the
      // field name, appears in any missing-view message.
      id = R.id.btn_mode_cycle;
      ToggleButton btnModeCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnModeCycle == null) {
        break missingId;
      }

      id = R.id.btn_mode_cycle_vo;
      ToggleButton btnModeCycleVo = ViewBindings.findChildViewById(rootView, id);
      if (btnModeCycleVo == null) {
        break missingId;
      }

      id = R.id.btn_mode_play;
      ToggleButton btnModePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnModePlay == null) {
        break missingId;
      }

      id = R.id.btnTimerAdd;
      Button btnTimerAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerAdd == null) {
        break missingId;
      }

      id = R.id.btnTimerDmxA1;
      Button btnTimerDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (btnTimerDmxA1 == null) {
        break missingId;
      }

      id = R.id.customtop;
      TextView customtop = ViewBindings.findChildViewById(rootView, id);
      if (customtop == null) {
        break missingId;
      }

      id = R.id.imageViewPlayModeDMX00;
      Button imageViewPlayModeDMX00 = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayModeDMX00 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgLogo;
      ImageView ivBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivBgLogo == null) {
        break missingId;
      }

      id = R.id.ivDimA0;
      ImageView ivDimA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDimA0 == null) {
        break missingId;
      }

      id = R.id.ivLeftMenu;
      ImageView ivLeftMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMenu == null) {
        break missingId;
      }

      id = R.id.ivMusicA0;
      ImageView ivMusicA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivMusicA0 == null) {
        break missingId;
      }

      id = R.id.ivPixSetDmxa1;
      ImageView ivPixSetDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPixSetDmxa1 == null) {
        break missingId;
      }

      id = R.id.ivRightMenu;
      ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.ivRingA0;
      ImageView ivRingA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivRingA0 == null) {
        break missingId;
      }

      id = R.id.ivVoiceA0;
      ImageView ivVoiceA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceA0 == null) {
        break missingId;
      }

      id = R.id.llBgLogo;
      LinearLayout llBgLogo = ViewBindings.findChildViewById(rootView, id);
      if (llBgLogo == null) {
        break missingId;
      }

      id = R.id.llModeDiyColor;
      LinearLayout llModeDiyColor = ViewBindings.findChildViewById(rootView, id);
      if (llModeDiyColor == null) {
        break missingId;
      }

      id = R.id.llModeTop;
      LinearLayout llModeTop = ViewBindings.findChildViewById(rootView, id);
      if (llModeTop == null) {
        break missingId;
      }

      id = R.id.llModeTopBLEA1;
      LinearLayout llModeTopBLEA1 = ViewBindings.findChildViewById(rootView, id);
      if (llModeTopBLEA1 == null) {
        break missingId;
      }

      id = R.id.llModeTopDMX00;
      LinearLayout llModeTopDMX00 = ViewBindings.findChildViewById(rootView, id);
      if (llModeTopDMX00 == null) {
        break missingId;
      }

      id = R.id.llPixSetDmxa1;
      LinearLayout llPixSetDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (llPixSetDmxa1 == null) {
        break missingId;
      }

      id = R.id.llTopCenterLogoA1;
      LinearLayout llTopCenterLogoA1 = ViewBindings.findChildViewById(rootView, id);
      if (llTopCenterLogoA1 == null) {
        break missingId;
      }

      id = R.id.onOffButton;
      Button onOffButton = ViewBindings.findChildViewById(rootView, id);
      if (onOffButton == null) {
        break missingId;
      }

      id = R.id.onOffButtonDmxA1;
      Button onOffButtonDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (onOffButtonDmxA1 == null) {
        break missingId;
      }

      id = R.id.playModeButton;
      Button playModeButton = ViewBindings.findChildViewById(rootView, id);
      if (playModeButton == null) {
        break missingId;
      }

      id = R.id.rbCtOne;
      RadioButton rbCtOne = ViewBindings.findChildViewById(rootView, id);
      if (rbCtOne == null) {
        break missingId;
      }

      id = R.id.rbCustomChangecolor;
      RadioButton rbCustomChangecolor = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomChangecolor == null) {
        break missingId;
      }

      id = R.id.rbCustomChangecolorBleA1;
      RadioButton rbCustomChangecolorBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomChangecolorBleA1 == null) {
        break missingId;
      }

      id = R.id.rbCustomCycle;
      RadioButton rbCustomCycle = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomCycle == null) {
        break missingId;
      }

      id = R.id.rbCustomCycleBleA1;
      RadioButton rbCustomCycleBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomCycleBleA1 == null) {
        break missingId;
      }

      id = R.id.rbCustomPositive;
      RadioButton rbCustomPositive = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomPositive == null) {
        break missingId;
      }

      id = R.id.rbCustomReverse;
      RadioButton rbCustomReverse = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomReverse == null) {
        break missingId;
      }

      id = R.id.rbDmOne;
      RadioButton rbDmOne = ViewBindings.findChildViewById(rootView, id);
      if (rbDmOne == null) {
        break missingId;
      }

      id = R.id.rbModeSun;
      RadioButton rbModeSun = ViewBindings.findChildViewById(rootView, id);
      if (rbModeSun == null) {
        break missingId;
      }

      id = R.id.rbMusic1;
      RadioButton rbMusic1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic1 == null) {
        break missingId;
      }

      id = R.id.rbMusic2;
      RadioButton rbMusic2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic2 == null) {
        break missingId;
      }

      id = R.id.rbMusicOne;
      RadioButton rbMusicOne = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicOne == null) {
        break missingId;
      }

      id = R.id.rbMusicTwo;
      RadioButton rbMusicTwo = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicTwo == null) {
        break missingId;
      }

      id = R.id.rbRgbBright;
      RadioButton rbRgbBright = ViewBindings.findChildViewById(rootView, id);
      if (rbRgbBright == null) {
        break missingId;
      }

      id = R.id.rbRgbCT;
      RadioButton rbRgbCT = ViewBindings.findChildViewById(rootView, id);
      if (rbRgbCT == null) {
        break missingId;
      }

      id = R.id.rbRgbDIM;
      RadioButton rbRgbDIM = ViewBindings.findChildViewById(rootView, id);
      if (rbRgbDIM == null) {
        break missingId;
      }

      id = R.id.rbRgbRing;
      RadioButton rbRgbRing = ViewBindings.findChildViewById(rootView, id);
      if (rbRgbRing == null) {
        break missingId;
      }

      id = R.id.rbVcSun;
      RadioButton rbVcSun = ViewBindings.findChildViewById(rootView, id);
      if (rbVcSun == null) {
        break missingId;
      }

      id = R.id.rlBgLogoA0;
      // Typed LinearLayout to match its field; the rl prefix alone does not set the type expected
      // here.
      LinearLayout rlBgLogoA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlBgLogoA0 == null) {
        break missingId;
      }

      id = R.id.rlDimA0;
      RelativeLayout rlDimA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlDimA0 == null) {
        break missingId;
      }

      id = R.id.rlModeTop;
      RelativeLayout rlModeTop = ViewBindings.findChildViewById(rootView, id);
      if (rlModeTop == null) {
        break missingId;
      }

      id = R.id.rlModeTopBLEA1;
      // Looked up as the custom ColorTextExViewGroup; a layout that used a plain RelativeLayout
      // under this id would fail at this assignment with ClassCastException.
      ColorTextExViewGroup rlModeTopBLEA1 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeTopBLEA1 == null) {
        break missingId;
      }

      id = R.id.rlModeTopDMX00;
      RelativeLayout rlModeTopDMX00 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeTopDMX00 == null) {
        break missingId;
      }

      id = R.id.rlMusicA0;
      RelativeLayout rlMusicA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicA0 == null) {
        break missingId;
      }

      id = R.id.rlMusicSegmentA0;
      RelativeLayout rlMusicSegmentA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlMusicSegmentA0 == null) {
        break missingId;
      }

      id = R.id.rlRgbSegmentA0;
      RelativeLayout rlRgbSegmentA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlRgbSegmentA0 == null) {
        break missingId;
      }

      id = R.id.rlRingA0;
      RelativeLayout rlRingA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlRingA0 == null) {
        break missingId;
      }

      id = R.id.rlVoiceA0;
      RelativeLayout rlVoiceA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlVoiceA0 == null) {
        break missingId;
      }

      id = R.id.segmentAisle;
      SegmentedRadioGroup segmentAisle = ViewBindings.findChildViewById(rootView, id);
      if (segmentAisle == null) {
        break missingId;
      }

      id = R.id.segmentCt;
      SegmentedRadioGroup segmentCt = ViewBindings.findChildViewById(rootView, id);
      if (segmentCt == null) {
        break missingId;
      }

      id = R.id.segmentCustom;
      SegmentedRadioGroup segmentCustom = ViewBindings.findChildViewById(rootView, id);
      if (segmentCustom == null) {
        break missingId;
      }

      id = R.id.segmentCustomBleA1;
      SegmentedRadioGroup segmentCustomBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (segmentCustomBleA1 == null) {
        break missingId;
      }

      id = R.id.segmentDm;
      SegmentedRadioGroup segmentDm = ViewBindings.findChildViewById(rootView, id);
      if (segmentDm == null) {
        break missingId;
      }

      id = R.id.segmentModeSun;
      SegmentedRadioGroup segmentModeSun = ViewBindings.findChildViewById(rootView, id);
      if (segmentModeSun == null) {
        break missingId;
      }

      id = R.id.segmentMusic;
      SegmentedRadioGroup segmentMusic = ViewBindings.findChildViewById(rootView, id);
      if (segmentMusic == null) {
        break missingId;
      }

      id = R.id.segmentMusicBleA0;
      SegmentedRadioGroup segmentMusicBleA0 = ViewBindings.findChildViewById(rootView, id);
      if (segmentMusicBleA0 == null) {
        break missingId;
      }

      id = R.id.segmentRgb;
      SegmentedRadioGroup segmentRgb = ViewBindings.findChildViewById(rootView, id);
      if (segmentRgb == null) {
        break missingId;
      }

      id = R.id.textViewConnectCount;
      TextView textViewConnectCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectCount == null) {
        break missingId;
      }

      id = R.id.textViewConnectCountA1;
      TextView textViewConnectCountA1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectCountA1 == null) {
        break missingId;
      }

      // The root is this view itself rather than one of its children, so it is taken by cast
      // instead of a lookup and needs no null check. A root that is not a LinearLayout throws
      // ClassCastException here, after every earlier lookup has already succeeded.
      LinearLayout topCenterLayoutWarp = (LinearLayout) rootView;

      // These last two lookups run only after the root cast succeeds, so a non-LinearLayout root
      // fails before tvCustomTitle and tvPixSetDmxa1 are ever checked.
      id = R.id.tvCustomTitle;
      TextView tvCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomTitle == null) {
        break missingId;
      }

      id = R.id.tvPixSetDmxa1;
      TextView tvPixSetDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPixSetDmxa1 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. The root is cast again
      // for the rootView parameter, giving the same object already passed as topCenterLayoutWarp.
      return new LayoutMainTitleBinding((LinearLayout) rootView, aisleOne, aisleThree, aisleTwo,
          backLinearLayout, btnChangeColor, btnCycleBLEA1, btnCycleDMX00, btnEdlitColor,
          btnModeCycle, btnModeCycleVo, btnModePlay, btnTimerAdd, btnTimerDmxA1, customtop,
          imageViewPlayModeDMX00, ivBack, ivBgLogo, ivDimA0, ivLeftMenu, ivMusicA0, ivPixSetDmxa1,
          ivRightMenu, ivRingA0, ivVoiceA0, llBgLogo, llModeDiyColor, llModeTop, llModeTopBLEA1,
          llModeTopDMX00, llPixSetDmxa1, llTopCenterLogoA1, onOffButton, onOffButtonDmxA1,
          playModeButton, rbCtOne, rbCustomChangecolor, rbCustomChangecolorBleA1, rbCustomCycle,
          rbCustomCycleBleA1, rbCustomPositive, rbCustomReverse, rbDmOne, rbModeSun, rbMusic1,
          rbMusic2, rbMusicOne, rbMusicTwo, rbRgbBright, rbRgbCT, rbRgbDIM, rbRgbRing, rbVcSun,
          rlBgLogoA0, rlDimA0, rlModeTop, rlModeTopBLEA1, rlModeTopDMX00, rlMusicA0,
          rlMusicSegmentA0, rlRgbSegmentA0, rlRingA0, rlVoiceA0, segmentAisle, segmentCt,
          segmentCustom, segmentCustomBleA1, segmentDm, segmentModeSun, segmentMusic,
          segmentMusicBleA0, segmentRgb, textViewConnectCount, textViewConnectCountA1,
          topCenterLayoutWarp, tvCustomTitle, tvPixSetDmxa1);
    }
    // Converts the numeric id left by the failed lookup into its full resource name, of the form
    // package:id/name, so the message is readable without looking up the number.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix and thrown as a NullPointerException. The
    // caller gets no binding, and after the three-argument inflate with attachToParent true the
    // root is already in parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
