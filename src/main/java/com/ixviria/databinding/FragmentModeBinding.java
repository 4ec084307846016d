/*
 * Inflates or wraps the fragment_mode layout and resolves its twenty-two id'd child views into
 * final fields: buttons, toggle buttons, layout containers, seek bars, labels, a ViewPager, a
 * SlideTabView and a WheelPicker. Both inflate overloads lead to bind, the only caller of the
 * private constructor. bind looks up each view in a fixed order and either returns a binding whose
 * public fields are all non-null or throws, naming the first id it could not find. Instances hold
 * no other state; every field is final and is set once in the constructor.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.home.ledble.fragment.ble.dmxa0.tab.SlideTabView;
import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.R;

/**
 * Paired controls such as seekBarBrightNess and seekBarBrightNessA0 are separate views with
 * separate ids, and bind requires both of each pair to exist in the same layout.
 */
public final class FragmentModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLeftBack;

  @NonNull
  public final ToggleButton btnModeCycle;

  @NonNull
  public final ToggleButton btnModePlay;

  @NonNull
  public final Button btnRightBack;

  @NonNull
  public final ImageView ivRightMenu;

  @NonNull
  public final LinearLayout llModeTopDMXA0;

  @NonNull
  public final LinearLayout llmode;

  @NonNull
  public final RelativeLayout relativeTab2;

  @NonNull
  public final RelativeLayout rlModePickerDmxa0;

  @NonNull
  public final RelativeLayout rlModeTopDMXA0;

  @NonNull
  public final RelativeLayout rlSliderTab;

  @NonNull
  public final SeekBar seekBarBrightNess;

  @NonNull
  public final SeekBar seekBarBrightNessA0;

  @NonNull
  public final SeekBar seekBarMode;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final SeekBar seekBarSpeedA0;

  @NonNull
  public final SlideTabView tab;

  @NonNull
  public final TextView textViewBrightNess;

  @NonNull
  public final TextView textViewMode;

  @NonNull
  public final TextView textViewSpeed;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final WheelPicker wheelPicker;

  /**
   * Private, so instances come only from bind once every argument has passed its null check; the
   * constructor itself only stores references and validates nothing.
   */
  private FragmentModeBinding(@NonNull LinearLayout rootView, @NonNull Button btnLeftBack,
      @NonNull ToggleButton btnModeCycle, @NonNull ToggleButton btnModePlay,
      @NonNull Button btnRightBack, @NonNull ImageView ivRightMenu,
      @NonNull LinearLayout llModeTopDMXA0, @NonNull LinearLayout llmode,
      @NonNull RelativeLayout relativeTab2, @NonNull RelativeLayout rlModePickerDmxa0,
      @NonNull RelativeLayout rlModeTopDMXA0, @NonNull RelativeLayout rlSliderTab,
      @NonNull SeekBar seekBarBrightNess, @NonNull SeekBar seekBarBrightNessA0,
      @NonNull SeekBar seekBarMode, @NonNull SeekBar seekBarSpeed, @NonNull SeekBar seekBarSpeedA0,
      @NonNull SlideTabView tab, @NonNull TextView textViewBrightNess,
      @NonNull TextView textViewMode, @NonNull TextView textViewSpeed, @NonNull ViewPager viewPager,
      @NonNull WheelPicker wheelPicker) {
    this.rootView = rootView;
    this.btnLeftBack = btnLeftBack;
    this.btnModeCycle = btnModeCycle;
    this.btnModePlay = btnModePlay;
    this.btnRightBack = btnRightBack;
    this.ivRightMenu = ivRightMenu;
    this.llModeTopDMXA0 = llModeTopDMXA0;
    this.llmode = llmode;
    this.relativeTab2 = relativeTab2;
    this.rlModePickerDmxa0 = rlModePickerDmxa0;
    this.rlModeTopDMXA0 = rlModeTopDMXA0;
    this.rlSliderTab = rlSliderTab;
    this.seekBarBrightNess = seekBarBrightNess;
    this.seekBarBrightNessA0 = seekBarBrightNessA0;
    this.seekBarMode = seekBarMode;
    this.seekBarSpeed = seekBarSpeed;
    this.seekBarSpeedA0 = seekBarSpeedA0;
    this.tab = tab;
    this.textViewBrightNess = textViewBrightNess;
    this.textViewMode = textViewMode;
    this.textViewSpeed = textViewSpeed;
    this.viewPager = viewPager;
    this.wheelPicker = wheelPicker;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can create matching layout params; attachToRoot stays
    // false so the call returns the layout's root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_mode, parent, false);
    // parent must be non-null whenever attachToParent is true, as addView is called on it; addView
    // also runs before bind, so if bind then throws for a missing view, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentModeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and each stores its id before searching, so a miss leaves id
      // naming that view; if both btn_mode_play and viewPager were absent, the break happens at
      // btn_mode_play and only that id appears in the message.
      id = R.id.btnLeftBack;
      Button btnLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftBack == null) {
        break missingId;
      }

      // The ids here use underscores while the fields use camel case; the layout must define the
      // id, not the field name.
      id = R.id.btn_mode_cycle;
      ToggleButton btnModeCycle = ViewBindings.findChildViewById(rootView, id);
      if (btnModeCycle == null) {
        break missingId;
      }

      id = R.id.btn_mode_play;
      ToggleButton btnModePlay = ViewBindings.findChildViewById(rootView, id);
      if (btnModePlay == null) {
        break missingId;
      }

      id = R.id.btnRightBack;
      Button btnRightBack = ViewBindings.findChildViewById(rootView, id);
      if (btnRightBack == null) {
        break missingId;
      }

      id = R.id.ivRightMenu;
      ImageView ivRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMenu == null) {
        break missingId;
      }

      id = R.id.llModeTopDMXA0;
      LinearLayout llModeTopDMXA0 = ViewBindings.findChildViewById(rootView, id);
      if (llModeTopDMXA0 == null) {
        break missingId;
      }

      id = R.id.llmode;
      LinearLayout llmode = ViewBindings.findChildViewById(rootView, id);
      if (llmode == null) {
        break missingId;
      }

      id = R.id.relativeTab2;
      RelativeLayout relativeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeTab2 == null) {
        break missingId;
      }

      id = R.id.rlModePickerDmxa0;
      RelativeLayout rlModePickerDmxa0 = ViewBindings.findChildViewById(rootView, id);
      if (rlModePickerDmxa0 == null) {
        break missingId;
      }

      id = R.id.rlModeTopDMXA0;
      RelativeLayout rlModeTopDMXA0 = ViewBindings.findChildViewById(rootView, id);
      if (rlModeTopDMXA0 == null) {
        break missingId;
      }

      id = R.id.rlSliderTab;
      RelativeLayout rlSliderTab = ViewBindings.findChildViewById(rootView, id);
      if (rlSliderTab == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNess;
      SeekBar seekBarBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNess == null) {
        break missingId;
      }

      id = R.id.seekBarBrightNessA0;
      SeekBar seekBarBrightNessA0 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarBrightNessA0 == null) {
        break missingId;
      }

      id = R.id.seekBarMode;
      SeekBar seekBarMode = ViewBindings.findChildViewById(rootView, id);
      if (seekBarMode == null) {
        break missingId;
      }

      id = R.id.seekBarSpeed;
      SeekBar seekBarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeed == null) {
        break missingId;
      }

      id = R.id.seekBarSpeedA0;
      SeekBar seekBarSpeedA0 = ViewBindings.findChildViewById(rootView, id);
      if (seekBarSpeedA0 == null) {
        break missingId;
      }

      id = R.id.tab;
      // SlideTabView is found the same way as the platform widgets; findChildViewById returns
      // whatever type the variable asks for, so a view with this id but of another class fails
      // with ClassCastException at this assignment.
      SlideTabView tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.textViewBrightNess;
      TextView textViewBrightNess = ViewBindings.findChildViewById(rootView, id);
      if (textViewBrightNess == null) {
        break missingId;
      }

      id = R.id.textViewMode;
      TextView textViewMode = ViewBindings.findChildViewById(rootView, id);
      if (textViewMode == null) {
        break missingId;
      }

      id = R.id.textViewSpeed;
      TextView textViewSpeed = ViewBindings.findChildViewById(rootView, id);
      if (textViewSpeed == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wheelPicker;
      WheelPicker wheelPicker = ViewBindings.findChildViewById(rootView, id);
      if (wheelPicker == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed; the cast means bind must be given the
      // layout's root LinearLayout, not a child view or a view rooted differently.
      return new FragmentModeBinding((LinearLayout) rootView, btnLeftBack, btnModeCycle,
          btnModePlay, btnRightBack, ivRightMenu, llModeTopDMXA0, llmode, relativeTab2,
          rlModePickerDmxa0, rlModeTopDMXA0, rlSliderTab, seekBarBrightNess, seekBarBrightNessA0,
          seekBarMode, seekBarSpeed, seekBarSpeedA0, tab, textViewBrightNess, textViewMode,
          textViewSpeed, viewPager, wheelPicker);
    }
    // getResourceName expands the numeric id into its full package:type/entry form, so the message
    // names the view as the layout does rather than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown here even though nothing null was dereferenced, so callers
    // handling a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
