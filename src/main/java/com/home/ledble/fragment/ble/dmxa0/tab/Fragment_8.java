/*
 * Shows mode list page index 7, the eighth of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 8 页
 */
public class Fragment_8 extends ModeTabFragment {

    public Fragment_8() {
        super(7);
    }
}
