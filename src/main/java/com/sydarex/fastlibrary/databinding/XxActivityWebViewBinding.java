/*
 * View binding for the web view activity layout: a RelativeLayout root with one required
 * FragmentContainerView child. inflate builds the view tree and defers to bind, which looks the
 * container up by ID and throws a NullPointerException naming the ID when it is missing.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView webviewfragment;

  private XxActivityWebViewBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView webviewfragment) {
    this.rootView = rootView;
    this.webviewfragment = webviewfragment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XxActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XxActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so inflate returns the layout root rather than the parent;
    // the manual addView afterwards gives the same attached result while keeping that root for the
    // binding.
    View root = inflater.inflate(R.layout.xx_activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XxActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.webviewfragment;
      FragmentContainerView webviewfragment = ViewBindings.findChildViewById(rootView, id);
      if (webviewfragment == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a RelativeLayout fails
      // here with ClassCastException.
      return new XxActivityWebViewBinding((RelativeLayout) rootView, webviewfragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
