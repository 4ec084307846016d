/*
 * Binds the activity_channel_set layout to typed fields. inflate builds the view tree from that
 * layout and hands its root to bind. bind looks up thirteen child views by id and passes them,
 * with the root, to the private constructor. Call inflate for a new tree, or call bind directly
 * when the tree already exists. The object only holds references and adds no behaviour to the
 * views. A missing child stops binding at once with a NullPointerException naming the first absent
 * id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;

/**
 * Only bind creates instances, because the constructor is private. Every field is final and set
 * once, so a binding refers to the same views for its whole lifetime.
 */
public final class ActivityChannelSetBinding implements ViewBinding {
  /**
   * Top of the inflated tree rather than a child found by id. bind obtains it by casting the view
   * it was given to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonCancell;

  @NonNull
  public final Button buttonSave;

  /**
   * There are six wheel widgets, one for each id from listViewModel31 to listViewModel36. bind
   * requires all six, so none of these fields is ever null.
   */
  @NonNull
  public final WheelView listViewModel31;

  @NonNull
  public final WheelView listViewModel32;

  @NonNull
  public final WheelView listViewModel33;

  @NonNull
  public final WheelView listViewModel34;

  @NonNull
  public final WheelView listViewModel35;

  @NonNull
  public final WheelView listViewModel36;

  @NonNull
  public final RelativeLayout relativeLayoutHeader;

  @NonNull
  public final TextView textViewID;

  /**
   * viewColor34 to viewColor36 are plain TextViews. bind looks up only these three viewColor ids.
   */
  @NonNull
  public final TextView viewColor34;

  @NonNull
  public final TextView viewColor35;

  @NonNull
  public final TextView viewColor36;

  /**
   * Stores each argument as given and does no checking of its own. bind has already rejected a
   * null for every view before it calls this.
   */
  private ActivityChannelSetBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonCancell,
      @NonNull Button buttonSave, @NonNull WheelView listViewModel31,
      @NonNull WheelView listViewModel32, @NonNull WheelView listViewModel33,
      @NonNull WheelView listViewModel34, @NonNull WheelView listViewModel35,
      @NonNull WheelView listViewModel36, @NonNull RelativeLayout relativeLayoutHeader,
      @NonNull TextView textViewID, @NonNull TextView viewColor34, @NonNull TextView viewColor35,
      @NonNull TextView viewColor36) {
    this.rootView = rootView;
    this.buttonCancell = buttonCancell;
    this.buttonSave = buttonSave;
    this.listViewModel31 = listViewModel31;
    this.listViewModel32 = listViewModel32;
    this.listViewModel33 = listViewModel33;
    this.listViewModel34 = listViewModel34;
    this.listViewModel35 = listViewModel35;
    this.listViewModel36 = listViewModel36;
    this.relativeLayoutHeader = relativeLayoutHeader;
    this.textViewID = textViewID;
    this.viewColor34 = viewColor34;
    this.viewColor35 = viewColor35;
    this.viewColor36 = viewColor36;
  }

  /**
   * Satisfies ViewBinding by returning the root held since bind. It is typed as LinearLayout so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityChannelSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChannelSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching. With true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind needs that root. The parent still supplies layout params
    // for it.
    View root = inflater.inflate(R.layout.activity_channel_set, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws only after root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityChannelSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Labelled block: each failed lookup breaks out past the return, leaving id set to the view
    // that was missing. Reaching the return means all thirteen views were found.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if buttonSave is
      // absent the message names it, and the six list views are never searched.
      id = R.id.buttonCancell;
      ImageView buttonCancell = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancell == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.listViewModel31;
      WheelView listViewModel31 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel31 == null) {
        break missingId;
      }

      id = R.id.listViewModel32;
      WheelView listViewModel32 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel32 == null) {
        break missingId;
      }

      id = R.id.listViewModel33;
      WheelView listViewModel33 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel33 == null) {
        break missingId;
      }

      id = R.id.listViewModel34;
      WheelView listViewModel34 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel34 == null) {
        break missingId;
      }

      id = R.id.listViewModel35;
      WheelView listViewModel35 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel35 == null) {
        break missingId;
      }

      id = R.id.listViewModel36;
      WheelView listViewModel36 = ViewBindings.findChildViewById(rootView, id);
      if (listViewModel36 == null) {
        break missingId;
      }

      id = R.id.relativeLayoutHeader;
      RelativeLayout relativeLayoutHeader = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutHeader == null) {
        break missingId;
      }

      id = R.id.textViewID;
      TextView textViewID = ViewBindings.findChildViewById(rootView, id);
      if (textViewID == null) {
        break missingId;
      }

      id = R.id.viewColor34;
      TextView viewColor34 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor34 == null) {
        break missingId;
      }

      id = R.id.viewColor35;
      TextView viewColor35 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor35 == null) {
        break missingId;
      }

      id = R.id.viewColor36;
      TextView viewColor36 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor36 == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout. Any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityChannelSetBinding((LinearLayout) rootView, buttonCancell, buttonSave,
          listViewModel31, listViewModel32, listViewModel33, listViewModel34, listViewModel35,
          listViewModel36, relativeLayoutHeader, textViewID, viewColor34, viewColor35, viewColor36);
    }
    // getResourceName turns the integer id back into its resource name, including package, type
    // and entry. The message therefore identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException here matches the non-null contract that every field declares.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
