/*
 * Shows mode list page index 1, the second of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 2 页
 */
public class Fragment_2 extends ModeTabFragment {

    public Fragment_2() {
        super(1);
    }
}
