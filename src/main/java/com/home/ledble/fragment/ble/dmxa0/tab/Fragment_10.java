/*
 * Shows mode list page index 9, the last of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 10 页
 */
public class Fragment_10 extends ModeTabFragment {

    public Fragment_10() {
        super(9);
    }
}
