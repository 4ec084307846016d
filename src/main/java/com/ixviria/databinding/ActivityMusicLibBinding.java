/*
 * Binds the activity_music_lib layout to final fields: a RelativeLayout root holding three
 * Buttons, a ListView, two RelativeLayouts and a LinearLayout. Both inflate overloads create the
 * tree detached, optionally attach it, then defer to bind, so every path runs the same id checks.
 * bind either returns a holder with every field set or throws naming the first missing id, so
 * callers never see a partly bound instance.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class ActivityMusicLibBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAddAll;

  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final ListView listViewMuiscsList;

  @NonNull
  public final RelativeLayout realativeLayoutHeader;

  @NonNull
  public final RelativeLayout rlBg;

  /**
   * The constructor only stores references. bind has already found every view under rootView, so
   * each field points into the same tree that getRoot returns.
   */
  private ActivityMusicLibBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAddAll, @NonNull Button buttonBack, @NonNull Button buttonConfirm,
      @NonNull LinearLayout linearLayoutBottom, @NonNull ListView listViewMuiscsList,
      @NonNull RelativeLayout realativeLayoutHeader, @NonNull RelativeLayout rlBg) {
    this.rootView = rootView;
    this.buttonAddAll = buttonAddAll;
    this.buttonBack = buttonBack;
    this.buttonConfirm = buttonConfirm;
    this.linearLayoutBottom = linearLayoutBottom;
    this.listViewMuiscsList = listViewMuiscsList;
    this.realativeLayoutHeader = realativeLayoutHeader;
    this.rlBg = rlBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicLibBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument form with no parent and no attaching; the
    // caller adds the returned root wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicLibBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater while passing false for attaching yields layout parameters
    // that match parent, and leaves the actual attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_music_lib, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null, or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicLibBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order. If both buttonAddAll and rl_bg are absent, the message names
      // buttonAddAll and rl_bg is never checked.
      id = R.id.buttonAddAll;
      Button buttonAddAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddAll == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      Button buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonConfirm;
      Button buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.listViewMuiscsList;
      // The ListView is resolved like every other child. A view with this id but a different class
      // throws ClassCastException on assignment, not the missing-id exception.
      ListView listViewMuiscsList = ViewBindings.findChildViewById(rootView, id);
      if (listViewMuiscsList == null) {
        break missingId;
      }

      id = R.id.realativeLayoutHeader;
      RelativeLayout realativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (realativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found, so a wrong root type
      // surfaces as ClassCastException rather than as the missing-id message.
      return new ActivityMusicLibBinding((RelativeLayout) rootView, buttonAddAll, buttonBack,
          buttonConfirm, linearLayoutBottom, listViewMuiscsList, realativeLayoutHeader, rlBg);
    }
    // id still holds the value set just before the failed lookup, for example R.id.rl_bg when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
