/*
 * Shows the installed version name, prefixed with v, in tvVersion, and closes when the back view
 * is tapped.
 */
package com.home.ledble.activity.set;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.home.ledble.base.LedBleActivity;
import com.ixviria.databinding.ActivityAboutusBinding;

/**
 * 关于我们: 显示 App 版本
 */
public class AboutusActivity extends LedBleActivity {

    /**
     * 当前 App 的版本名
     */
    public static String getVerName(Context context) {
        // Looks up this package's own info with flags 0; if the lookup fails, the stack trace is
        // printed and an empty name comes back, so the page shows just v.
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAboutusBinding vs = ActivityAboutusBinding.inflate(getLayoutInflater());
        setContentView(vs.getRoot());
        vs.tvVersion.setText("v" + getVerName(this));
        vs.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
