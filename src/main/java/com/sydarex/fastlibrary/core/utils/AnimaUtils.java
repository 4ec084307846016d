/*
 * Plays the animation resource R.anim.layout_scale on a given view through one static method,
 * loading it anew from the context's resources on every call.
 */
package com.sydarex.fastlibrary.core.utils;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.sydarex.fastlibrary.R;

public class AnimaUtils {

    public static void springAnimation(Context context, View view) {
        // 加载反弹动画
        Animation translate = AnimationUtils.loadAnimation(context, R.anim.layout_scale);
        // view开始播放动画
        view.startAnimation(translate);
    }

}
