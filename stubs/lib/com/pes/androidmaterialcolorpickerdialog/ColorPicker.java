/** Stand-in for the unserved library com.pes.androidmaterialcolorpickerdialog (Pes8 material color picker dialog): only the members this app calls. */
package com.pes.androidmaterialcolorpickerdialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * RGB 选色对话框: 颜色预览 + 红/绿/蓝三个拖动条 + 确认按钮
 */
public class ColorPicker extends Dialog {

    private int red, green, blue;
    private ColorPickerCallback callback;
    private boolean autoclose = false;

    private View colorView;
    private SeekBar redSeekBar, greenSeekBar, blueSeekBar;

    public ColorPicker(Activity activity, int red, int green, int blue) {
        super(activity);
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setCallback(ColorPickerCallback callback) {
        this.callback = callback;
    }

    public void enableAutoClose() {
        autoclose = true;
    }

    public void setColors(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        updateViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);

        // The layout is built in code with only a preview, three sliders and an OK button, while
        // the library's dialog also shows a hex-code field and a text value for each channel.
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        colorView = new View(getContext());
        root.addView(colorView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (100 * density)));

        SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (seekBar == redSeekBar) {
                    red = progress;
                } else if (seekBar == greenSeekBar) {
                    green = progress;
                } else {
                    blue = progress;
                }
                colorView.setBackgroundColor(Color.rgb(red, green, blue));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        redSeekBar = addSeekBar(root, seekBarListener);
        greenSeekBar = addSeekBar(root, seekBarListener);
        blueSeekBar = addSeekBar(root, seekBarListener);

        Button okButton = new Button(getContext());
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onColorChosen(Color.rgb(red, green, blue));
                }
                if (autoclose) {
                    dismiss();
                }
            }
        });
        root.addView(okButton);

        setContentView(root);
        updateViews();
    }

    private SeekBar addSeekBar(LinearLayout root, SeekBar.OnSeekBarChangeListener listener) {
        SeekBar seekBar = new SeekBar(getContext());
        seekBar.setMax(255);
        root.addView(seekBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(listener);
        return seekBar;
    }

    private void updateViews() {
        if (colorView == null) {
            return;
        }
        int r = red, g = green, b = blue;
        redSeekBar.setProgress(r);
        greenSeekBar.setProgress(g);
        blueSeekBar.setProgress(b);
        colorView.setBackgroundColor(Color.rgb(r, g, b));
    }
}
