/*
 * Holds typed references to the views of the fragment_timer_smart layout, so callers can reach
 * them as fields instead of looking up ids again and again. A caller either inflates the layout
 * through one of the two inflate methods, which both end in bind, or hands an already inflated
 * view to bind directly. bind looks up every required id under the root in a fixed order. It
 * builds the object only once all of them are found; otherwise it throws, naming the first id it
 * failed to find. Each reference is final and is set once by the private constructor.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.common.view.SegmentedRadioGroup;
import com.ixviria.R;

/**
 * Implements ViewBinding so that generic code can get the layout's root through getRoot. Every
 * public field is final and non-null, because instances are only made by bind after each lookup
 * has succeeded.
 */
public final class FragmentTimerSmartBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the view it receives to
   * LinearLayout before storing it here, so a layout whose top element is another class fails at
   * that cast with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * First of three SegmentedRadioGroup references. The declared type matters because
   * findChildViewById is generic and the assignment in bind casts the found view, so changing the
   * element type in the layout without changing this field breaks binding at runtime.
   */
  @NonNull
  public final SegmentedRadioGroup changeButton1;

  @NonNull
  public final SegmentedRadioGroup changeButton2;

  @NonNull
  public final SegmentedRadioGroup changeButton3;

  /**
   * RadioButton references for the One and Two series, numbered 1 to 3 like the three groups
   * above. bind requires each one to exist, so removing any of these ids from the layout makes
   * binding throw.
   */
  @NonNull
  public final RadioButton changeButtonOne1;

  @NonNull
  public final RadioButton changeButtonOne2;

  @NonNull
  public final RadioButton changeButtonOne3;

  @NonNull
  public final RadioButton changeButtonTwo1;

  @NonNull
  public final RadioButton changeButtonTwo2;

  @NonNull
  public final RadioButton changeButtonTwo3;

  /**
   * Adding or removing a view means editing the field list, the constructor parameters and
   * assignments, the lookup in bind and the constructor call, all in the same position. Many
   * neighbours share the LinearLayout type, so a misplaced argument still compiles but binds the
   * wrong view.
   */
  @NonNull
  public final LinearLayout linearLayoutDefineGroups;

  @NonNull
  public final LinearLayout linearLayoutTimer1;

  @NonNull
  public final LinearLayout linearLayoutTimer2;

  @NonNull
  public final LinearLayout linearLayoutTimer3;

  @NonNull
  public final LinearLayout linearLayoutTimerLine1;

  /**
   * Names are ordered as text rather than by number. That is why Line10 follows Line1 and comes
   * before Line2, and why Line210 comes right after Line21; the constructor and bind use the same
   * ordering.
   */
  @NonNull
  public final LinearLayout linearLayoutTimerLine10;

  @NonNull
  public final LinearLayout linearLayoutTimerLine2;

  @NonNull
  public final LinearLayout linearLayoutTimerLine21;

  @NonNull
  public final LinearLayout linearLayoutTimerLine210;

  @NonNull
  public final LinearLayout linearLayoutTimerLine22;

  @NonNull
  public final LinearLayout linearLayoutTimerLine23;

  @NonNull
  public final LinearLayout linearLayoutTimerLine24;

  @NonNull
  public final LinearLayout linearLayoutTimerLine25;

  @NonNull
  public final LinearLayout linearLayoutTimerLine26;

  @NonNull
  public final LinearLayout linearLayoutTimerLine27;

  @NonNull
  public final LinearLayout linearLayoutTimerLine28;

  @NonNull
  public final LinearLayout linearLayoutTimerLine29;

  @NonNull
  public final LinearLayout linearLayoutTimerLine3;

  @NonNull
  public final LinearLayout linearLayoutTimerLine31;

  @NonNull
  public final LinearLayout linearLayoutTimerLine310;

  @NonNull
  public final LinearLayout linearLayoutTimerLine32;

  @NonNull
  public final LinearLayout linearLayoutTimerLine33;

  @NonNull
  public final LinearLayout linearLayoutTimerLine34;

  @NonNull
  public final LinearLayout linearLayoutTimerLine35;

  @NonNull
  public final LinearLayout linearLayoutTimerLine36;

  @NonNull
  public final LinearLayout linearLayoutTimerLine37;

  @NonNull
  public final LinearLayout linearLayoutTimerLine38;

  @NonNull
  public final LinearLayout linearLayoutTimerLine39;

  @NonNull
  public final LinearLayout linearLayoutTimerLine4;

  @NonNull
  public final LinearLayout linearLayoutTimerLine5;

  @NonNull
  public final LinearLayout linearLayoutTimerLine6;

  @NonNull
  public final LinearLayout linearLayoutTimerLine7;

  @NonNull
  public final LinearLayout linearLayoutTimerLine8;

  @NonNull
  public final LinearLayout linearLayoutTimerLine9;

  /**
   * TextView fields. Any TextView subclass in the layout satisfies the cast in bind, while a
   * non-TextView element carrying one of these ids causes a ClassCastException.
   */
  @NonNull
  public final TextView tvOK1;

  @NonNull
  public final TextView tvOK2;

  @NonNull
  public final TextView tvOK3;

  /**
   * tvTime has no numeric suffix and is looked up separately from tvTime1 to tvTime3; each of the
   * four ids must be present for binding to succeed.
   */
  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  /**
   * Declared as plain View, so the layout may use any view class for these three ids without
   * affecting the cast in bind; only their presence is checked.
   */
  @NonNull
  public final View viewColor34;

  @NonNull
  public final View viewColor35;

  @NonNull
  public final View viewColor36;

  /**
   * Private, so bind is the only way to get an instance. It stores the arguments without checking
   * them and relies on bind having already rejected every null lookup.
   */
  private FragmentTimerSmartBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedRadioGroup changeButton1, @NonNull SegmentedRadioGroup changeButton2,
      @NonNull SegmentedRadioGroup changeButton3, @NonNull RadioButton changeButtonOne1,
      @NonNull RadioButton changeButtonOne2, @NonNull RadioButton changeButtonOne3,
      @NonNull RadioButton changeButtonTwo1, @NonNull RadioButton changeButtonTwo2,
      @NonNull RadioButton changeButtonTwo3, @NonNull LinearLayout linearLayoutDefineGroups,
      @NonNull LinearLayout linearLayoutTimer1, @NonNull LinearLayout linearLayoutTimer2,
      @NonNull LinearLayout linearLayoutTimer3, @NonNull LinearLayout linearLayoutTimerLine1,
      @NonNull LinearLayout linearLayoutTimerLine10, @NonNull LinearLayout linearLayoutTimerLine2,
      @NonNull LinearLayout linearLayoutTimerLine21, @NonNull LinearLayout linearLayoutTimerLine210,
      @NonNull LinearLayout linearLayoutTimerLine22, @NonNull LinearLayout linearLayoutTimerLine23,
      @NonNull LinearLayout linearLayoutTimerLine24, @NonNull LinearLayout linearLayoutTimerLine25,
      @NonNull LinearLayout linearLayoutTimerLine26, @NonNull LinearLayout linearLayoutTimerLine27,
      @NonNull LinearLayout linearLayoutTimerLine28, @NonNull LinearLayout linearLayoutTimerLine29,
      @NonNull LinearLayout linearLayoutTimerLine3, @NonNull LinearLayout linearLayoutTimerLine31,
      @NonNull LinearLayout linearLayoutTimerLine310, @NonNull LinearLayout linearLayoutTimerLine32,
      @NonNull LinearLayout linearLayoutTimerLine33, @NonNull LinearLayout linearLayoutTimerLine34,
      @NonNull LinearLayout linearLayoutTimerLine35, @NonNull LinearLayout linearLayoutTimerLine36,
      @NonNull LinearLayout linearLayoutTimerLine37, @NonNull LinearLayout linearLayoutTimerLine38,
      @NonNull LinearLayout linearLayoutTimerLine39, @NonNull LinearLayout linearLayoutTimerLine4,
      @NonNull LinearLayout linearLayoutTimerLine5, @NonNull LinearLayout linearLayoutTimerLine6,
      @NonNull LinearLayout linearLayoutTimerLine7, @NonNull LinearLayout linearLayoutTimerLine8,
      @NonNull LinearLayout linearLayoutTimerLine9, @NonNull TextView tvOK1, @NonNull TextView tvOK2,
      @NonNull TextView tvOK3, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTime2, @NonNull TextView tvTime3, @NonNull View viewColor34,
      @NonNull View viewColor35, @NonNull View viewColor36) {
    // Each assignment copies one argument to the field of the same name. The parameter order must
    // match the argument order at the single call in bind, or views of the same type would be
    // swapped silently.
    this.rootView = rootView;
    this.changeButton1 = changeButton1;
    this.changeButton2 = changeButton2;
    this.changeButton3 = changeButton3;
    this.changeButtonOne1 = changeButtonOne1;
    this.changeButtonOne2 = changeButtonOne2;
    this.changeButtonOne3 = changeButtonOne3;
    this.changeButtonTwo1 = changeButtonTwo1;
    this.changeButtonTwo2 = changeButtonTwo2;
    this.changeButtonTwo3 = changeButtonTwo3;
    this.linearLayoutDefineGroups = linearLayoutDefineGroups;
    this.linearLayoutTimer1 = linearLayoutTimer1;
    this.linearLayoutTimer2 = linearLayoutTimer2;
    this.linearLayoutTimer3 = linearLayoutTimer3;
    this.linearLayoutTimerLine1 = linearLayoutTimerLine1;
    this.linearLayoutTimerLine10 = linearLayoutTimerLine10;
    this.linearLayoutTimerLine2 = linearLayoutTimerLine2;
    this.linearLayoutTimerLine21 = linearLayoutTimerLine21;
    this.linearLayoutTimerLine210 = linearLayoutTimerLine210;
    this.linearLayoutTimerLine22 = linearLayoutTimerLine22;
    this.linearLayoutTimerLine23 = linearLayoutTimerLine23;
    this.linearLayoutTimerLine24 = linearLayoutTimerLine24;
    this.linearLayoutTimerLine25 = linearLayoutTimerLine25;
    this.linearLayoutTimerLine26 = linearLayoutTimerLine26;
    this.linearLayoutTimerLine27 = linearLayoutTimerLine27;
    this.linearLayoutTimerLine28 = linearLayoutTimerLine28;
    this.linearLayoutTimerLine29 = linearLayoutTimerLine29;
    this.linearLayoutTimerLine3 = linearLayoutTimerLine3;
    this.linearLayoutTimerLine31 = linearLayoutTimerLine31;
    this.linearLayoutTimerLine310 = linearLayoutTimerLine310;
    this.linearLayoutTimerLine32 = linearLayoutTimerLine32;
    this.linearLayoutTimerLine33 = linearLayoutTimerLine33;
    this.linearLayoutTimerLine34 = linearLayoutTimerLine34;
    this.linearLayoutTimerLine35 = linearLayoutTimerLine35;
    this.linearLayoutTimerLine36 = linearLayoutTimerLine36;
    this.linearLayoutTimerLine37 = linearLayoutTimerLine37;
    this.linearLayoutTimerLine38 = linearLayoutTimerLine38;
    this.linearLayoutTimerLine39 = linearLayoutTimerLine39;
    this.linearLayoutTimerLine4 = linearLayoutTimerLine4;
    this.linearLayoutTimerLine5 = linearLayoutTimerLine5;
    this.linearLayoutTimerLine6 = linearLayoutTimerLine6;
    this.linearLayoutTimerLine7 = linearLayoutTimerLine7;
    this.linearLayoutTimerLine8 = linearLayoutTimerLine8;
    this.linearLayoutTimerLine9 = linearLayoutTimerLine9;
    this.tvOK1 = tvOK1;
    this.tvOK2 = tvOK2;
    this.tvOK3 = tvOK3;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.viewColor34 = viewColor34;
    this.viewColor35 = viewColor35;
    this.viewColor36 = viewColor36;
  }

  /**
   * Returns the same LinearLayout that bind received, not a new container. When inflate attached
   * it, this is the child that was added, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerSmartBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and is left unattached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout against the given parent and can attach it. When attachToParent is true,
   * parent must be non-null, because addView is called on it with no null check.
   */
  @NonNull
  public static FragmentTimerSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout's own root view, which bind
    // needs. The parent is still passed so that the root gets layout params suited to it; with
    // true, inflate would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_timer_smart, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same parent-child result as attachToRoot true, while
      // the returned reference stays on the inflated root.
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception comes only after the view
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a view that was inflated elsewhere. The view must be a LinearLayout that contains
   * every id looked up below, or this method throws.
   */
  @NonNull
  public static FragmentTimerSmartBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block so that,
    // after a break, it still names the view that was not found.
    int id;
    // Labeled block that gives failure a single exit. Each null check breaks out to the code after
    // the block, and the success path returns from inside it, so the code after the block runs
    // only when a lookup failed.
    missingId: {
      id = R.id.changeButton1;
      // findChildViewById searches the descendants of rootView, not rootView itself, so an id
      // placed on the root element would not be found here.
      SegmentedRadioGroup changeButton1 = ViewBindings.findChildViewById(rootView, id);
      // Stops at the first missing view and skips the later lookups, so when several ids are
      // absent only the first one in this order is reported.
      if (changeButton1 == null) {
        break missingId;
      }

      id = R.id.changeButton2;
      SegmentedRadioGroup changeButton2 = ViewBindings.findChildViewById(rootView, id);
      if (changeButton2 == null) {
        break missingId;
      }

      id = R.id.changeButton3;
      SegmentedRadioGroup changeButton3 = ViewBindings.findChildViewById(rootView, id);
      if (changeButton3 == null) {
        break missingId;
      }

      id = R.id.changeButtonOne1;
      RadioButton changeButtonOne1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne1 == null) {
        break missingId;
      }

      id = R.id.changeButtonOne2;
      RadioButton changeButtonOne2 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne2 == null) {
        break missingId;
      }

      id = R.id.changeButtonOne3;
      RadioButton changeButtonOne3 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonOne3 == null) {
        break missingId;
      }

      id = R.id.changeButtonTwo1;
      RadioButton changeButtonTwo1 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo1 == null) {
        break missingId;
      }

      id = R.id.changeButtonTwo2;
      RadioButton changeButtonTwo2 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo2 == null) {
        break missingId;
      }

      id = R.id.changeButtonTwo3;
      RadioButton changeButtonTwo3 = ViewBindings.findChildViewById(rootView, id);
      if (changeButtonTwo3 == null) {
        break missingId;
      }

      // Example of how the error is formed: if this id is absent, id keeps
      // R.id.linearLayoutDefineGroups and the break skips every later lookup. The message then
      // ends with that id's resource name in package:type/entry form.
      id = R.id.linearLayoutDefineGroups;
      LinearLayout linearLayoutDefineGroups = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDefineGroups == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimer1;
      LinearLayout linearLayoutTimer1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimer1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimer2;
      LinearLayout linearLayoutTimer2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimer2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimer3;
      LinearLayout linearLayoutTimer3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimer3 == null) {
        break missingId;
      }

      // The timer line lookups run in the same text order as the fields, so a layout missing both
      // Line2 and Line10 reports Line10 first.
      id = R.id.linearLayoutTimerLine1;
      LinearLayout linearLayoutTimerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine1 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine10;
      LinearLayout linearLayoutTimerLine10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine10 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine2;
      LinearLayout linearLayoutTimerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine2 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine21;
      LinearLayout linearLayoutTimerLine21 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine21 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine210;
      LinearLayout linearLayoutTimerLine210 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine210 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine22;
      LinearLayout linearLayoutTimerLine22 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine22 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine23;
      LinearLayout linearLayoutTimerLine23 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine23 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine24;
      LinearLayout linearLayoutTimerLine24 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine24 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine25;
      LinearLayout linearLayoutTimerLine25 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine25 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine26;
      LinearLayout linearLayoutTimerLine26 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine26 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine27;
      LinearLayout linearLayoutTimerLine27 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine27 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine28;
      LinearLayout linearLayoutTimerLine28 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine28 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine29;
      LinearLayout linearLayoutTimerLine29 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine29 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine3;
      LinearLayout linearLayoutTimerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine3 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine31;
      LinearLayout linearLayoutTimerLine31 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine31 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine310;
      LinearLayout linearLayoutTimerLine310 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine310 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine32;
      LinearLayout linearLayoutTimerLine32 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine32 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine33;
      LinearLayout linearLayoutTimerLine33 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine33 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine34;
      LinearLayout linearLayoutTimerLine34 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine34 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine35;
      LinearLayout linearLayoutTimerLine35 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine35 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine36;
      LinearLayout linearLayoutTimerLine36 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine36 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine37;
      LinearLayout linearLayoutTimerLine37 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine37 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine38;
      LinearLayout linearLayoutTimerLine38 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine38 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine39;
      LinearLayout linearLayoutTimerLine39 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine39 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine4;
      LinearLayout linearLayoutTimerLine4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine4 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine5;
      LinearLayout linearLayoutTimerLine5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine6;
      LinearLayout linearLayoutTimerLine6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine6 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine7;
      LinearLayout linearLayoutTimerLine7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine7 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine8;
      LinearLayout linearLayoutTimerLine8 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine8 == null) {
        break missingId;
      }

      id = R.id.linearLayoutTimerLine9;
      LinearLayout linearLayoutTimerLine9 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTimerLine9 == null) {
        break missingId;
      }

      id = R.id.tvOK1;
      TextView tvOK1 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK1 == null) {
        break missingId;
      }

      id = R.id.tvOK2;
      TextView tvOK2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK2 == null) {
        break missingId;
      }

      id = R.id.tvOK3;
      TextView tvOK3 = ViewBindings.findChildViewById(rootView, id);
      if (tvOK3 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTime1;
      TextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tvTime2;
      TextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tvTime3;
      TextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      // These last three lookups assign to plain View, so no cast can fail for them; a null result
      // is their only failure.
      id = R.id.viewColor34;
      View viewColor34 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor34 == null) {
        break missingId;
      }

      id = R.id.viewColor35;
      View viewColor35 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor35 == null) {
        break missingId;
      }

      id = R.id.viewColor36;
      View viewColor36 = ViewBindings.findChildViewById(rootView, id);
      if (viewColor36 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of rootView to LinearLayout happens
      // here, after the child searches, so a root of the wrong type fails with a
      // ClassCastException rather than the missing-id exception.
      return new FragmentTimerSmartBinding((LinearLayout) rootView, changeButton1, changeButton2,
          changeButton3, changeButtonOne1, changeButtonOne2, changeButtonOne3, changeButtonTwo1,
          changeButtonTwo2, changeButtonTwo3, linearLayoutDefineGroups, linearLayoutTimer1,
          linearLayoutTimer2, linearLayoutTimer3, linearLayoutTimerLine1, linearLayoutTimerLine10,
          linearLayoutTimerLine2, linearLayoutTimerLine21, linearLayoutTimerLine210,
          linearLayoutTimerLine22, linearLayoutTimerLine23, linearLayoutTimerLine24,
          linearLayoutTimerLine25, linearLayoutTimerLine26, linearLayoutTimerLine27,
          linearLayoutTimerLine28, linearLayoutTimerLine29, linearLayoutTimerLine3,
          linearLayoutTimerLine31, linearLayoutTimerLine310, linearLayoutTimerLine32,
          linearLayoutTimerLine33, linearLayoutTimerLine34, linearLayoutTimerLine35,
          linearLayoutTimerLine36, linearLayoutTimerLine37, linearLayoutTimerLine38,
          linearLayoutTimerLine39, linearLayoutTimerLine4, linearLayoutTimerLine5,
          linearLayoutTimerLine6, linearLayoutTimerLine7, linearLayoutTimerLine8,
          linearLayoutTimerLine9, tvOK1, tvOK2, tvOK3, tvTime, tvTime1, tvTime2, tvTime3, viewColor34,
          viewColor35, viewColor36);
    }
    // Turns the numeric id of the failed lookup into its resource name so the message is readable.
    // If the id cannot be found in rootView's resources, getResourceName throws
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout element reaches callers as a NullPointerException, which matches the
    // non-null contract of the fields. Its message is the fixed prefix joined with the resource
    // name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
