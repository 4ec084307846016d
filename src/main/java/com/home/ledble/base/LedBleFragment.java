/*
 * Subclasses return their view from onCreateView and implement the three setup hooks, while the
 * base caches the activity on attach.
 */
package com.home.ledble.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * 旧版控制页面 (RGB/模式/自定义/音乐) 的 Fragment 基类:
 * 视图建好后依次调用 initData -> initView -> initEvent
 */
public abstract class LedBleFragment extends Fragment {

    protected Activity activity;

    public abstract void initData();

    public abstract void initView();

    public abstract void initEvent();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Cached here, so it is already set when onViewCreated calls the hooks.
        activity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has returned the view, so the hooks can use views found there:
        // data first, then view state, then listeners.
        initData();
        initView();
        initEvent();
    }
}
