/*
 * Shows one stored slot value as a text view. setColor picks a drawable, a label or a placeholder
 * for the value, then writes the value to a preferences file. The file name and the key suffix
 * both come from SharePersistent.getPerference with "CUSTOM_DIY_APPKEY", so each key is the view's
 * tag followed by that value.
 */
package com.home.ledble.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import com.common.uitl.SharePersistent;
import com.ixviria.R;

public class ColorTextExView extends ColorTextView {
    static String TAG = "ColorTextExView";
    public ColorTextExView(Context context, AttributeSet attrs) {
        super(context, attrs);
        sharedPreferences = context.getSharedPreferences(SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY"), 0);
    }


    @Override
    public void setColor(int color) {
        super.setColor(color);
        // Zero (COLOR_DEFALUT) shows the "+" placeholder. Other values first try an img_<value>
        // drawable, so 12 looks up img_12, and fall back to text when there is none.
        if( color != ColorTextExViewGroup.COLOR_DEFALUT ){
            Drawable drawable = ColorTextExViewGroup.getImage(getContext(), color+"");
            if( drawable!= null ){
                setBackground(drawable);
                setText("");
            }else{
                if(  color == 255){
                    setBackground(null);
                    setText("Auto");
                }else{
                    setBackground(null);
                    setText(color+"");
                }
            }
        }else{
            setBackground(getContext().getResources().getDrawable(R.drawable.block_shap_color));
            setText("+");
        }

        if( sharedPreferences!= null ){
            try{
                // Saving happens on every call, including during the group's restore loop, where
                // it writes back the value that was just read.
                sharedPreferences.edit().putInt(getItemKey(), color).apply();
            }catch (Exception e){

            }
        }

    }



    public String getItemKey() {
        String tag = (String) getTag();
        String key = tag+ SharePersistent.getPerference(getContext(), "CUSTOM_DIY_APPKEY");
        Log.e(TAG, "getItemKey: "+ key );
        return  key;
    }

    SharedPreferences sharedPreferences;
}
