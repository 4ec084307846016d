/*
 * View helpers for taking a snapshot of a group's children, detaching a view from its parent and
 * clipping an ImageView to a rounded outline.
 */
package com.sydarex.fastlibrary.core.utils;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ViewUtils {

    /**
     * 直接子 View 列表
     */
    public static List<View> getAllChildView(ViewGroup group) {
        List<View> views = new ArrayList<>();
        // Only direct children are taken, and the list is a snapshot that does not follow later
        // changes to the group.
        for (int i = 0; i < group.getChildCount(); i++) {
            views.add(group.getChildAt(i));
        }
        return views;
    }

    public static void removeSelfFromParent(View view) {
        // A null view, or a parent that is not a ViewGroup, leaves everything unchanged.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 圆形裁剪
     */
    public static void setRadius(ImageView view) {
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View v, Outline outline) {
                // The radius is half the shorter side, read when the outline is computed. So
                // 100x100 becomes a circle and 200x100 a capsule with radius 50.
                outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), Math.min(v.getWidth(), v.getHeight()) / 2f);
            }
        });
        view.setClipToOutline(true);
    }
}
