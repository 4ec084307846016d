/*
 * Shows mode list page index 6, the seventh of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 7 页
 */
public class Fragment_7 extends ModeTabFragment {

    public Fragment_7() {
        super(6);
    }
}
