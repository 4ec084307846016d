/*
 * Binds the xx_layout_tabbar_item layout: a RelativeLayout root with an ImageView and a TextView
 * in final fields. Both inflate overloads hand the inflated root to bind, and bind builds the
 * instance only after finding both children by id.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxLayoutTabbarItemBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTabbarIcon;

    @NonNull
    public final TextView tvTabbarTitle;

    private XxLayoutTabbarItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTabbarIcon, @NonNull TextView tvTabbarTitle) {
        this.rootView = rootView;
        this.ivTabbarIcon = ivTabbarIcon;
        this.tvTabbarTitle = tvTabbarTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxLayoutTabbarItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxLayoutTabbarItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false keeps the returned view the layout root rather
        // than parent. The manual addView for attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.xx_layout_tabbar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxLayoutTabbarItemBinding bind(@NonNull View rootView) {
          // id records the lookup in progress, so the code after the missingId block knows which
          // child was absent. The label and the later local String share a name but not a
          // namespace.
          int id;
          missingId:
          {
                    id = R.id.iv_tabbar_icon;
                ImageView ivTabbarIcon = ViewBindings.findChildViewById(rootView, id);
                if (ivTabbarIcon == null) {
                    break missingId;
                }

                    id = R.id.tv_tabbar_title;
                TextView tvTabbarTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTabbarTitle == null) {
                    break missingId;
                }

                return new XxLayoutTabbarItemBinding((RelativeLayout) rootView, ivTabbarIcon, tvTabbarTitle);
        }
        // Only a break reaches here. For example, id equals R.id.tv_tabbar_title when the icon
        // exists but the title does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
