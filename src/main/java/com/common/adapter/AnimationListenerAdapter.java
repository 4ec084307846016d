/*
 * Gives Animation.AnimationListener empty bodies for all three callbacks, so an anonymous subclass
 * overrides only the one it needs.
 */
package com.common.adapter;

import android.view.animation.Animation;

/**
 * 动画监听的空实现, 子类只重写需要的方法
 */
public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
