/*
 * Binds layout_view_headicon: a RelativeLayout root with one TextView and four LinearLayouts
 * beneath it. Both inflate methods pass the new root to bind, which looks up the five children in
 * order and throws a NullPointerException naming the first missing id. The root is exposed through
 * getRoot and also as the public field headIconMainRl, so the binding holds the same
 * RelativeLayout twice.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_view_headicon
 */
public final class LayoutViewHeadiconBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final RelativeLayout rootView;

    /**
     * The TextView with id cancle
     */
    public final TextView cancle;

    /**
     * The LinearLayout with id head_icon_camera_ll
     */
    public final LinearLayout headIconCameraLl;

    /**
     * The LinearLayout with id head_icon_cancel_ll
     */
    public final LinearLayout headIconCancelLl;

    /**
     * The LinearLayout with id head_icon_gallery_ll
     */
    public final LinearLayout headIconGalleryLl;

    /**
     * The LinearLayout with id head_icon_main_ll
     */
    public final LinearLayout headIconMainLl;

    /**
     * The root RelativeLayout of the layout
     */
    public final RelativeLayout headIconMainRl;

    /**
     * Constructor
     */
    private LayoutViewHeadiconBinding(RelativeLayout rootView, TextView cancle, LinearLayout
            headIconCameraLl, LinearLayout headIconCancelLl, LinearLayout headIconGalleryLl,
            LinearLayout headIconMainLl, RelativeLayout headIconMainRl) {
        // rootView and headIconMainRl receive the same object from bind, so reading either gives
        // the same view.
        this.rootView = rootView;
        this.cancle = cancle;
        this.headIconCameraLl = headIconCameraLl;
        this.headIconCancelLl = headIconCancelLl;
        this.headIconGalleryLl = headIconGalleryLl;
        this.headIconMainLl = headIconMainLl;
        this.headIconMainRl = headIconMainRl;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutViewHeadiconBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewHeadiconBinding inflate(@NonNull LayoutInflater inflater, @
            Nullable ViewGroup viewGroup, boolean b) {
        // viewGroup serves only for layout params during inflation. The root is attached below
        // only when b is true, and in that case viewGroup must not be null.
        View root = inflater.inflate(R.layout.layout_view_headicon, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewHeadiconBinding bind(@NonNull View rootView) {
        int id;
        // id is set ahead of each lookup so that a break leaves the failing id for the message
        // after the block. cancle is checked first, so it is reported whenever it is missing,
        // whatever the state of the others.
        missingId: {
            id = R.id.cancle;
            TextView cancle = ViewBindings.findChildViewById(rootView, id);
            if (cancle == null) {
                break missingId;
            }

            id = R.id.head_icon_camera_ll;
            LinearLayout headIconCameraLl = ViewBindings.findChildViewById(rootView, id);
            if (headIconCameraLl == null) {
                break missingId;
            }

            id = R.id.head_icon_cancel_ll;
            LinearLayout headIconCancelLl = ViewBindings.findChildViewById(rootView, id);
            if (headIconCancelLl == null) {
                break missingId;
            }

            id = R.id.head_icon_gallery_ll;
            LinearLayout headIconGalleryLl = ViewBindings.findChildViewById(rootView, id);
            if (headIconGalleryLl == null) {
                break missingId;
            }

            id = R.id.head_icon_main_ll;
            LinearLayout headIconMainLl = ViewBindings.findChildViewById(rootView, id);
            if (headIconMainLl == null) {
                break missingId;
            }

            // headIconMainRl is taken from rootView itself rather than looked up by id, so it can
            // never be missing. A root that is not a RelativeLayout fails here with a
            // ClassCastException.
            RelativeLayout headIconMainRl = (RelativeLayout) rootView;

            return new LayoutViewHeadiconBinding((RelativeLayout) rootView, cancle,
                    headIconCameraLl, headIconCancelLl, headIconGalleryLl, headIconMainLl,
                    headIconMainRl);
        }
        // getResourceName gives the id's full resource name; for example, the message ends in
        // id/head_icon_gallery_ll when that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
