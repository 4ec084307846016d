/*
 * Generic activity base that adds nothing to the library's BaseActivity.
 */
package com.obvara._core;

import androidx.viewbinding.ViewBinding;

import com.sydarex.fastlibrary.core.base.BaseActivity;

public class BaseMainActivity<T extends ViewBinding> extends BaseActivity<T> {



}
