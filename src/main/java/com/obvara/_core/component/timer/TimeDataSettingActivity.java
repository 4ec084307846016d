/*
 * Lets the user create or edit one timer entry: the hour and minute come from two wheels, one mode
 * from a single-choice dialog, and the weekdays from a multi-choice dialog. All of these are
 * written straight into the shared timing object. The mode choices come from the launching intent
 * and the weekday labels from ModeManager, and refreshUI redraws both summary texts after each
 * dialog confirmation. Confirming posts the entry as a TimerListActivity.Event and closes the
 * screen, and the list screen then decides whether to replace an entry or add one.
 */
package com.obvara._core.component.timer;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.home.ledble.utils.AnimaUtils;
import com.home.ledble.view.wheel.WheelView;
import com.ixviria.R;
import com.ixviria.databinding.XxTimerActivityTimeDataSettingBinding;
import com.obvara._core.mode.ModeManager;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.Timing;
import com.obvara._core.utils.ViewInitUtils;
import com.sydarex.common.ex.ListEx;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.dialog.SelectDialog;
import com.sydarex.fastlibrary.dialog.model.Item;
import com.sydarex.fastlibrary.ex.BooleanEx;
import com.sydarex.fastlibrary.ex.JSONEx;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

public class TimeDataSettingActivity extends BaseActivity<XxTimerActivityTimeDataSettingBinding> {

    /**
     * Intent extra holding the entry to edit as JSON.
     */
    public static String key_timing = "timing";

    /**
     * The entry under edit; the wheels, both dialogs and the confirm button all read or write this
     * one object.
     */
    Timing timing;
    private List<LabelValue> modeOptions;
    private List<LabelValue> weekOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        modeOptions = getObjectListByIntent(TimerListActivity.key_modelist, LabelValue.class);
        weekOptions = ModeManager.getWeek(getContext());

        timing = JSONEx.toObject(getIntent().getStringExtra(key_timing), Timing.class);

        // A null result means a new entry. It starts at the current time of day with an empty
        // weekList and no mode, so the user must pick both before it can be saved.
        if (timing == null) {
            timing = new Timing();

            Calendar rightNow = new GregorianCalendar();
            int hour = rightNow.get(Calendar.HOUR_OF_DAY);
            int minute = rightNow.get(Calendar.MINUTE);

            timing.hour = hour;
            timing.minute = minute;

            timing.weekList = new ArrayList<>();
        }

        vs.ivAdd.setOnClickListener((View v) -> {

            AnimaUtils.springAnimation(getContext(), v);

            // Confirming needs a mode and at least one weekday entry that BooleanEx.isTrue
            // accepts; an empty weekList fails the second check. Both checks show the same prompt.
            if (timing.mode == null) {
                Toast.makeText(getContext(), R.string.enter, Toast.LENGTH_LONG).show();
                return;
            }
            if (timing.weekList.stream().filter(b -> BooleanEx.isTrue(b)).count() <= 0) {
                Toast.makeText(getContext(), R.string.enter, Toast.LENGTH_LONG).show();
                return;
            }

            // The instance initializer runs inside the Event subclass, where a bare timing or
            // source names the event's own field. So the activity's values are reached through
            // TimeDataSettingActivity.this; without that qualifier the fields would be assigned to
            // themselves.
            EventBus.getDefault().post(new TimerListActivity.Event() {
                {
                    source = TimeDataSettingActivity.this.source;
                    timing = TimeDataSettingActivity.this.timing;
                }
            });

            finish();

        });

        vs.rlMode.setOnClickListener((View v) -> {
            AnimaUtils.springAnimation(getContext(), v);

            tapMode();
        });

        vs.rlWeek.setOnClickListener((View v) -> {
            AnimaUtils.springAnimation(getContext(), v);

            tapWeek();
        });

        WheelView listHour = vs.listHour;
        WheelView listMinute = vs.listMinute;

        // The wheels start at the entry's stored time, and each change overwrites hour or minute
        // at once, so confirming needs no extra copy step.
        ViewInitUtils.initWheelViewToHourAndMinute(getContext(), listHour, listMinute,
                timing.hour, timing.minute,
                new Callback<Integer>() {
                    @Override
                    public void call(Integer hour) {

                        timing.hour = hour;
                    }
                },
                new Callback<Integer>() {
                    @Override
                    public void call(Integer minute) {

                        timing.minute = minute;
                    }
                });


        refreshUI();
    }

    /**
     * Builds a single-choice list from modeOptions, preselecting the option whose value equals the
     * current mode as an int.
     */
    private void tapMode() {

        List<Item<Integer>> list = new ArrayList<>();

        for (LabelValue value : modeOptions) {

            Item<Integer> item = new Item<>();
            item.setValue(value.getValue());
            item.setTitle(value.getLabel());

            if (timing.mode != null) {
                item.setSelect(value.getValue().intValue() == timing.mode.intValue());
            } else {
                item.setSelect(false);
            }

            item.setMultiple(false);

            list.add(item);

        }

        new SelectDialog<Integer>(getContext()).builder()
                .setDataList(list)
                .setTitle(getString(R.string.choosemode))
                .setNegativeButton((view -> {
                }))
                .setOKButton((view -> {

                    // On OK, the first selected item sets the mode; with nothing selected the mode
                    // is left as it was. Cancel changes nothing.
                    list.stream().filter(it -> it.isSelect())
                            .findFirst()
                            .ifPresent(it -> {
                                timing.mode = it.getValue();

                                refreshUI();
                            });

                }))
                .show();

    }

    /**
     * Builds one multi-choice item per weekday option, where index i of weekList marks option i; a
     * null from ListEx.safeGet counts as unselected.
     */
    private void tapWeek() {

        List<Boolean> weekList = this.timing.weekList;

        List<Item<LabelValue>> list = new ArrayList<>();

        for (int i = 0; i < weekOptions.size(); i++) {

            LabelValue value = weekOptions.get(i);

            Boolean weekValue = ListEx.safeGet(weekList, i);

            Boolean select = weekValue == null ? false : weekValue;

            Item<LabelValue> item = new Item<>();
            item.setValue(value);
            item.setTitle(value.getLabel());
            item.setSelect(select);

            item.setMultiple(true);

            list.add(item);

        }

        new SelectDialog<LabelValue>(getContext()).builder()
                .setDataList(list)
                .setTitle(getString(R.string.choose))
                .setNegativeButton((view -> {
                }))
                .setOKButton((view -> {

                    // The new weekList holds one Boolean per weekday option in option order and
                    // replaces the old list whole. For example, picking only the first and third
                    // of seven options gives [true, false, true, false, false, false, false].
                    List weekList2 = list.stream().map(it -> it.isSelect())
                            .collect(Collectors.toList());

                    this.timing.weekList = weekList2;

                    refreshUI();


                }))
                .show();
    }


    /**
     * Resets both texts to their prompts first, then overrides them only when a matching mode
     * label or at least one chosen weekday exists.
     */
    private void refreshUI() {

        vs.modetv.setText(R.string.choosemode);
        vs.weektv.setText(R.string.choose);

        if (timing.mode != null) {
            modeOptions.stream().filter(it -> Objects.equals(it.getValue(), timing.mode))
                    .findFirst()
                    .ifPresent(it -> vs.modetv.setText(it.getLabel()));
        }

        if (timing.weekList != null && !timing.weekList.isEmpty()) {

            // The label of each true entry is appended with a space after it; for example,
            // weekList [true, false, true] with labels A, B, C gives "A C ".
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < timing.weekList.size(); i++) {
                if (BooleanEx.isTrue(timing.weekList.get(i))) {
                    int index = i;
                    String label = ObjectEx.get(()->weekOptions.get(index).getLabel());
                    builder.append(label);
                    builder.append(" ");
                }
            }

            // With no true entry the builder stays empty, and the weekday prompt remains.
            if (!StringEx.isBalnk(builder.toString())) {
                vs.weektv.setText(builder);
            }
        }
    }

}
