/*
 * Lets the user edit a pixel count and an RGB ordering, then reports both back through EventBus.
 * onCreate reads the starting values, the allowed maximum, the selectable sort options (as JSON)
 * and a source tag from the intent. Two BehaviorSubjects hold the current pixel number and sort
 * value. The input and selection dialogs push new values into them, and subscriptions redraw the
 * matching text views on every change. Tapping OK packs the latest values and the source into an
 * RgbSortAndPointValueEvent, posts it and closes the activity.
 */
package com.obvara._core.component;

import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Toast;

import com.ixviria.R;
import com.ixviria.databinding.XxActivityRgbSortAndPointSettingBinding;
import com.obvara._core.model.LabelValue;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.dialog.InputDialog;
import com.sydarex.fastlibrary.dialog.SelectDialog;
import com.sydarex.fastlibrary.dialog.model.Item;
import com.sydarex.fastlibrary.ex.JSONEx;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RgbSortAndPointSettingActivity extends BaseActivity<XxActivityRgbSortAndPointSettingBinding> {
    public static String key_source = "source";
    private String source;
    public static String key_rgbSortOptionList_JSON = "RgbSortOptionListJSON";
    public static String key_currPixNumber = "currPixNumber";
    public static String key_currRgbSort = "currRgbSort";
    public static String key_maxPixNumber = "key_maxPixNumber";
    /**
     * This is the upper bound for the pixel-number input, overridden by the key_maxPixNumber
     * extra; 1024 applies when the extra is absent.
     */
    private int maxPointSize = 1024;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        source = getIntent().getStringExtra(key_source);
        // When parsing yields null the empty default list stays, so the sort label is never filled
        // and the selection dialog opens with no entries.
        List<LabelValue> list = JSONEx.toObjectList(getIntent().getStringExtra(key_rgbSortOptionList_JSON), LabelValue.class);
        if (list != null) { this.rgbsortOptions = list;}
        // Pushing into the subjects before subscribing still works: a BehaviorSubject replays its
        // latest value to each new subscriber, so the text views show these intent values.
        int num = getIntent().getIntExtra(key_currPixNumber, 32);
        this.currPixNumberRx.onNext(num);

        maxPointSize = getIntent().getIntExtra(key_maxPixNumber, maxPointSize);

        int rgb = getIntent().getIntExtra(key_currRgbSort, 32);
        this.currRgbSortRx.onNext(rgb);

        // The OK button reads the latest subject values, so the event carries whatever the dialogs
        // last accepted, or the intent values if nothing changed; receivers tell callers apart by
        // source.
        vs.ivOk.setOnClickListener(unused -> {
            RgbSortAndPointValueEvent event = new RgbSortAndPointValueEvent();
            event.source = source;
            event.rgbSort = currRgbSortRx.getValue();
            event.pixNumber = currPixNumberRx.getValue();
            EventBus.getDefault().post(event);
            finish();
        });

        vs.rlPixnumber.setOnClickListener(unused -> {
            new InputDialog(getContext()).builder()
                    .setTitle(getString(R.string.pix_number))
                    .setContent(currPixNumberRx.getValue().toString())
                    .setAll((Callback<InputDialog>) dialog -> dialog.getVs().input.setInputType(InputType.TYPE_CLASS_NUMBER))
                    .setNegativeButton(v -> {})
                    .setOKButton((dialog, view) -> {
                        String strValue = dialog.getVs().input.getText().toString().trim();
                        // A null result from ObjectEx.get counts as unparseable input and leaves
                        // the current value untouched.
                        Integer intValue = ObjectEx.get(() -> Integer.parseInt(strValue));
                        if (null == intValue) {
                            Toast.makeText(this, R.string.error_message, Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Accepts 0 through maxPointSize inclusive; with the default 1024,
                        // entering 1025 shows the range toast and keeps the old value.
                        if (!(intValue >= 0 && intValue <= maxPointSize)) {
                            Toast.makeText(this, String.format("1-%s", maxPointSize), Toast.LENGTH_SHORT).show();
                            return;
                        }
                        currPixNumberRx.onNext(intValue);
                    })
                    .show();
        });

        vs.rlRgbsort.setOnClickListener(unused -> tapRGBSort());

        addSubscrble(currPixNumberRx.subscribe(new Consumer<Integer>() { @Override public void accept(Integer data)  throws Throwable {
            if (data == null) {
                vs.tvPixnumber.setText("-");
            } else {
                vs.tvPixnumber.setText(data.toString());
            }
        }}));
        addSubscrble(currRgbSortRx.subscribe(new Consumer<Integer>() { @Override public void accept(Integer data) throws Throwable {
            if (data == null) {
                vs.tvRgbsort.setText("-");
            } else {
                // Shows the label of the first option whose value matches. If none matches, the
                // text view keeps its previous text.
                rgbsortOptions.stream().filter(x -> x.getValue().intValue() == data.intValue()).findFirst().ifPresent(x -> vs.tvRgbsort.setText(x.getLabel()) );
            }
        }}));
        // When this extra is set the pixel-number row is hidden, yet the OK event still reports
        // the current pixel number.
        if (getIntent().getBooleanExtra("disblePixnumber", false)) {
            vs.rlPixnumber.setVisibility(View.GONE);
        }
    }

    /**
     * These field initializers run at construction, before onCreate, so the subjects exist when
     * onCreate pushes the intent values into them.
     */
    BehaviorSubject<Integer> currPixNumberRx  = BehaviorSubject.createDefault(32);
    BehaviorSubject<Integer> currRgbSortRx  = BehaviorSubject.createDefault(1);

    private void tapRGBSort() {
        List<Item<Integer>> list = new ArrayList<>();
        for (LabelValue x: rgbsortOptions) {
            Item item = new Item<Integer>();
            item.setValue(x.getValue());
            item.setTitle(x.getLabel());
            // Pre-marks the option matching the current sort so the single-choice dialog opens on
            // it.
            item.setSelect(x.getValue().intValue() == currRgbSortRx.getValue().intValue());
            item.setMultiple(false);
            list.add(item);
        }
        new SelectDialog<Integer>(getContext()).builder()
                .setDataList(list)
                .setTitle(getString(R.string.rgb_sort))
                .setNegativeButton(v -> {})
                .setOKButton(v -> {
                    // Takes the first item still flagged as selected when OK is pressed; if none
                    // is flagged, the current sort is kept.
                    list.stream().filter(x -> x.isSelect()).findFirst().ifPresent(x -> {
                        currRgbSortRx.onNext(x.getValue());
                    });
                })
                .show();
    }
    List<LabelValue> rgbsortOptions = new ArrayList<>();

    /**
     * This event is posted on the default EventBus when OK is tapped; the boxed subject values are
     * unboxed into these int fields.
     */
    public static class RgbSortAndPointValueEvent {
        public String source;
        public int rgbSort;
        public int pixNumber;
    }
}
