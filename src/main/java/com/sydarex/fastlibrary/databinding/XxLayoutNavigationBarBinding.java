/*
 * Binds the xx_layout_navigation_bar layout: a RelativeLayout root holding an ImageView, two
 * LinearLayouts, a TextView and a plain View. Callers inflate through either inflate overload or
 * pass an inflated root to bind. bind checks the five children in order and throws on the first
 * one absent, so a returned instance has every field non-null.
 */
package com.sydarex.fastlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sydarex.fastlibrary.R;

public final class XxLayoutNavigationBarBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final LinearLayout llLeft;

    @NonNull
    public final LinearLayout llRight;

    @NonNull
    public final RelativeLayout navigaitonBar;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vSeparator;

    private XxLayoutNavigationBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull RelativeLayout navigaitonBar, @NonNull TextView tvTitle, @NonNull View vSeparator) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llLeft = llLeft;
        this.llRight = llRight;
        this.navigaitonBar = navigaitonBar;
        this.tvTitle = tvTitle;
        this.vSeparator = vSeparator;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static XxLayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static XxLayoutNavigationBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the new root rather than parent. A true
        // attachToParent then adds it by hand, and so needs a non-null parent.
        View root = inflater.inflate(R.layout.xx_layout_navigation_bar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static XxLayoutNavigationBarBinding bind(@NonNull View rootView) {
          // Holds the id of the lookup in progress. Each failed lookup breaks out of the missingId
          // block with id unchanged, so the error names the first missing view in the order
          // iv_back, ll_left, ll_right, tv_title, v_separator.
          int id;
          missingId:
          {
                    id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack == null) {
                    break missingId;
                }

                    id = R.id.ll_left;
                LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
                if (llLeft == null) {
                    break missingId;
                }

                    id = R.id.ll_right;
                LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
                if (llRight == null) {
                    break missingId;
                }

                // No lookup or null check happens here: the root itself is used as navigaitonBar,
                // so that field is the same object as rootView. The cast throws ClassCastException
                // if the root is not a RelativeLayout.
                RelativeLayout navigaitonBar = (RelativeLayout) rootView;

                    id = R.id.tv_title;
                TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                if (tvTitle == null) {
                    break missingId;
                }

                    id = R.id.v_separator;
                View vSeparator = ViewBindings.findChildViewById(rootView, id);
                if (vSeparator == null) {
                    break missingId;
                }

                return new XxLayoutNavigationBarBinding((RelativeLayout) rootView, ivBack, llLeft, llRight, navigaitonBar, tvTitle, vSeparator);
        }
        // getResourceName gives the full package:type/entry name of the failed id, so the message
        // points at the layout child that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
