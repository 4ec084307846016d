/*
 * Plays the layout_scale animation resource once on any given view.
 */
package com.home.ledble.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.ixviria.R;

public class AnimaUtils {

    public static void  springAnimation(Context context, View view){
        // Loads a fresh Animation on every call, so views never share one instance.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.layout_scale);
        view.startAnimation(animation);
    }
}
