/*
 * Android screen where the user builds a list of up to 16 colors and returns it to the caller.
 * initView wires the views, then initColorBlock restores each slot's color from SharedPreferences,
 * and initColorSelecterView sets up the picker cover that fills an empty slot. Tapping a filled
 * slot, a swatch or the picker sends that RGB straight away through updateRgbText. The run button
 * gathers the non-empty slots as MyColor RGB triples and finishes with RESULT_OK. The slot being
 * edited (actionView) and the picked color (currentSelecColorFromPicker) are shared between
 * showColorCover and the confirm button.
 */
package com.obvara._core.component;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.common.adapter.AnimationListenerAdapter;
import com.common.uitl.ListUtiles;
import com.common.uitl.SharePersistent;
import com.common.uitl.Tool;
import com.home.ledble.activity.main.MainActivity_BLE;
import com.home.ledble.bean.MyColor;
import com.home.ledble.view.ColorTextView;
import com.ixviria.R;
import com.ixviria.databinding.XxActivitySelectColorListBinding;
import com.obvara.common.ble.music.SignalColorEvent;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.skydoves.colorpickerview.ColorEnvelope;
import com.skydoves.colorpickerview.ColorPickerView;
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class SelectColorListActivity extends BaseActivity<XxActivitySelectColorListBinding> {
    private static final String TAG = "EditColorActivity";
    /**
     * Zero means "no color". A slot view or stored preference holding 0 counts as empty everywhere
     * in this class.
     */
    private static final int COLOR_DEFALUT = 0;
    private ColorPickerView imageViewPicker;
    private TextView textRGB;
    private SharedPreferences sharedPreferences;
    private Button buttonRunButton;
    private ImageView buttonBackButton;
    private Button buttonConfirButton;
    private TextView textViewRingBrightSC;
    private ArrayList<ColorTextView> colorTextViewList;

    private View relativeTabColorCover;
    /**
     * The slot that opened the picker cover. showColorCover sets it and the confirm button writes
     * into it.
     */
    private ColorTextView actionView;
    /**
     * The color chosen inside the cover. It is reset to 0 each time the cover opens, so confirming
     * without a choice changes nothing.
     */
    private int currentSelecColorFromPicker;
    private RelativeLayout rl_bg;
    String deviceType = "" ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The saved state is not passed up, so each creation rebuilds the screen from preferences
        // rather than from restored view state.
        super.onCreate (null);
        initView();
    }

    public void initView() {
        rl_bg = findViewById(R.id.rl_bg);
        relativeTabColorCover = findViewById(R.id.relativeTabColorCover);
        deviceType = MainActivity_BLE.getDeviceType() ;
        // A blank device type is normalised to "" and gets the default backgrounds, which keeps
        // the equalsIgnoreCase call in initColorSelecterView working on a real string.
        if(StringEx.isBalnk(deviceType) ){
            deviceType = "" ;
            relativeTabColorCover.setBackground(getResources().getDrawable(R.drawable.bg_all));
            rl_bg.setBackground(getResources().getDrawable(R.drawable.bg_all));
        }
        // The preferences file name is itself read from the value stored under CUSTOM_DIY_APPKEY.
        // Slot colors live in that file, keyed by each slot view's string tag.
        sharedPreferences = getSharedPreferences(SharePersistent.getPerference(getApplicationContext(), "CUSTOM_DIY_APPKEY"), MODE_PRIVATE);
        textRGB = findViewById(R.id.tvRGB);
        textViewRingBrightSC = findViewById(R.id.tvRingBrightnessSC);

        buttonRunButton = findViewById(R.id.buttonRun);
        buttonRunButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<MyColor> myColors = getSelectColor();
                putDataBack(myColors);
            }
        });


        buttonBackButton = findViewById(R.id.backedit);
        buttonBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both setup steps rely on sharedPreferences and textRGB being assigned above, so they
        // must run after them.
        initColorBlock();
        initColorSelecterView();
    }

    private void putDataBack(ArrayList<MyColor> myColor) {
        Intent response = new Intent();
        // The caller reads the chosen list from the "color" extra. It can be empty if every slot
        // is empty.
        response.putExtra("color", myColor);
        setResult(RESULT_OK, response);
        finish();
    }

    /**
     * Walks the slots in tag order 1..16 and skips those holding 0, converting the rest with
     * Tool.getRGB. For example, with slots 1 and 3 filled and slot 2 empty, the result has two
     * entries in slot order.
     */
    private ArrayList<MyColor> getSelectColor() {
        ArrayList<MyColor> myColors = new ArrayList<>();
        if (!ListUtiles.isEmpty(colorTextViewList)) {
            for (ColorTextView clt : colorTextViewList) {
                if (clt.getColor() != 0) {
                    int color = clt.getColor();
                    int[] rgb = Tool.getRGB(color);
                    MyColor mc = new MyColor(rgb[0], rgb[1], rgb[2]);
                    myColors.add(mc);
                }
            }

        }
        return myColors;
    }

    private void initColorBlock() {
        int colors[] = {
                Color.RED,
                Color.GREEN,
                Color.BLUE,
                Color.YELLOW,
                Color.CYAN,
                Color.MAGENTA,
                Color.WHITE
        };
        View view = findViewById(R.id.linearLayoutViewBlocks);
        colorTextViewList = new ArrayList<>();
        // First pass: has becomes true as soon as any of the 16 tagged slots has a stored non-zero
        // color.
        boolean has = false;
        for (int i = 1; i <= 16; i++) {
            @SuppressLint("ResourceType") ColorTextView editColor = view.findViewWithTag("editColor" + i);
            String tag = (String) editColor.getTag();
            if (sharedPreferences != null && sharedPreferences.getInt(tag, COLOR_DEFALUT) != 0) {
                has = true;
                break;
            }
        }
        // Second pass: stored colors are always restored. Only when nothing at all is stored do
        // slots 1 to 7 get the seven defaults, and these are committed. So on a fresh store the
        // slots read red, green, blue, yellow, cyan, magenta, white, and slots 8 to 16 keep their
        // layout look. Clearing every slot with long presses brings the defaults back on the next
        // launch.
        for (int i = 1; i <= 16; i++) {
            final @SuppressLint("ResourceType") ColorTextView tv = view.findViewWithTag("editColor" + i);
            String tag = (String) tv.getTag();
            if (sharedPreferences != null) {
                int color = sharedPreferences.getInt(tag, COLOR_DEFALUT);
                float radii[] = {R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5,
                        R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5};
                RoundRectShape rr = new RoundRectShape(radii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                if (color != COLOR_DEFALUT) {
                    shapeDrawable.getPaint().setColor(color);
                    tv.setBackground(shapeDrawable);
                    tv.setColor(color);
                    tv.setText("");
                } else if (!has && i <= 7) {
                    shapeDrawable.getPaint().setColor(colors[i - 1]);
                    tv.setBackground(shapeDrawable);
                    tv.setColor(colors[i - 1]);
                    tv.setText("");
                    sharedPreferences.edit().putInt((String) tv.getTag(), colors[i - 1]).commit();
                }
            }
            // An empty slot opens the picker cover for itself. A filled slot only previews its
            // color through updateRgbText.
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(SelectColorListActivity.this, R.anim.layout_scale));
                    int color = tv.getColor();
                    if (color == COLOR_DEFALUT) {
                        showColorCover((ColorTextView) v);
                    } else {
                        updateRgbText (Tool.getRGB(color));
                    }


                }
            });
            // A long press empties the slot: 0 is stored, the "+" placeholder look returns, and
            // returning true consumes the event so the click handler does not also run.
            tv.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    ColorTextView c = (ColorTextView) v;
                    c.setColor(COLOR_DEFALUT);
                    String tag = (String) tv.getTag();
                    sharedPreferences.edit().putInt(tag, COLOR_DEFALUT).commit();
                    c.setBackgroundResource(R.drawable.block_shap_color_dmxa0);
                    c.setText("+");
                    return true;
                }
            });
            // List order matches tag order, which getSelectColor relies on to return colors in
            // slot order.
            colorTextViewList.add(tv);
        }
    }

    private void showColorCover(ColorTextView v) {
        actionView = v;
        currentSelecColorFromPicker = COLOR_DEFALUT;
        // The label shows 0,0,0 to match the selection reset on the line above.
        textRGB.setText(getResources().getString(R.string.r_g_b, COLOR_DEFALUT, COLOR_DEFALUT, COLOR_DEFALUT));
        Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_in);
        slide_down.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The cover is made visible at animation start so the slide-in is seen.
                // hideColorCover instead sets GONE at the end so the slide-out plays first.
                relativeTabColorCover.setVisibility(View.VISIBLE);
            }
        });
        relativeTabColorCover.startAnimation(slide_down);
    }

    private void hideColorCover() {
        Animation slide_down = AnimationUtils.loadAnimation(this, R.anim.slide_bottom_out);
        slide_down.setAnimationListener(new AnimationListenerAdapter() {
            @Override
            public void onAnimationEnd(Animation animation) {
                relativeTabColorCover.setVisibility(View.GONE);
            }
        });
        relativeTabColorCover.startAnimation(slide_down);
    }

    private void initColorSelecterView() {
        imageViewPicker = findViewById(R.id.imageViewPicker);
        imageViewPicker.setInitialColor(Color.WHITE);
        imageViewPicker.setColorListener(new ColorEnvelopeListener() {
            @Override
            public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                // fromUser is ignored, so every color the picker reports is treated as a selection
                // and previewed.
                Log.e(TAG, "color: " + envelope.getHexCode());
                currentSelecColorFromPicker = envelope.getColor();
                int[] rgb = Tool.getRGB(envelope.getColor());
                textRGB.setText(getResources().getString(R.string.r_g_b, rgb[0], rgb[1], rgb[2]));
                updateRgbText(rgb);
            }
        });

        View view;
        // LEDDMX-A0 devices use a separate swatch container. Either one must hold children tagged
        // viewColor1 to viewColor6.
        if(deviceType.equalsIgnoreCase("LEDDMX-A0") ){
            view = findViewById(R.id.viewColorsDmxa0);
            view.setVisibility(View.VISIBLE);
        }else{
            view = findViewById(R.id.viewColors);
            view.setVisibility(View.VISIBLE);
        }
        ArrayList<View> colorList = new ArrayList<>();
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.YELLOW, Color.MAGENTA};
        HashMap<Integer, Double> angles = new HashMap<>();
        angles.put(colors[0], 0d);
        angles.put(colors[1], Math.PI * 2 / 6);
        angles.put(colors[2], 2 * Math.PI * 2 / 6);
        angles.put(colors[3], 3 * Math.PI * 2 / 6);
        angles.put(colors[4], 4 * Math.PI * 2 / 6);
        angles.put(colors[5], 5 * Math.PI * 2 / 6);
        for (int i = 1; i <= 6; i++) {
            View viewColor = view.findViewWithTag("viewColor" + i);
            // The string tag is replaced by the color int, which the click handler reads back.
            // After this the views can no longer be found by their "viewColorN" tags, so this
            // setup can only run once per layout.
            viewColor.setTag(colors[i - 1]);
            viewColor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.layout_scale));
                    final int color = (int) v.getTag();
                    currentSelecColorFromPicker = color;
                    // Moves the picker to the tapped swatch so both controls show the same color.
                    imageViewPicker.setInitialColor(color);
                    final int[] rgb = Tool.getRGB(color);
                    textRGB.setText(getResources().getString(R.string.r_g_b, rgb[0], rgb[1], rgb[2]));
                    updateRgbText(rgb);
                }
            });
            colorList.add(viewColor);
        }
        buttonConfirButton = findViewById(R.id.buttonConfirm);
        buttonConfirButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cover closes even when nothing was picked. The early return then leaves the
                // slot empty.
                hideColorCover();
                if (currentSelecColorFromPicker == COLOR_DEFALUT) {
                    return;
                }
                float radii[] = {R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5,
                        R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5, R.dimen.dp_5};
                RoundRectShape rr = new RoundRectShape(radii, null, null);
                ShapeDrawable shapeDrawable = new ShapeDrawable(rr);
                shapeDrawable.getPaint().setColor(currentSelecColorFromPicker);
                shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
                actionView.setColor(currentSelecColorFromPicker);
                actionView.setBackgroundDrawable(shapeDrawable);
                String tag = (String) actionView.getTag();
                // The color is stored under the slot's tag, so initColorBlock restores it on the
                // next launch. commit writes synchronously.
                sharedPreferences.edit().putInt(tag, currentSelecColorFromPicker).commit();
                actionView.setText("");
            }
        });
    }

    @Override
    public void onBackPressed() {
        // While the picker cover is open, back only closes the cover instead of leaving the
        // screen.
        if (relativeTabColorCover.getVisibility() == View.VISIBLE) {
            hideColorCover();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Despite its name, sets no text. It posts the RGB to EventBus subscribers as a
     * SignalColorEvent and, when the main BLE activity instance exists, passes it to setRgb with
     * false as the last argument.
     */
    public void updateRgbText( int[] rgb) {
        EventBus.getDefault().post(new SignalColorEvent(rgb[0], rgb[1], rgb[2]));
        if (MainActivity_BLE.getMainActivity() != null) {
            MainActivity_BLE.getMainActivity().setRgb(rgb[0], rgb[1], rgb[2], false);
        }
    }
}
