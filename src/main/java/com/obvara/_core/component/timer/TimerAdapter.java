/*
 * Binds each stored timer entry to one list row: the date text from makeDate, the label of the
 * matching mode option, the labels of the chosen weekdays, and the selected state of the iv_open
 * switch from enable. Mode labels come from the list passed in, and weekday labels are read from
 * ModeManager once at construction.
 */
package com.obvara._core.component.timer;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixviria.R;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.Timing;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.ex.BooleanEx;

import java.util.List;

public class TimerAdapter extends BaseQuickAdapter<Timing, BaseViewHolder> {

    private final List<LabelValue> modeOptions;
    private final List<LabelValue> weekOptions;

    public TimerAdapter(Context context, List<Timing> data, List<LabelValue> modeOptions) {
        super(R.layout.xx_time_list_item, data);

        this.modeOptions = modeOptions;
        this.weekOptions = ModeManager.getWeek(context);

        // Registering iv_open lets taps on it reach the item-child click listener that the list
        // screen sets.
        addChildClickViewIds(R.id.iv_open);

    }

    @Override
    protected void convert(BaseViewHolder holder, Timing item) {

        holder.setText(R.id.tv_date, item.makeDate());

        // 模式

        holder.setText(R.id.tv_mode, "-");

        // The "-" placeholders are set before each lookup because rows are recycled; without them,
        // a row could keep text from the entry bound to it before.
        if (item.mode != null) {
            modeOptions.stream().filter(it -> ObjectEx.equals(it.getValue(), item.mode))
                    .findFirst()
                    .ifPresent(it -> holder.setText(R.id.tv_mode, it.getLabel()));
        }

        // 星期几

        holder.setText(R.id.tv_week, "-");

        // Each true entry adds its weekday label and a space; if none is true, the "-" stays.
        if (item.weekList != null && !item.weekList.isEmpty()) {

            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < item.weekList.size(); i++) {
                if (BooleanEx.isTrue(item.weekList.get(i))) {
                    int index = i;
                    String label = ObjectEx.get(()->weekOptions.get(index).getLabel());
                    builder.append(label);
                    builder.append(" ");
                }
            }

            if (!StringEx.isBalnk(builder.toString())) {
                holder.setText(R.id.tv_week, builder.toString());
            }
        }

        View iv = holder.getViewOrNull(R.id.iv_open);
        // A selected switch shows an enabled entry; the list screen flips enable when the switch
        // is tapped.
        iv.setSelected(item.enable);
    }

}
