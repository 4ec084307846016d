/*
 * Collects the child ColorTextExView slots by tag once inflation finishes, wires their clicks, and
 * restores each slot's saved value. Slots are found by the tags modediyColor_1, modediyColor_2 and
 * so on, stopping at the first gap. A child tagged modediyColor_cycle reports all current slot
 * values. A tap animates the slot and hands it to the item listener, while a long press resets it
 * to zero, which ColorTextExView also saves. Listeners must be set to receive events; without
 * them, taps only animate.
 */
package com.home.ledble.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.common.uitl.SharePersistent;
import com.home.ledble.utils.AnimaUtils;

import java.util.ArrayList;
import java.util.List;

public class ColorTextExViewGroup extends RelativeLayout {
    /**
     * Zero marks an empty slot: it shows a "+" and is the default read back for slots with no
     * saved value.
     */
    public  static  final int COLOR_DEFALUT = 0;
    public static   String TAG = "ColorTextExViewGroup";
    public ColorTextExViewGroup(Context context) {
        super(context);
        init();
    }
    public ColorTextExViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ColorTextExViewGroup(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }
    public ColorTextExViewGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    /**
     * Opens the same preferences file that each slot writes to, so setColorByType reads what
     * setColor saved.
     */
    private  void init(){
        sharedPreferences = getContext().getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), 0);
    }

    public interface  OnCycleClickListener{
        void onClickCycle(View cycle, List<Integer> colors);
    }
    public interface  OnItemClickListener{
        void onClickItem(ColorTextExView colorTextExView);
    }
    OnCycleClickListener cycleOnClickListener;
    OnItemClickListener onItemClickListener;

    public void setCycleOnClickListener(OnCycleClickListener cycleOnClickListener) {
        this.cycleOnClickListener = cycleOnClickListener;



    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        System.out.println("onFinishInflate()");
        System.out.println(getChildCount());

        // Tags are tried from 1 to 99. With slots tagged 1, 2 and 4, only the first two are kept,
        // because the loop stops at 3.
        int count = 100;
        for (int i = 1; i < count; i++) {
            ColorTextExView colorTextView = findViewWithTag(tag_modediyColor + i);
            if( colorTextView !=null ){
                colorTextExViewList.add(colorTextView);
            }else{
                break;
            }
        }
        for (int index = 0; index < colorTextExViewList.size(); index++) {
            final ColorTextExView colorTextExView = colorTextExViewList.get(index);
            // The index is copied into a final local so that each listener keeps its own slot
            // position.
            final int finalI = index;
            colorTextExView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    clickItem(finalI,colorTextExView );
                }
            });

            colorTextExView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    longClickItem(finalI,colorTextExView );
                    // Returning true consumes the long press, so the normal click listener does
                    // not also fire.
                    return true;
                }
            });
        }

        // The cycle view is optional; when it is absent, the cycle listener is never called.
        cycle = findViewWithTag(tag_modediyColor + "cycle");
        if( cycle != null  ){
            cycle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AnimaUtils.springAnimation(getContext() , v);
                    if( cycleOnClickListener != null ){
                        cycleOnClickListener.onClickCycle(cycle,getColors());
                    }
                }
            });
        }
        // Restoring must run after the list is filled, otherwise no slot would be updated.
        setColorByType();

    }

    /**
     * Values follow the slot order found during inflation, so index 0 is the slot tagged
     * modediyColor_1.
     */
    public List<Integer> getColors() {
        List<Integer> list = new ArrayList<>();
        for (ColorTextExView colorTextExView :
                colorTextExViewList) {
            list.add(colorTextExView.getColor());
        }
        return  list;
    }

    public void longClickItem(int i, ColorTextExView colorTextExView) {
        // 长按后恢复默认颜色
        colorTextExView.setColor(COLOR_DEFALUT);
    }

    public void clickItem(int position, ColorTextExView colorTextExView) {
        AnimaUtils.springAnimation(getContext() , colorTextExView);
        String tag = (String) colorTextExView.getTag();
        colorTextExView.getColor();
        if( onItemClickListener != null ){
                onItemClickListener.onClickItem(colorTextExView);
        }
    }

    View cycle;
    public String sceneName = "";
     String tag_modediyColor = "modediyColor_";
    List<ColorTextExView> colorTextExViewList = new ArrayList<>();
    /**
     * Needs sharedPreferences to be set, which every constructor does through init.
     */
    public void setColorByType() {
        for (int i = 0; i < colorTextExViewList.size(); i++) {
            ColorTextExView colorTextExView = colorTextExViewList.get(i);
            String key = colorTextExView.getItemKey();
             int color = sharedPreferences.getInt(key, COLOR_DEFALUT);
             colorTextExView.setColor(color);
        }
    }

    public static Drawable getImage(Context context, String s) {
        // Looks up a drawable named img_ plus the value in package com.ixviria; getIdentifier
        // returns 0 when no such resource exists.
        int anim = context.getResources().getIdentifier("img_"+s, "drawable", "com.ixviria");
        Log.e(TAG, "getImage: "+anim );
        // 没有对应图片时返回 null
        if (anim == 0) {
            return null;
        }
        return  context.getResources().getDrawable(anim);
    }

    SharedPreferences sharedPreferences;
}
