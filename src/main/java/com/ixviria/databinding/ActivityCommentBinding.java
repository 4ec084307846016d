/*
 * Binds the activity_comment layout, with a LinearLayout root, to six typed child views. These are
 * a content frame, a tab row and four TabButtons. inflate builds the tree and hands its root to
 * bind, which looks each child up by id and passes them to the private constructor. The first
 * missing child aborts binding with a NullPointerException that names its id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.TabButton;
import com.ixviria.R;

/**
 * Created only by bind, so every field holds a non-null view found under the bound root.
 */
public final class ActivityCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  /**
   * Looked up by id from the root like the others, so it is found wherever it sits in the tree.
   */
  @NonNull
  public final LinearLayout llTabButton;

  /**
   * There are four TabButton fields, one for each tab id that bind requires.
   */
  @NonNull
  public final TabButton tabForum;

  @NonNull
  public final TabButton tabHome;

  @NonNull
  public final TabButton tabPersonal;

  @NonNull
  public final TabButton tabVideo;

  private ActivityCommentBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull LinearLayout llTabButton, @NonNull TabButton tabForum, @NonNull TabButton tabHome,
      @NonNull TabButton tabPersonal, @NonNull TabButton tabVideo) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.llTabButton = llTabButton;
    this.tabForum = tabForum;
    this.tabHome = tabHome;
    this.tabPersonal = tabPersonal;
    this.tabVideo = tabVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the returned view is the layout root rather than the
   * parent. A null parent with attachToParent true throws at addView.
   */
  @NonNull
  public static ActivityCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id set to that view. Only a complete set reaches the
    // constructor.
    missingId: {
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.ll_tabButton;
      LinearLayout llTabButton = ViewBindings.findChildViewById(rootView, id);
      if (llTabButton == null) {
        break missingId;
      }

      // The tab lookups run in the order forum, home, personal, video. When several are missing,
      // this order decides which id is named.
      id = R.id.tabForum;
      TabButton tabForum = ViewBindings.findChildViewById(rootView, id);
      if (tabForum == null) {
        break missingId;
      }

      id = R.id.tabHome;
      TabButton tabHome = ViewBindings.findChildViewById(rootView, id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tabPersonal;
      TabButton tabPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tabPersonal == null) {
        break missingId;
      }

      id = R.id.tabVideo;
      TabButton tabVideo = ViewBindings.findChildViewById(rootView, id);
      if (tabVideo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityCommentBinding((LinearLayout) rootView, flContent, llTabButton, tabForum,
          tabHome, tabPersonal, tabVideo);
    }
    // Resolves the missing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
