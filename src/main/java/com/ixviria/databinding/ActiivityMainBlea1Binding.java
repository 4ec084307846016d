/*
 * Binds an inflated layout whose root is a DrawerLayout to typed fields, one for each of ten
 * required child views. Both inflate methods inflate the layout and pass its root to bind. bind
 * looks up each child id in a fixed order and calls the private constructor only when all ten are
 * found. If a view is missing, bind throws a NullPointerException naming that view's resource
 * instead of returning a partial binding. The fields are final, so a binding stays tied to one
 * view tree, and a new tree needs a new bind call.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;
import com.sydarex.fastlibrary.views.NavigationBar;
import com.sydarex.fastlibrary.views.tabbar.TabBarItem;

public final class ActiivityMainBlea1Binding implements ViewBinding {
  /**
   * Root of the bound tree and the object getRoot returns; it is the same object as drawerlayout,
   * because bind passes the root for both.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout drawerlayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final RelativeLayout llRowPickColor;

  @NonNull
  public final RelativeLayout llRowTimer;

  @NonNull
  public final LinearLayout llTabbar;

  @NonNull
  public final NavigationBar navigaitonBar;

  @NonNull
  public final TabBarItem tabbarColor;

  @NonNull
  public final TabBarItem tabbarCustom;

  @NonNull
  public final TabBarItem tabbarMode;

  @NonNull
  public final TabBarItem tabbarMusic;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private ActiivityMainBlea1Binding(@NonNull DrawerLayout rootView,
      @NonNull DrawerLayout drawerlayout, @NonNull FrameLayout flContent,
      @NonNull LinearLayout line, @NonNull RelativeLayout llRowPickColor,
      @NonNull RelativeLayout llRowTimer, @NonNull LinearLayout llTabbar,
      @NonNull NavigationBar navigaitonBar, @NonNull TabBarItem tabbarColor,
      @NonNull TabBarItem tabbarCustom, @NonNull TabBarItem tabbarMode,
      @NonNull TabBarItem tabbarMusic) {
    this.rootView = rootView;
    this.drawerlayout = drawerlayout;
    this.flContent = flContent;
    this.line = line;
    this.llRowPickColor = llRowPickColor;
    this.llRowTimer = llRowTimer;
    this.llTabbar = llTabbar;
    this.navigaitonBar = navigaitonBar;
    this.tabbarColor = tabbarColor;
    this.tabbarCustom = tabbarCustom;
    this.tabbarMode = tabbarMode;
    this.tabbarMusic = tabbarMusic;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiivityMainBlea1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActiivityMainBlea1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false so the returned view is the layout root itself, which bind needs; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.actiivity_main_blea1, parent, false);
    if (attachToParent) {
      // The root is attached before bind runs, so if a view is missing the root is already in
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActiivityMainBlea1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    DrawerLayout drawerlayout = (DrawerLayout) rootView;

    // Set before each lookup so that after a break it holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing only the first one in this
      // list is reported. For example, if line and tabbar_music are both absent, the message names
      // line.
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_row_pick_color;
      RelativeLayout llRowPickColor = ViewBindings.findChildViewById(rootView, id);
      if (llRowPickColor == null) {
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

      // Reached only when all ten lookups succeeded; rootView is passed twice, once as the root
      // and once as drawerlayout.
      return new ActiivityMainBlea1Binding((DrawerLayout) rootView, drawerlayout, flContent, line,
          llRowPickColor, llRowTimer, llTabbar, navigaitonBar, tabbarColor, tabbarCustom, tabbarMode,
          tabbarMusic);
    }
    // Turns the numeric id into its full resource name, in package:type/entry form, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view yields no binding at all; the caller gets this exception
    // instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
