/*
 * The user picks a color from the wheel or from a preset, then taps one of eight slots to store it
 * there. Slot colors persist in SharedPreferences. The nonzero slots, in slot order, feed both Run
 * and Confirm through getSelectColor. bindViews can be overridden, so a subclass can bind a
 * different layout that exposes the same views.
 */
package com.home.ledble.activity.other;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.base.LedBleActivity;
import com.home.ledble.bean.MyColor;
import com.home.ledble.view.ColorTextView;
import com.ixviria.databinding.ActivityEditColorBinding;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;

/**
 * 编辑音乐用的颜色: 取色后点色块填入, 长按清空; 运行 = 先发给控制器看效果, 确定 = 把颜色列表 ("color") 返回
 */
public class EditColorActivity extends LedBleActivity {

    /**
     * Number of slots; slot i is stored under the key colori, from color0 to color7.
     */
    private static final int BLOCKS = 8;

    protected ImageView backedit;
    protected Button buttonConfirm, buttonRun;
    protected ColorPickerView imageViewPicker;
    protected LinearLayout linearLayoutViewBlocks;
    protected TextView tvRGB;
    protected View viewColors;

    private final ArrayList<ColorTextView> blocks = new ArrayList<>();
    private SharedPreferences sp;
    /**
     * 0 means nothing has been picked yet, and slot taps are ignored until a pick sets it.
     */
    private int currentColor = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because initBlocks and initPresetColors use the views it assigns.
        bindViews();
        // The file is named after the runtime class, so this page and EditColorActivityDmxA0 keep
        // separate slot colors.
        sp = getSharedPreferences(getClass().getSimpleName(), MODE_PRIVATE);
        initBlocks();
        initPresetColors();

        imageViewPicker.setLifecycleOwner(this);
        imageViewPicker.setColorListener((ColorEnvelopeListener) (envelope, fromUser) -> {
            // Only user drags change the pick; programmatic color updates are ignored.
            if (!fromUser) {
                return;
            }
            currentColor = envelope.getColor();
            // Shown as decimal r,g,b, for example 255,128,0.
            tvRGB.setText(Color.red(currentColor) + "," + Color.green(currentColor) + "," + Color.blue(currentColor));
        });
        backedit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        buttonRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MainActivity_BLE.getMainActivity() != null) {
                    // Skipped when getMainActivity() returns null; otherwise the current nonzero
                    // slot colors are handed over while this page stays open.
                    MainActivity_BLE.getMainActivity().setChangeColor(true, false, getSelectColor());
                }
            }
        });
        buttonConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // MyColor is Serializable, so the list travels as a serializable extra.
                intent.putExtra("color", getSelectColor());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    protected void bindViews() {
        ActivityEditColorBinding vs = ActivityEditColorBinding.inflate(getLayoutInflater());
        setContentView(vs.getRoot());
        backedit = vs.backedit;
        buttonConfirm = vs.buttonConfirm;
        buttonRun = vs.buttonRun;
        imageViewPicker = vs.imageViewPicker;
        linearLayoutViewBlocks = vs.linearLayoutViewBlocks;
        tvRGB = vs.tvRGB;
        viewColors = vs.viewColors;
    }

    /**
     * 常用颜色: 红, 绿, 蓝, 白, 黄, 紫
     */
    private void initPresetColors() {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        // Presets are found by the tags viewColor1 to viewColor6; each string tag is then replaced
        // with its color int, which the click handler casts back.
        for (int i = 1; i <= colors.length; i++) {
            View view = viewColors.findViewWithTag("viewColor" + i);
            view.setTag(colors[i - 1]);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    currentColor = (int) v.getTag();
                    tvRGB.setText(Color.red(currentColor) + "," + Color.green(currentColor) + "," + Color.blue(currentColor));
                }
            });
        }
    }

    private void initBlocks() {
        // The block height is 40 dp converted to pixels; for example, 120 px at density 3.0.
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < BLOCKS; i++) {
            final String key = "color" + i;
            final ColorTextView block = new ColorTextView(this, null);
            // Width 0 with weight 1 splits the row width equally among the eight blocks.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, (int) (40 * density), 1);
            // These margins are raw pixels, not dp.
            params.setMargins(4, 4, 4, 4);
            linearLayoutViewBlocks.addView(block, params);
            // A missing key reads 0, so a slot that was never saved starts empty.
            showBlock(block, sp.getInt(key, 0));
            block.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (currentColor != 0) {
                        showBlock(block, currentColor);
                        // Saved immediately, so the slot survives leaving the page.
                        sp.edit().putInt(key, currentColor).apply();
                    }
                }
            });
            block.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press clears the slot: the 0 shows as gray with a plus sign, is
                    // stored, and is skipped by getSelectColor.
                    showBlock(block, 0);
                    sp.edit().putInt(key, 0).apply();
                    return true;
                }
            });
            blocks.add(block);
        }
    }

    private void showBlock(ColorTextView block, int color) {
        block.setColor(color);
        block.setBackgroundByColor(color == 0 ? Color.GRAY : color, 10);
        block.setText(color == 0 ? "+" : "");
    }

    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> colors = new ArrayList<>();
        for (ColorTextView block : blocks) {
            int c = block.getColor();
            // Empty slots are skipped: slots red, empty, blue give the list red, blue, and
            // all-empty slots give an empty list.
            if (c != 0) {
                colors.add(new MyColor(Color.red(c), Color.green(c), Color.blue(c)));
            }
        }
        return colors;
    }
}
