/*
 * Text view that draws with an icon font chosen by the icontypeface XML attribute, falling back to
 * the font registered as "iconfont". Every constructor runs Init, which reads the attribute and
 * then applies the Typeface that IconFontManager caches under that name.
 */
package com.sydarex.fastlibrary.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.R;

public class IconFontView extends AppCompatTextView {
    public static String def_type_face = "iconfont";
    public String typeFace = null;




    public IconFontView(Context context) {
        super(context);
        Init(context, null , 0);
    }

    public IconFontView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Init(context, attrs, 0);
    }

    public IconFontView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Init(context, attrs, defStyle);
    }

    public String getTypeFace() {
        // A blank or absent attribute value falls back to def_type_face, so changing that static
        // before views are inflated changes their default font.
        return StringEx.isBalnk(typeFace)?def_type_face:typeFace;
    }

    public void Init(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.IconFontView, defStyle, 0);
        typeFace = a.getString(R.styleable.IconFontView_icontypeface);
        // The typed array is recycled only after its string has been copied into typeFace, because
        // its values can't be read once it is recycled.
        a.recycle();
        setTypeface(IconFontManager.getManager().getTypeFace(context,getTypeFace()).typeface);
    }
}
