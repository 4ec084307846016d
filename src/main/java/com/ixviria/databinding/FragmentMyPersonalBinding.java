/*
 * Holds typed references to the root LinearLayout and six child views of the fragment_my_personal
 * layout, resolved once by bind and stored in final fields. Both inflate overloads end in bind.
 * Binding either yields every reference or throws a NullPointerException naming the first missing
 * id.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

public final class FragmentMyPersonalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final LinearLayout llMy;

  @NonNull
  public final Button regist;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvUserName;

  private FragmentMyPersonalBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull Button btnUpdate, @NonNull LinearLayout llMy, @NonNull Button regist,
      @NonNull TextView tvEmail, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnUpdate = btnUpdate;
    this.llMy = llMy;
    this.regist = regist;
    this.tvEmail = tvEmail;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is never delegated to the inflater. When attachToParent is true, the root is added
   * with addView, which needs a non-null parent.
   */
  @NonNull
  public static FragmentMyPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      // The id ll_my is stored as llMy; on failure, the reported name uses the resource form
      // ll_my, not the field name.
      id = R.id.ll_my;
      LinearLayout llMy = ViewBindings.findChildViewById(rootView, id);
      if (llMy == null) {
        break missingId;
      }

      id = R.id.regist;
      Button regist = ViewBindings.findChildViewById(rootView, id);
      if (regist == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnLogout, btnUpdate and regist are all
      // Buttons, so swapping them would compile and silently mix up the fields.
      return new FragmentMyPersonalBinding((LinearLayout) rootView, btnLogout, btnUpdate, llMy,
          regist, tvEmail, tvUserName);
    }
    // Only reached by a break, so id holds the failing lookup. For a missing tvEmail, the message
    // names that id and tvUserName is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
