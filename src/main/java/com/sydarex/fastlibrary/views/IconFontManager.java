/*
 * Maps font names to asset paths and loads each font lazily as a Typeface, caching it by name. A
 * name must be added with regist before getTypeFace is first asked for it, because the path is
 * read from fontMap only on that first request. Later requests return the cached AppFont without
 * touching assets. One shared instance is reached through getManager.
 */
package com.sydarex.fastlibrary.views;

import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

public class IconFontManager {
    private static IconFontManager manager;
    public Map<String,String> fontMap = new HashMap<>();
    public Map<String, AppFont> fontMap_Cache = new HashMap<>();

    public static IconFontManager getManager(){
        if(manager==null){
            manager = new IconFontManager();
        }
        return manager;
    }

    public static void init(Application application){
        IconFontManager.getManager().setup(application);
    }

    public void regist(String fontName,String fontPath){
        fontMap.put(fontName,fontPath);
    }


    public AppFont getTypeFace(Context context, String fontName){
        // The cache is keyed by name alone, so registering a new path under a name after its first
        // load does not change the font returned.
        AppFont appFont = fontMap_Cache.get(fontName);
        if(appFont==null){
            String fontPath = IconFontManager.getManager().fontMap.get(fontName);
            Typeface typeface = Typeface.createFromAsset(context.getAssets(),fontPath);
            appFont = new AppFont();
            appFont.typeface = typeface;
            appFont.name = fontName;
            appFont.fontPath = fontPath;
            fontMap_Cache.put(fontName,appFont);
        }
        return appFont;
    }

    private void setup(Application application) {
    }

    public static class AppFont {
        public String name;
        public String fontPath;
        public String title;
        /**
         * Kept out of Jackson serialization, so only name, fontPath and title are written.
         */
        @JsonIgnore
        public Typeface typeface;
    }
}
