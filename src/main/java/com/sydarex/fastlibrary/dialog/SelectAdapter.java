/*
 * Binds selectable items into list rows, showing each item's title and exactly one of four
 * indicator images, chosen by the item's multiple and selected flags.
 */
package com.sydarex.fastlibrary.dialog;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.dialog.model.Item;

public class SelectAdapter<T> extends BaseQuickAdapter<Item<T>, BaseViewHolder> {

    public SelectAdapter() {
        super(R.layout.xx_layout_select_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item<T> item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // All four indicators are hidden first because rows are reused, and then one is revealed:
        // multiple items use iv_select_s or iv_select_n, and single items use iv_select_s_1 or
        // iv_select_n_1, so a selected single item shows only iv_select_s_1.
        helper.setGone(R.id.iv_select_n, true);
        helper.setGone(R.id.iv_select_s, true);
        helper.setGone(R.id.iv_select_n_1, true);
        helper.setGone(R.id.iv_select_s_1, true);
        if (item.isMultiple()) {
            if (item.isSelect()) {
                helper.setGone(R.id.iv_select_s, false);
            } else {
                helper.setGone(R.id.iv_select_n, false);
            }
        } else {
            if (item.isSelect()) {
                helper.setGone(R.id.iv_select_s_1, false);
            } else {
                helper.setGone(R.id.iv_select_n_1, false);
            }
        }
    }
}
