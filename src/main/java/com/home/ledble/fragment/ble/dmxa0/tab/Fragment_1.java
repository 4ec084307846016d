/*
 * Shows mode list page index 0, the first of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 1 页
 */
public class Fragment_1 extends ModeTabFragment {

    public Fragment_1() {
        super(0);
    }
}
