/*
 * Lets the user choose an LED mode from a wheel picker filled with the LedMode list passed in as
 * JSON. Each selection writes the mode value into one shared colorItem and posts a non-final
 * SelectModeEvent carrying the para and index extras. Pressing OK posts a final event and closes,
 * unless the item tests as clear.
 */
package com.obvara._core.component;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.itheima.wheelpicker.WheelPicker;
import com.ixviria.databinding.XxActivitySelectModeBinding;
import com.obvara._core.event.SelectModeEvent;
import com.obvara._core.model.LedMode;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.ex.JSONEx;
import com.sydarex.fastlibrary.views.model.ColorItem;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectModeActivity extends BaseActivity<XxActivitySelectModeBinding> {

    private String para;
    private int index;
    public static String key_para = "key_para";
    public static String key_index = "key_index";
    public static String key_data_list_json = "key_data_list_json"; // data list

    private ColorItem colorItem;

    List<LedMode> ledModeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        para = getIntent().getExtras().getString(key_para);
        String json = getIntent().getExtras().getString(key_data_list_json);
        // Deserialises the intent's JSON into LedMode objects. The picker shows these objects
        // directly, which is why each selected data item can be cast back to LedMode.
        ledModeList = JSONEx.toObjectList(json, LedMode.class);
        index = getIntent().getExtras().getInt(key_index);

        colorItem = new ColorItem();
        vs.wheelPicker.setData(ledModeList);

        vs.wheelPicker.setOnItemSelectedListener(new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                LedMode ledMode = (LedMode) data;
                Log.e(TAG, "onItemSelected: " + position + " data " + ledMode.getValue());
                colorItem.setModeValue(ledMode.getValue());
                // The same colorItem instance goes out with every event, so a receiver that keeps
                // it will see later selections.
                EventBus.getDefault().post(new SelectModeEvent(colorItem, para, index, false));
            }
        });


        // ok buton 初始化
        vs.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A clear item closes the screen without any final event, so receivers get no
                // commit.
                if (colorItem.testIsClear()) {
                    finish();
                    return;
                }
                EventBus.getDefault().post(new SelectModeEvent(colorItem, para, index, true));
                finish();
            }
        });
    }

}
