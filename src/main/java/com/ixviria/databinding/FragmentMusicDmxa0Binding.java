/*
 * Gives typed, non-null references to the views of the layout R.layout.fragment_music_dmxa0, whose
 * root is a LinearLayout, so callers do not repeat findViewById calls. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up each child id in a fixed order
 * and stops at the first one it cannot find. If every lookup succeeds, bind passes the root and
 * all found views to the private constructor, which only stores them in final fields. If one
 * fails, bind throws a NullPointerException naming that id, so no instance with a null field can
 * be built.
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

import com.common.view.ScrollForeverTextView;
import com.common.view.SegmentedRadioGroup;
import com.home.ledble.view.VolumCircleBar;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

public final class FragmentMusicDmxa0Binding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and returned by getRoot. bind gets it by casting the view
   * it was given to LinearLayout, not by a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, not a Button, because that is the type bind assigns for R.id.button1.
   * Code that needs Button-only methods must cast, and that cast fails unless the layout's view
   * really is a Button.
   */
  @NonNull
  public final TextView button1;

  @NonNull
  public final Button buttonMusicLib;

  /**
   * A SegmentedRadioGroup from com.common.view. The RadioButton fields after it are found by their
   * own ids, so this class does not record which group any button sits in.
   */
  @NonNull
  public final SegmentedRadioGroup changeButton;

  @NonNull
  public final RadioButton changeButtonEight;

  @NonNull
  public final RadioButton changeButtonFive;

  @NonNull
  public final RadioButton changeButtonFour;

  /**
   * Holds the view with id changeButton_Four. Dropping the underscore would give the same name as
   * changeButtonFour, which binds R.id.changeButtonFour, so this field carries a trailing 1. The
   * same rule gives changeButtonOne1, changeButtonTwo1 and changeButtonThree1.
   */
  @NonNull
  public final RadioButton changeButtonFour1;

  /**
   * Bound from R.id.changeButton_micro. No other id collapses to the same camel-case name, so this
   * field gets no numeric suffix.
   */
  @NonNull
  public final SegmentedRadioGroup changeButtonMicro;

  @NonNull
  public final RadioButton changeButtonOne;

  @NonNull
  public final RadioButton changeButtonOne1;

  @NonNull
  public final RadioButton changeButtonSeven;

  @NonNull
  public final RadioButton changeButtonSix;

  @NonNull
  public final RadioButton changeButtonThree;

  @NonNull
  public final RadioButton changeButtonThree1;

  @NonNull
  public final RadioButton changeButtonTwo;

  @NonNull
  public final RadioButton changeButtonTwo1;

  /**
   * dynamicChangeButton and the four dynamicChangeButton RadioButtons after it are separate
   * lookups. If one of them is removed from the layout, bind fails even when the others are still
   * present.
   */
  @NonNull
  public final SegmentedRadioGroup dynamicChangeButton;

  @NonNull
  public final RadioButton dynamicChangeButtonFour;

  @NonNull
  public final RadioButton dynamicChangeButtonOne;

  @NonNull
  public final RadioButton dynamicChangeButtonThree;

  @NonNull
  public final RadioButton dynamicChangeButtonTwo;

  @NonNull
  public final ImageView imageViewEdit;

  @NonNull
  public final ImageView imageViewNext;

  @NonNull
  public final ImageView imageViewPlay;

  @NonNull
  public final ImageView imageViewPlayType;

  @NonNull
  public final ImageView imageViewPre;

  @NonNull
  public final ImageView imageViewRotate;

  /**
   * The field name drops the underscore of R.id.imageViewSceneAfternoontea_sun and capitalises the
   * next letter. The three scene image fields after it follow the same rule, so a search of the
   * layout for the field name alone will not find these ids.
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
  public final ImageView ivBreatheA0;

  @NonNull
  public final ImageView ivFlashA0;

  @NonNull
  public final ImageView ivGradientA0;

  @NonNull
  public final ImageView ivJumpA0;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final LinearLayout linearLayoutViewBlocks;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * llBreathe, llFlash, llGradient and llJump bind ids written with an underscore (ll_breathe,
   * ll_flash, ll_gradient, ll_jump). The ivBreatheA0 and rlBreatheA0 style fields bind ids spelled
   * exactly like the field.
   */
  @NonNull
  public final LinearLayout llBreathe;

  @NonNull
  public final LinearLayout llCommentSegmentButton;

  @NonNull
  public final LinearLayout llDecibel;

  @NonNull
  public final LinearLayout llFlash;

  @NonNull
  public final LinearLayout llGradient;

  @NonNull
  public final LinearLayout llJump;

  @NonNull
  public final LinearLayout llMicro;

  @NonNull
  public final LinearLayout llMicroNeiwaimai;

  @NonNull
  public final LinearLayout llModeSegmentA0;

  @NonNull
  public final LinearLayout llMusic;

  @NonNull
  public final LinearLayout llSeekBarDecibel;

  @NonNull
  public final LinearLayout llSeekBarSensitivity;

  @NonNull
  public final LinearLayout llVoicecontrol;

  /**
   * Keeps the bare id one from R.id.one. It is typed LinearLayout, so the layout must put a
   * LinearLayout or a subclass under that id, or bind fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout one;

  /**
   * rbNeiMai and rbWaiMai are RadioButtons, each found by its own id. Nothing in this class makes
   * them mutually exclusive; that depends only on how the layout nests them.
   */
  @NonNull
  public final RadioButton rbNeiMai;

  @NonNull
  public final RadioButton rbWaiMai;

  @NonNull
  public final RelativeLayout rlBLEVoiceCtl;

  @NonNull
  public final RelativeLayout rlBreatheA0;

  @NonNull
  public final RelativeLayout rlCar01VoiceCtl;

  @NonNull
  public final RelativeLayout rlDMXVoiceCtl;

  @NonNull
  public final RelativeLayout rlFlashA0;

  @NonNull
  public final RelativeLayout rlGradientA0;

  @NonNull
  public final RelativeLayout rlJumpA0;

  /**
   * The SeekBar fields are only bound here. Their range, progress and listeners stay as inflation
   * left them until code using this binding changes them.
   */
  @NonNull
  public final SeekBar seekBarBrightNess2;

  @NonNull
  public final SeekBar seekBarDecibel;

  @NonNull
  public final SeekBar seekBarMusic;

  @NonNull
  public final SeekBar seekBarRhythm;

  @NonNull
  public final SeekBar seekBarSensitivity;

  /**
   * seekBarSensitivityCAR01Bottom and seekBarSensitivityCAR01Top are separate SeekBars, and
   * TextView fields with matching names come later. The binding does not link a bar to its text,
   * so moving one never updates the other.
   */
  @NonNull
  public final SeekBar seekBarSensitivityCAR01Bottom;

  @NonNull
  public final SeekBar seekBarSensitivityCAR01Top;

  @NonNull
  public final SeekBar seekBarSensitivityDMX;

  /**
   * Declared with the ScrollForeverTextView class from com.common.view rather than plain TextView,
   * so that class's own methods are available without a cast.
   */
  @NonNull
  public final ScrollForeverTextView textViewAutoAjust;

  @NonNull
  public final TextView textViewBrightNess2;

  @NonNull
  public final TextView textViewSensitivityCAR01Bottom;

  @NonNull
  public final TextView textViewSensitivityCAR01Top;

  @NonNull
  public final TextView textViewSensitivityDMX;

  @NonNull
  public final TextView tvCurrentMode;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvDecibelValue;

  @NonNull
  public final TextView tvRhythm;

  @NonNull
  public final TextView tvSensitivityValue;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Keeps the lower-case r of its id R.id.tvrhythmValue. It is a separate view from tvRhythm, and
   * both ids must exist for bind to succeed.
   */
  @NonNull
  public final TextView tvrhythmValue;

  /**
   * VolumCircleBar comes from com.home.ledble.view, and the two WheelPicker fields below use
   * com.itheima.wheelpicker.WheelPicker. Each lookup casts to these classes, so the layout must
   * declare the same classes or subclasses.
   */
  @NonNull
  public final VolumCircleBar volumCircleBar;

  @NonNull
  public final WheelPicker wheelPickerCAR01;

  @NonNull
  public final WheelPicker wheelPickerDMX;

  /**
   * Private, so the only way to get an instance is bind, either called directly or through
   * inflate. It relies on bind's null checks, and its parameters follow the order of bind's final
   * call. Swapping two parameters of the same type would still compile but would silently bind the
   * wrong views.
   */
  private FragmentMusicDmxa0Binding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull Button buttonMusicLib, @NonNull SegmentedRadioGroup changeButton,
      @NonNull RadioButton changeButtonEight, @NonNull RadioButton changeButtonFive,
      @NonNull RadioButton changeButtonFour, @NonNull RadioButton changeButtonFour1,
      @NonNull SegmentedRadioGroup changeButtonMicro, @NonNull RadioButton changeButtonOne,
      @NonNull RadioButton changeButtonOne1, @NonNull RadioButton changeButtonSeven,
      @NonNull RadioButton changeButtonSix, @NonNull RadioButton changeButtonThree,
      @NonNull RadioButton changeButtonThree1, @NonNull RadioButton changeButtonTwo,
      @NonNull RadioButton changeButtonTwo1, @NonNull SegmentedRadioGroup dynamicChangeButton,
      @NonNull RadioButton dynamicChangeButtonFour, @NonNull RadioButton dynamicChangeButtonOne,
      @NonNull RadioButton dynamicChangeButtonThree, @NonNull RadioButton dynamicChangeButtonTwo,
      @NonNull ImageView imageViewEdit, @NonNull ImageView imageViewNext,
      @NonNull ImageView imageViewPlay, @NonNull ImageView imageViewPlayType,
      @NonNull ImageView imageViewPre, @NonNull ImageView imageViewRotate,
      @NonNull ImageView imageViewSceneAfternoonteaSun,
      @NonNull ImageView imageViewSceneDrivemidgeSun, @NonNull ImageView imageViewSceneSunriseSun,
      @NonNull ImageView imageViewSceneSunsetSun, @NonNull ImageView ivBreatheA0,
      @NonNull ImageView ivFlashA0, @NonNull ImageView ivGradientA0, @NonNull ImageView ivJumpA0,
      @NonNull LinearLayout linearLayoutContainer, @NonNull LinearLayout linearLayoutViewBlocks,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llBreathe,
      @NonNull LinearLayout llCommentSegmentButton, @NonNull LinearLayout llDecibel,
      @NonNull LinearLayout llFlash, @NonNull LinearLayout llGradient, @NonNull LinearLayout llJump,
      @NonNull LinearLayout llMicro, @NonNull LinearLayout llMicroNeiwaimai,
      @NonNull LinearLayout llModeSegmentA0, @NonNull LinearLayout llMusic,
      @NonNull LinearLayout llSeekBarDecibel, @NonNull LinearLayout llSeekBarSensitivity,
      @NonNull LinearLayout llVoicecontrol, @NonNull LinearLayout one,
      @NonNull RadioButton rbNeiMai, @NonNull RadioButton rbWaiMai,
      @NonNull RelativeLayout rlBLEVoiceCtl, @NonNull RelativeLayout rlBreatheA0,
      @NonNull RelativeLayout rlCar01VoiceCtl, @NonNull RelativeLayout rlDMXVoiceCtl,
      @NonNull RelativeLayout rlFlashA0, @NonNull RelativeLayout rlGradientA0,
      @NonNull RelativeLayout rlJumpA0, @NonNull SeekBar seekBarBrightNess2,
      @NonNull SeekBar seekBarDecibel, @NonNull SeekBar seekBarMusic,
      @NonNull SeekBar seekBarRhythm, @NonNull SeekBar seekBarSensitivity,
      @NonNull SeekBar seekBarSensitivityCAR01Bottom, @NonNull SeekBar seekBarSensitivityCAR01Top,
      @NonNull SeekBar seekBarSensitivityDMX, @NonNull ScrollForeverTextView textViewAutoAjust,
      @NonNull TextView textViewBrightNess2, @NonNull TextView textViewSensitivityCAR01Bottom,
      @NonNull TextView textViewSensitivityCAR01Top, @NonNull TextView textViewSensitivityDMX,
      @NonNull TextView tvCurrentMode, @NonNull TextView tvCurrentTime,
      @NonNull TextView tvDecibelValue, @NonNull TextView tvRhythm,
      @NonNull TextView tvSensitivityValue, @NonNull TextView tvTotalTime,
      @NonNull TextView tvrhythmValue, @NonNull VolumCircleBar volumCircleBar,
      @NonNull WheelPicker wheelPickerCAR01, @NonNull WheelPicker wheelPickerDMX) {
    // The assignments only copy references. No listeners, text or visibility are set, so every
    // view keeps the state inflation gave it.
    this.rootView = rootView;
    this.button1 = button1;
    this.buttonMusicLib = buttonMusicLib;
    this.changeButton = changeButton;
    this.changeButtonEight = changeButtonEight;
    this.changeButtonFive = changeButtonFive;
    this.changeButtonFour = changeButtonFour;
    this.changeButtonFour1 = changeButtonFour1;
    this.changeButtonMicro = changeButtonMicro;
    this.changeButtonOne = changeButtonOne;
    this.changeButtonOne1 = changeButtonOne1;
    this.changeButtonSeven = changeButtonSeven;
    this.changeButtonSix = changeButtonSix;
    this.changeButtonThree = changeButtonThree;
    this.changeButtonThree1 = changeButtonThree1;
    this.changeButtonTwo = changeButtonTwo;
    this.changeButtonTwo1 = changeButtonTwo1;
    this.dynamicChangeButton = dynamicChangeButton;
    this.dynamicChangeButtonFour = dynamicChangeButtonFour;
    this.dynamicChangeButtonOne = dynamicChangeButtonOne;
    this.dynamicChangeButtonThree = dynamicChangeButtonThree;
    this.dynamicChangeButtonTwo = dynamicChangeButtonTwo;
    this.imageViewEdit = imageViewEdit;
    this.imageViewNext = imageViewNext;
    this.imageViewPlay = imageViewPlay;
    this.imageViewPlayType = imageViewPlayType;
    this.imageViewPre = imageViewPre;
    this.imageViewRotate = imageViewRotate;
    this.imageViewSceneAfternoonteaSun = imageViewSceneAfternoonteaSun;
    this.imageViewSceneDrivemidgeSun = imageViewSceneDrivemidgeSun;
    this.imageViewSceneSunriseSun = imageViewSceneSunriseSun;
    this.imageViewSceneSunsetSun = imageViewSceneSunsetSun;
    this.ivBreatheA0 = ivBreatheA0;
    this.ivFlashA0 = ivFlashA0;
    this.ivGradientA0 = ivGradientA0;
    this.ivJumpA0 = ivJumpA0;
    this.linearLayoutContainer = linearLayoutContainer;
    this.linearLayoutViewBlocks = linearLayoutViewBlocks;
    this.llBottom = llBottom;
    this.llBreathe = llBreathe;
    this.llCommentSegmentButton = llCommentSegmentButton;
    this.llDecibel = llDecibel;
    this.llFlash = llFlash;
    this.llGradient = llGradient;
    this.llJump = llJump;
    this.llMicro = llMicro;
    this.llMicroNeiwaimai = llMicroNeiwaimai;
    this.llModeSegmentA0 = llModeSegmentA0;
    this.llMusic = llMusic;
    this.llSeekBarDecibel = llSeekBarDecibel;
    this.llSeekBarSensitivity = llSeekBarSensitivity;
    this.llVoicecontrol = llVoicecontrol;
    this.one = one;
    this.rbNeiMai = rbNeiMai;
    this.rbWaiMai = rbWaiMai;
    this.rlBLEVoiceCtl = rlBLEVoiceCtl;
    this.rlBreatheA0 = rlBreatheA0;
    this.rlCar01VoiceCtl = rlCar01VoiceCtl;
    this.rlDMXVoiceCtl = rlDMXVoiceCtl;
    this.rlFlashA0 = rlFlashA0;
    this.rlGradientA0 = rlGradientA0;
    this.rlJumpA0 = rlJumpA0;
    this.seekBarBrightNess2 = seekBarBrightNess2;
    this.seekBarDecibel = seekBarDecibel;
    this.seekBarMusic = seekBarMusic;
    this.seekBarRhythm = seekBarRhythm;
    this.seekBarSensitivity = seekBarSensitivity;
    this.seekBarSensitivityCAR01Bottom = seekBarSensitivityCAR01Bottom;
    this.seekBarSensitivityCAR01Top = seekBarSensitivityCAR01Top;
    this.seekBarSensitivityDMX = seekBarSensitivityDMX;
    this.textViewAutoAjust = textViewAutoAjust;
    this.textViewBrightNess2 = textViewBrightNess2;
    this.textViewSensitivityCAR01Bottom = textViewSensitivityCAR01Bottom;
    this.textViewSensitivityCAR01Top = textViewSensitivityCAR01Top;
    this.textViewSensitivityDMX = textViewSensitivityDMX;
    this.tvCurrentMode = tvCurrentMode;
    this.tvCurrentTime = tvCurrentTime;
    this.tvDecibelValue = tvDecibelValue;
    this.tvRhythm = tvRhythm;
    this.tvSensitivityValue = tvSensitivityValue;
    this.tvTotalTime = tvTotalTime;
    this.tvrhythmValue = tvrhythmValue;
    this.volumCircleBar = volumCircleBar;
    this.wheelPickerCAR01 = wheelPickerCAR01;
    // The last assignment ends construction. The fields are final, so each one keeps pointing at
    // the same view for the life of this object.
    this.wheelPickerDMX = wheelPickerDMX;
  }

  /**
   * Meets the ViewBinding contract by returning the LinearLayout that bind received. Every call
   * returns that same instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the stored root with no lookup. If children are later removed from or replaced in
    // the tree, the fields above still hold the old views.
    return rootView;
  }

  /**
   * Passes a null parent and false. With no parent, LayoutInflater does not turn the root's
   * layout_ attributes from the XML into LayoutParams, so the caller must supply params when
   * adding the root somewhere.
   */
  @NonNull
  public static FragmentMusicDmxa0Binding inflate(@NonNull LayoutInflater inflater) {
    // Reuses the three-argument overload. The null parent is safe here only because attachToParent
    // is false, so addView is never reached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicDmxa0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when attachToParent is true. The parent still
    // lets the inflater build the root's LayoutParams. Attaching is done separately by addView so
    // that bind receives the inflated root rather than the parent, which inflate would return if
    // it attached.
    View root = inflater.inflate(R.layout.fragment_music_dmxa0, parent, false);
    // If attachToParent is true, parent must be non-null. With a null parent, the addView call
    // throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. So if a required id is absent, the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout holding views with all these ids, whether
   * inflate built it or not. Each lookup goes through ViewBindings.findChildViewById, which
   * searches below rootView.
   */
  @NonNull
  public static FragmentMusicDmxa0Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: each failed check breaks out to the code after the block and skips the
    // constructor. The return inside is the only other way out, taken when every view is found. id
    // keeps the last id tried, which is the one that failed.
    missingId: {
      id = R.id.button1;
      // findChildViewById is generic, so this assignment casts the found view to TextView. A view
      // of another class under this id makes bind throw ClassCastException here, not the
      // NullPointerException at the end.
      TextView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.buttonMusicLib;
      Button buttonMusicLib = ViewBindings.findChildViewById(rootView, id);
      if (buttonMusicLib == null) {
        break missingId;
      }

      id = R.id.changeButton;
      SegmentedRadioGroup changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.changeButtonEight;
      RadioButton changeButtonEight = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonEight == null) {
        break missingId;
      }

      id = R.id.changeButtonFive;
      RadioButton changeButtonFive = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonFive == null) {
        break missingId;
      }

      id = R.id.changeButtonFour;
      RadioButton changeButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonFour == null) {
        break missingId;
      }

      // R.id.changeButtonFour above and R.id.changeButton_Four here are separate resources, and
      // both must be present. Finding one does not satisfy the other.
      id = R.id.changeButton_Four;
      RadioButton changeButtonFour1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonFour1 == null) {
        break missingId;
      }

      id = R.id.changeButton_micro;
      // The assignment casts to SegmentedRadioGroup, so a plain RadioGroup under this id would
      // fail the cast even though the id is found.
      SegmentedRadioGroup changeButtonMicro = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonMicro == null) {
        break missingId;
      }

      id = R.id.changeButtonOne;
      RadioButton changeButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne == null) {
        break missingId;
      }

      id = R.id.changeButton_One;
      RadioButton changeButtonOne1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne1 == null) {
        break missingId;
      }

      id = R.id.changeButtonSeven;
      RadioButton changeButtonSeven = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonSeven == null) {
        break missingId;
      }

      id = R.id.changeButtonSix;
      RadioButton changeButtonSix = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonSix == null) {
        break missingId;
      }

      id = R.id.changeButtonThree;
      RadioButton changeButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonThree == null) {
        break missingId;
      }

      id = R.id.changeButton_Three;
      RadioButton changeButtonThree1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonThree1 == null) {
        break missingId;
      }

      id = R.id.changeButtonTwo;
      RadioButton changeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo == null) {
        break missingId;
      }

      id = R.id.changeButton_Two;
      RadioButton changeButtonTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo1 == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButton;
      SegmentedRadioGroup dynamicChangeButton = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButton == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonFour;
      RadioButton dynamicChangeButtonFour = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonFour == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonOne;
      RadioButton dynamicChangeButtonOne = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonOne == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonThree;
      RadioButton dynamicChangeButtonThree = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonThree == null) {
        break missingId;
      }

      id = R.id.dynamicChangeButtonTwo;
      RadioButton dynamicChangeButtonTwo = ViewBindings.findChildViewById(rootView, id);
      if (dynamicChangeButtonTwo == null) {
        break missingId;
      }

      id = R.id.imageViewEdit;
      ImageView imageViewEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageViewEdit == null) {
        break missingId;
      }

      id = R.id.imageViewNext;
      ImageView imageViewNext = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNext == null) {
        break missingId;
      }

      id = R.id.imageViewPlay;
      ImageView imageViewPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlay == null) {
        break missingId;
      }

      id = R.id.imageViewPlayType;
      ImageView imageViewPlayType = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlayType == null) {
        break missingId;
      }

      id = R.id.imageViewPre;
      ImageView imageViewPre = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPre == null) {
        break missingId;
      }

      id = R.id.imageViewRotate;
      ImageView imageViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRotate == null) {
        break missingId;
      }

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

      id = R.id.ivBreatheA0;
      ImageView ivBreatheA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBreatheA0 == null) {
        break missingId;
      }

      id = R.id.ivFlashA0;
      ImageView ivFlashA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashA0 == null) {
        break missingId;
      }

      id = R.id.ivGradientA0;
      ImageView ivGradientA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivGradientA0 == null) {
        break missingId;
      }

      id = R.id.ivJumpA0;
      ImageView ivJumpA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivJumpA0 == null) {
        break missingId;
      }

      id = R.id.linearLayoutContainer;
      LinearLayout linearLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutContainer == null) {
        break missingId;
      }

      id = R.id.linearLayoutViewBlocks;
      LinearLayout linearLayoutViewBlocks = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutViewBlocks == null) {
        break missingId;
      }

      id = R.id.llBottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      // The id uses an underscore while the local and field drop it. Renaming the id in the layout
      // means changing this R.id reference to match.
      id = R.id.ll_breathe;
      LinearLayout llBreathe = ViewBindings.findChildViewById(rootView, id);
      if (llBreathe == null) {
        break missingId;
      }

      id = R.id.llCommentSegmentButton;
      LinearLayout llCommentSegmentButton = ViewBindings.findChildViewById(rootView, id);
      if (llCommentSegmentButton == null) {
        break missingId;
      }

      id = R.id.llDecibel;
      LinearLayout llDecibel = ViewBindings.findChildViewById(rootView, id);
      if (llDecibel == null) {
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

      id = R.id.llMicro;
      LinearLayout llMicro = ViewBindings.findChildViewById(rootView, id);
      if (llMicro == null) {
        break missingId;
      }

      id = R.id.ll_micro_neiwaimai;
      LinearLayout llMicroNeiwaimai = ViewBindings.findChildViewById(rootView, id);
      if (llMicroNeiwaimai == null) {
        break missingId;
      }

      id = R.id.llModeSegmentA0;
      LinearLayout llModeSegmentA0 = ViewBindings.findChildViewById(rootView, id);
      if (llModeSegmentA0 == null) {
        break missingId;
      }

      id = R.id.llMusic;
      LinearLayout llMusic = ViewBindings.findChildViewById(rootView, id);
      if (llMusic == null) {
        break missingId;
      }

      id = R.id.ll_seekBarDecibel;
      LinearLayout llSeekBarDecibel = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBarDecibel == null) {
        break missingId;
      }

      id = R.id.ll_seekBarSensitivity;
      LinearLayout llSeekBarSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (llSeekBarSensitivity == null) {
        break missingId;
      }

      id = R.id.llVoicecontrol;
      LinearLayout llVoicecontrol = ViewBindings.findChildViewById(rootView, id);
      if (llVoicecontrol == null) {
        break missingId;
      }

      // The id one is looked up like any other. If the layout has several views with this id,
      // whichever one the search reaches first is bound.
      id = R.id.one;
      LinearLayout one = ViewBindings.findChildViewById(rootView, id);
      if (one == null) {
        break missingId;
      }

      id = R.id.rbNeiMai;
      RadioButton rbNeiMai = ViewBindings.findChildViewById(rootView, id);
      if (rbNeiMai == null) {
        break missingId;
      }

      id = R.id.rbWaiMai;
      RadioButton rbWaiMai = ViewBindings.findChildViewById(rootView, id);
      if (rbWaiMai == null) {
        break missingId;
      }

      id = R.id.rlBLEVoiceCtl;
      RelativeLayout rlBLEVoiceCtl = ViewBindings.findChildViewById(rootView, id);
      if (rlBLEVoiceCtl == null) {
        break missingId;
      }

      id = R.id.rlBreatheA0;
      RelativeLayout rlBreatheA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlBreatheA0 == null) {
        break missingId;
      }

      id = R.id.rlCar01VoiceCtl;
      RelativeLayout rlCar01VoiceCtl = ViewBindings.findChildViewById(rootView, id);
      if (rlCar01VoiceCtl == null) {
        break missingId;
      }

      id = R.id.rlDMXVoiceCtl;
      RelativeLayout rlDMXVoiceCtl = ViewBindings.findChildViewById(rootView, id);
      if (rlDMXVoiceCtl == null) {
        break missingId;
      }

      id = R.id.rlFlashA0;
      RelativeLayout rlFlashA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlFlashA0 == null) {
        break missingId;
      }

      id = R.id.rlGradientA0;
      RelativeLayout rlGradientA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlGradientA0 == null) {
        break missingId;
      }

      id = R.id.rlJumpA0;
      RelativeLayout rlJumpA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlJumpA0 == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess2;
      SeekBar seekBarBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNess2 == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both R.id.seekBarDecibel and R.id.wheelPickerDMX were
      // absent, the exception would name only seekBarDecibel. The second gap would show up only
      // after the first is restored.
      id = R.id.seekBarDecibel;
      SeekBar seekBarDecibel = ViewBindings.findChildViewById(rootView, id);
      if (seekBarDecibel == null) {
        break missingId;
      }

      id = R.id.seekBarMusic;
      SeekBar seekBarMusic = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMusic == null) {
        break missingId;
      }

      id = R.id.seekBarRhythm;
      SeekBar seekBarRhythm = ViewBindings.findChildViewById(rootView, id);
      if (seekBarRhythm == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivity;
      SeekBar seekBarSensitivity = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivity == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivityCAR01Bottom;
      SeekBar seekBarSensitivityCAR01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivityCAR01Bottom == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivityCAR01Top;
      SeekBar seekBarSensitivityCAR01Top = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivityCAR01Top == null) {
        break missingId;
      }

      id = R.id.seekBarSensitivityDMX;
      SeekBar seekBarSensitivityDMX = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSensitivityDMX == null) {
        break missingId;
      }

      id = R.id.textViewAutoAjust;
      // The cast target here is ScrollForeverTextView. A plain TextView under
      // R.id.textViewAutoAjust would be found but would fail the cast.
      ScrollForeverTextView textViewAutoAjust = ViewBindings.findChildViewById(rootView, id);
      if (textViewAutoAjust == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess2;
      TextView textViewBrightNess2 = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNess2 == null) {
        break missingId;
      }

      id = R.id.textViewSensitivityCAR01Bottom;
      TextView textViewSensitivityCAR01Bottom = ViewBindings.findChildViewById(rootView, id);
      if (textViewSensitivityCAR01Bottom == null) {
        break missingId;
      }

      id = R.id.textViewSensitivityCAR01Top;
      TextView textViewSensitivityCAR01Top = ViewBindings.findChildViewById(rootView, id);
      if (textViewSensitivityCAR01Top == null) {
        break missingId;
      }

      id = R.id.textViewSensitivityDMX;
      TextView textViewSensitivityDMX = ViewBindings.findChildViewById(rootView, id);
      if (textViewSensitivityDMX == null) {
        break missingId;
      }

      id = R.id.tvCurrentMode;
      TextView tvCurrentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMode == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tvDecibelValue;
      TextView tvDecibelValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDecibelValue == null) {
        break missingId;
      }

      id = R.id.tvRhythm;
      TextView tvRhythm = ViewBindings.findChildViewById(rootView, id);
      if (tvRhythm == null) {
        break missingId;
      }

      id = R.id.tvSensitivityValue;
      TextView tvSensitivityValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSensitivityValue == null) {
        break missingId;
      }

      id = R.id.tvTotalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      id = R.id.tvrhythmValue;
      TextView tvrhythmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvrhythmValue == null) {
        break missingId;
      }

      id = R.id.volumCircleBar;
      // The cast to VolumCircleBar needs that exact class or a subclass in the layout under
      // R.id.volumCircleBar.
      VolumCircleBar volumCircleBar = ViewBindings.findChildViewById(rootView, id);
      if (volumCircleBar == null) {
        break missingId;
      }

      id = R.id.wheelPickerCAR01;
      WheelPicker wheelPickerCAR01 = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerCAR01 == null) {
        break missingId;
      }

      // This is the last check. Passing it means every local above is non-null, and that is the
      // only case in which the constructor runs.
      id = R.id.wheelPickerDMX;
      WheelPicker wheelPickerDMX = ViewBindings.findChildViewById(rootView, id);
      if (wheelPickerDMX == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of another type
      // that has every id fails here with ClassCastException, while a root missing an id reports
      // the missing id first.
      return new FragmentMusicDmxa0Binding((LinearLayout) rootView, button1, buttonMusicLib,
          changeButton, changeButtonEight, changeButtonFive, changeButtonFour, changeButtonFour1,
          changeButtonMicro, changeButtonOne, changeButtonOne1, changeButtonSeven, changeButtonSix,
          changeButtonThree, changeButtonThree1, changeButtonTwo, changeButtonTwo1,
          dynamicChangeButton, dynamicChangeButtonFour, dynamicChangeButtonOne,
          dynamicChangeButtonThree, dynamicChangeButtonTwo, imageViewEdit, imageViewNext,
          imageViewPlay, imageViewPlayType, imageViewPre, imageViewRotate,
          imageViewSceneAfternoonteaSun, imageViewSceneDrivemidgeSun, imageViewSceneSunriseSun,
          imageViewSceneSunsetSun, ivBreatheA0, ivFlashA0, ivGradientA0, ivJumpA0,
          linearLayoutContainer, linearLayoutViewBlocks, llBottom, llBreathe, llCommentSegmentButton,
          llDecibel, llFlash, llGradient, llJump, llMicro, llMicroNeiwaimai, llModeSegmentA0, llMusic,
          llSeekBarDecibel, llSeekBarSensitivity, llVoicecontrol, one, rbNeiMai, rbWaiMai,
          rlBLEVoiceCtl, rlBreatheA0, rlCar01VoiceCtl, rlDMXVoiceCtl, rlFlashA0, rlGradientA0,
          rlJumpA0, seekBarBrightNess2, seekBarDecibel, seekBarMusic, seekBarRhythm,
          seekBarSensitivity, seekBarSensitivityCAR01Bottom, seekBarSensitivityCAR01Top,
          seekBarSensitivityDMX, textViewAutoAjust, textViewBrightNess2, textViewSensitivityCAR01Bottom,
          textViewSensitivityCAR01Top, textViewSensitivityDMX, tvCurrentMode, tvCurrentTime,
          tvDecibelValue, tvRhythm, tvSensitivityValue, tvTotalTime, tvrhythmValue, volumCircleBar,
          wheelPickerCAR01, wheelPickerDMX);
    }
    // Reached only through a break, so id still holds the id that failed. getResourceName turns it
    // into the full resource name of the form package:type/entry. For example, an absent
    // tvTotalTime gives a name ending in id/tvTotalTime.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers of bind and inflate never need
    // to null-check the result. The string missingId is a different thing from the block label of
    // the same name, because Java keeps labels and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
