/*
 * Maps layout_tongbaobottom: a LinearLayout root holding three LinearLayouts, camera_group,
 * image_bottom_group and phrase_group. inflate creates the tree, and bind resolves the three
 * children in that order. bind returns a binding only when all are found, and otherwise throws a
 * NullPointerException with the first missing id's name.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * A view binding traducing the layout file layout_tongbaobottom
 */
public final class LayoutTongbaobottomBinding implements ViewBinding {
    /**
     * The root view of the current layout file
     */
    private final LinearLayout rootView;

    /**
     * The LinearLayout with id camera_group
     */
    public final LinearLayout cameraGroup;

    /**
     * The LinearLayout with id image_bottom_group
     */
    public final LinearLayout imageBottomGroup;

    /**
     * The LinearLayout with id phrase_group
     */
    public final LinearLayout phraseGroup;

    /**
     * Constructor
     */
    private LayoutTongbaobottomBinding(LinearLayout rootView, LinearLayout cameraGroup,
            LinearLayout imageBottomGroup, LinearLayout phraseGroup) {
        this.rootView = rootView;
        this.cameraGroup = cameraGroup;
        this.imageBottomGroup = imageBottomGroup;
        this.phraseGroup = phraseGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static LayoutTongbaobottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTongbaobottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable
            ViewGroup viewGroup, boolean b) {
        // Passing false for attachToRoot keeps the inflater from attaching the root itself. The b
        // flag then decides whether addView is called, which needs viewGroup to be non-null.
        View root = inflater.inflate(R.layout.layout_tongbaobottom, viewGroup, false);
        if (b) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTongbaobottomBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup stores its id before searching, so breaking out on a null leaves id
        // pointing at the missing view. For example, with image_bottom_group absent, camera_group
        // is found, the second lookup fails, and the message names image_bottom_group.
        missingId: {
            id = R.id.camera_group;
            LinearLayout cameraGroup = ViewBindings.findChildViewById(rootView, id);
            if (cameraGroup == null) {
                break missingId;
            }

            id = R.id.image_bottom_group;
            LinearLayout imageBottomGroup = ViewBindings.findChildViewById(rootView, id);
            if (imageBottomGroup == null) {
                break missingId;
            }

            id = R.id.phrase_group;
            LinearLayout phraseGroup = ViewBindings.findChildViewById(rootView, id);
            if (phraseGroup == null) {
                break missingId;
            }

            // A view with a matching id but a type other than LinearLayout fails with a
            // ClassCastException at its lookup instead of reaching here.
            return new LayoutTongbaobottomBinding((LinearLayout) rootView, cameraGroup,
                    imageBottomGroup, phraseGroup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
