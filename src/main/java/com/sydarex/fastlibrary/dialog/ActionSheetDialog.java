/*
 * Builds a full-width dialog pinned to the bottom of the screen that lists tappable text rows
 * above a cancel row. builder() must be called before any other method, because it inflates the
 * layout and creates the dialog that the setters, addSheetItem and show all use. Each added row
 * reports its 1-based position to its own listener, then closes the dialog.
 */
package com.sydarex.fastlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.databinding.XxDialogActionsheetBinding;

/**
 * 底部弹出的操作列表
 */
public class ActionSheetDialog {
    /**
     * Stays null until builder() inflates it.
     */
    XxDialogActionsheetBinding vs;
    private Context context;
    /**
     * Created in builder(), so calling setCancelable, setCanceledOnTouchOutside or show before
     * that finds it null.
     */
    private Dialog dialog;
    private Display display;

    public ActionSheetDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
    }

    public ActionSheetDialog builder() {
        vs = XxDialogActionsheetBinding.inflate(LayoutInflater.from(context));
        // The minimum width is set to the display width so the sheet spans the whole screen.
        vs.getRoot().setMinimumWidth(display.getWidth());
        vs.txtTitle.setVisibility(View.GONE);
        vs.txtCancel.setText(R.string.cancel);
        vs.txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog = new Dialog(context, R.style.AlertDialogStyle);
        dialog.setContentView(vs.getRoot());
        Window dialogWindow = dialog.getWindow();
        // Bottom-left gravity with x and y of 0 places the window flush against the bottom edge.
        dialogWindow.setGravity(Gravity.LEFT | Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.x = 0;
        lp.y = 0;
        dialogWindow.setAttributes(lp);
        return this;
    }

    public ActionSheetDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    public ActionSheetDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * 添加一项，which 从 1 开始
     */
    public ActionSheetDialog addSheetItem(String strItem, SheetItemColor color, final OnSheetItemClickListener listener) {
        // The number is taken from the child count before this row is added and is fixed now. The
        // first row gets 1 and the third gets 3.
        final int which = vs.lLayoutContent.getChildCount() + 1;
        float density = context.getResources().getDisplayMetrics().density;

        TextView textView = new TextView(context);
        textView.setText(strItem);
        textView.setTextSize(18);
        textView.setGravity(Gravity.CENTER);
        // The colour comes from the enum's hex string, for example Red parses "#FD4A2E".
        textView.setTextColor(Color.parseColor(color.getName()));
        textView.setLayoutParams(new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (45 * density)));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before the dialog closes.
                listener.onClick(which);
                dialog.dismiss();
            }
        });
        vs.lLayoutContent.addView(textView);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public interface OnSheetItemClickListener {
        void onClick(int which);
    }

    public enum SheetItemColor {
        /**
         * Each constant holds a hex colour string, which getName returns.
         */
        Blue("#037BFF"), Red("#FD4A2E");

        private final String name;

        SheetItemColor(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
