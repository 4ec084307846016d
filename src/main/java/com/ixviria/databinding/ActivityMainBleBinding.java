/*
 * Binds the activity_main_ble layout, whose root is a DrawerLayout, to typed references for its
 * RelativeLayouts, FrameLayout, LinearLayouts, four TabBarItem views, a NavigationBar, a
 * SwitchXnButtom and three TextViews. inflate builds the tree without attaching it, attaches it by
 * hand when asked, and passes the root to bind. bind resolves each required id in a fixed order
 * and returns a holder whose fields are all final and non-null. The drawerlayout field and getRoot
 * refer to the same DrawerLayout instance. A layout lacking any listed id makes bind throw, naming
 * the first missing id in lookup order.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.obvara._core.views.SwitchXnButtom;
import com.sydarex.fastlibrary.views.NavigationBar;
import com.sydarex.fastlibrary.views.tabbar.TabBarItem;

public final class ActivityMainBleBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final RelativeLayout bleMainContent;

  /**
   * Holds the same DrawerLayout instance as rootView. bind fills it by casting the root, not by
   * searching the children.
   */
  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final TextView k1;

  @NonNull
  public final TextView k2;

  @NonNull
  public final TextView k3;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout llRowChangeBg;

  @NonNull
  public final RelativeLayout llRowKey;

  @NonNull
  public final RelativeLayout llRowResetBg;

  @NonNull
  public final RelativeLayout llRowRoll;

  @NonNull
  public final RelativeLayout llRowTimer;

  @NonNull
  public final LinearLayout llTabbar;

  @NonNull
  public final NavigationBar navigaitonBar;

  @NonNull
  public final SwitchXnButtom swRollx3;

  @NonNull
  public final TabBarItem tabbarColor;

  @NonNull
  public final TabBarItem tabbarCustom;

  @NonNull
  public final TabBarItem tabbarMode;

  @NonNull
  public final TabBarItem tabbarMusic;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null.
   */
  private ActivityMainBleBinding(@NonNull DrawerLayout rootView,
      @NonNull RelativeLayout bleMainContent, @NonNull DrawerLayout drawerlayout,
      @NonNull FrameLayout flContent, @NonNull TextView k1, @NonNull TextView k2,
      @NonNull TextView k3, @NonNull LinearLayout line, @NonNull RelativeLayout llRowChangeBg,
      @NonNull RelativeLayout llRowKey, @NonNull RelativeLayout llRowResetBg,
      @NonNull RelativeLayout llRowRoll, @NonNull RelativeLayout llRowTimer,
      @NonNull LinearLayout llTabbar, @NonNull NavigationBar navigaitonBar,
      @NonNull SwitchXnButtom swRollx3, @NonNull TabBarItem tabbarColor,
      @NonNull TabBarItem tabbarCustom, @NonNull TabBarItem tabbarMode,
      @NonNull TabBarItem tabbarMusic) {
    this.rootView = rootView;
    this.bleMainContent = bleMainContent;
    this.drawerlayout = drawerlayout;
    this.flContent = flContent;
    this.k1 = k1;
    this.k2 = k2;
    this.k3 = k3;
    this.line = line;
    this.llRowChangeBg = llRowChangeBg;
    this.llRowKey = llRowKey;
    this.llRowResetBg = llRowResetBg;
    this.llRowRoll = llRowRoll;
    this.llRowTimer = llRowTimer;
    this.llTabbar = llTabbar;
    this.navigaitonBar = navigaitonBar;
    this.swRollx3 = swRollx3;
    this.tabbarColor = tabbarColor;
    this.tabbarCustom = tabbarCustom;
    this.tabbarMode = tabbarMode;
    this.tabbarMusic = tabbarMusic;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Returning DrawerLayout rather than View lets callers use DrawerLayout methods on the root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is returned detached and its size
    // rules are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching lets the inflater build layout parameters suited to
    // parent. The root is still handed to bind before anything else touches it.
    View root = inflater.inflate(R.layout.activity_main_ble, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, and parent must then be non-null, or addView
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBleBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If both ble_main_content and
      // tabbar_music are absent, only ble_main_content is reported.
      id = R.id.ble_main_content;
      RelativeLayout bleMainContent = ViewBindings.findChildViewById(rootView, id);
      if (bleMainContent == null) {
        break missingId;
      }

      // The drawer is the root itself, and the child search never matches the root, so the root is
      // cast directly. A root that is not a DrawerLayout throws ClassCastException here, but only
      // after ble_main_content has been found.
      DrawerLayout drawerlayout = (DrawerLayout) rootView;

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.k1;
      TextView k1 = ViewBindings.findChildViewById(rootView, id);
      if (k1 == null) {
        break missingId;
      }

      id = R.id.k2;
      TextView k2 = ViewBindings.findChildViewById(rootView, id);
      if (k2 == null) {
        break missingId;
      }

      id = R.id.k3;
      TextView k3 = ViewBindings.findChildViewById(rootView, id);
      if (k3 == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_row_change_bg;
      RelativeLayout llRowChangeBg = ViewBindings.findChildViewById(rootView, id);
      if (llRowChangeBg == null) {
        break missingId;
      }

      id = R.id.ll_row_key;
      RelativeLayout llRowKey = ViewBindings.findChildViewById(rootView, id);
      if (llRowKey == null) {
        break missingId;
      }

      id = R.id.ll_row_reset_bg;
      RelativeLayout llRowResetBg = ViewBindings.findChildViewById(rootView, id);
      if (llRowResetBg == null) {
        break missingId;
      }

      id = R.id.ll_row_roll;
      RelativeLayout llRowRoll = ViewBindings.findChildViewById(rootView, id);
      if (llRowRoll == null) {
        break missingId;
      }

      id = R.id.ll_row_timer;
      RelativeLayout llRowTimer = ViewBindings.findChildViewById(rootView, id);
      if (llRowTimer == null) {
        break missingId;
      }

      id = R.id.ll_tabbar;
      LinearLayout llTabbar = ViewBindings.findChildViewById(rootView, id);
      if (llTabbar == null) {
        break missingId;
      }

      id = R.id.navigaitonBar;
      NavigationBar navigaitonBar = ViewBindings.findChildViewById(rootView, id);
      if (navigaitonBar == null) {
        break missingId;
      }

      id = R.id.sw_rollx3;
      // A view under this id that is not a SwitchXnButtom passes the null check but throws
      // ClassCastException on assignment, because the generic lookup casts to the declared type.
      SwitchXnButtom swRollx3 = ViewBindings.findChildViewById(rootView, id);
      if (swRollx3 == null) {
        break missingId;
      }

      id = R.id.tabbar_color;
      TabBarItem tabbarColor = ViewBindings.findChildViewById(rootView, id);
      if (tabbarColor == null) {
        break missingId;
      }

      id = R.id.tabbar_custom;
      TabBarItem tabbarCustom = ViewBindings.findChildViewById(rootView, id);
      if (tabbarCustom == null) {
        break missingId;
      }

      id = R.id.tabbar_mode;
      TabBarItem tabbarMode = ViewBindings.findChildViewById(rootView, id);
      if (tabbarMode == null) {
        break missingId;
      }

      id = R.id.tabbar_music;
      TabBarItem tabbarMusic = ViewBindings.findChildViewById(rootView, id);
      if (tabbarMusic == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument. It is the same object as drawerlayout,
      // so the two fields always refer to one instance.
      return new ActivityMainBleBinding((DrawerLayout) rootView, bleMainContent, drawerlayout,
          flContent, k1, k2, k3, line, llRowChangeBg, llRowKey, llRowResetBg, llRowRoll, llRowTimer,
          llTabbar, navigaitonBar, swRollx3, tabbarColor, tabbarCustom, tabbarMode, tabbarMusic);
    }
    // getResourceName returns the full package:type/entry form. For example, when only the music
    // tab item is absent, the message ends in id/tabbar_music.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
