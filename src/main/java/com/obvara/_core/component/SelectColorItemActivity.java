/*
 * Lets the user pick a colour and reports each change to EventBus subscribers as a
 * SelectColorEvent tagged with the para, source and index extras it was opened with. Three inputs
 * feed it: a preset row of colour buttons, and the colour and brightness streams of the selector
 * view. Each change posts a non-final event and also merges into the shared colorItem. Pressing OK
 * posts that accumulated colorItem as the final event and closes the screen.
 */
package com.obvara._core.component;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.ixviria.databinding.XxActivitySelectColorItemBinding;
import com.obvara._core.event.SelectColorEvent;
import com.obvara._core.utils.ViewInitUtils;
import com.obvara._core.views.ColorItemButtom;
import com.sydarex.fastlibrary.callback.CallbackX3;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.utils.ViewUtils;
import com.sydarex.fastlibrary.views.model.ColorItem;

import io.reactivex.rxjava3.functions.Consumer;

import org.greenrobot.eventbus.EventBus;

public class SelectColorItemActivity extends BaseActivity<XxActivitySelectColorItemBinding> {

    String para;
    String source;
    Integer index;

    public static String key_para = "key_para";
    public static String key_source = "key_source"; // event来源于哪里
    public static String key_index = "key_index";

    ColorItem colorItem;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The launching intent must carry extras, because getExtras() returns null otherwise.
        para = getIntent().getExtras().getString(key_para) ;
        source = getIntent().getExtras().getString(key_source) ;
        // A missing index reads as 0, since getInt defaults to 0.
        index = getIntent().getExtras().getInt(key_index) ;

        // Holds the running selection: RGB from either colour source plus brightness. Only the OK
        // button sends it out whole.
        colorItem = new ColorItem();

        //  rgb 首行初始化
        ViewInitUtils.initColorButtom( ViewUtils.getAllChildView(vs.llBtnLine1), ViewInitUtils.defaultColor_6_coloritem, new CallbackX3<ColorItemButtom,ColorItemButtom.Event,Integer>() {
            @Override
            public void call(ColorItemButtom obj,ColorItemButtom.Event event,Integer value) {
                EventBus.getDefault().post( new SelectColorEvent(obj.getColorItem(), para,source, index,false)  );
                colorItem.copyRGB(obj.getColorItem());
            }

        });
        //  选择器初始化
        int color =  colorItem.testIsClearColor() ? Color.WHITE : colorItem.makeRgb();
        vs.selectColorView.initView(this,color);
        if(colorItem.getBrightness() != null ){
            vs.selectColorView.brightnessRx.onNext( colorItem.getBrightness());
        }

        //  event rx触发

        addSubscrble(vs.selectColorView.brightnessRx.skip(1).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Throwable {
                Log.e(TAG,"brightnessRx: " + integer);
                // A fresh item carrying only the brightness is posted, so receivers of non-final
                // events get just the changed field.
                ColorItem it = new ColorItem();
                it.setBrightness(integer);
                EventBus.getDefault().post( new SelectColorEvent(it, para,source, index,false)  );
                colorItem.setBrightness(integer);
            }
        }));
        addSubscrble(vs.selectColorView.colorItemRx.skip(1).subscribe(new Consumer<ColorItem>() {
            @Override
            public void accept(ColorItem colorItem2) throws Throwable {
                EventBus.getDefault().post( new SelectColorEvent(colorItem2, para,source, index,false)  );
                colorItem.copyRGB(colorItem2);
            }
        }));

        // ok buton 初始化
        vs.btnOk.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The final flag true marks the committed choice. It sends the same colorItem
                // instance that the handlers above have been updating.
                EventBus.getDefault().post( new SelectColorEvent(colorItem, para,source, index,true));
                finish();
            }
        });
    }


}
