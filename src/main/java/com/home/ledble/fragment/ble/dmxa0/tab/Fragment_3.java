/*
 * Shows mode list page index 2, the third of ten pages.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

/**
 * 模式分类第 3 页
 */
public class Fragment_3 extends ModeTabFragment {

    public Fragment_3() {
        super(2);
    }
}
