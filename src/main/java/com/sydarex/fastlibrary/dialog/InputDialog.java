/*
 * Builds and shows a styled input dialog through chained calls: builder inflates the binding and
 * creates the Dialog, the setters fill in the title, input text and button handlers and record
 * which parts were set, and show applies the final layout before displaying. builder must run
 * first, because every setter dereferences the binding or the dialog that builder creates. The
 * recorded flags drive setLayout, so button visibility and backgrounds reflect all configuration
 * done before show.
 */
package com.sydarex.fastlibrary.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.databinding.XxDialogInputBinding;

@SuppressWarnings({"unused", "WeakerAccess"})

public class InputDialog {
    public static String TAG = SelectDialog.class.getName();
    // Generated view binding for the dialog layout; it is null until builder runs, and getVs
    // exposes it so callers can reach views such as the input field.
    XxDialogInputBinding vs;
    private Context context;
    private Dialog dialog;
    private Display display;
    // These flags record which setters ran; setLayout reads them at show time to choose the title
    // text, button visibility and backgrounds.
    private boolean showTitle = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private int maxItem = 7;
    private int minItem = 2;

    public XxDialogInputBinding getVs() {
        return vs;
    }

    public InputDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // The default display is captured once here and used by builder to size the dialog width.
        display = windowManager.getDefaultDisplay();
    }

    public InputDialog builder() {
        // 获取Dialog布局
        vs = XxDialogInputBinding.inflate(LayoutInflater.from(context));
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // After the content is set, the root gets 85% of the display width with wrapped height;
        // for a 1080-pixel-wide display that is (int) 918.0 = 918 pixels.
        dialog.setContentView(vs.getRoot());

        // 调整dialog背景大小
        vs.getRoot().setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        return this;
    }

    public InputDialog setTitle(String title) {
        showTitle = true;
        // Only the exact empty string falls back to the R.string.title resource; any other value,
        // including whitespace, is shown as given.
        if ("".equals(title)) {
            vs.txtTitle.setText(R.string.title);
        } else {
            vs.txtTitle.setText(title);
        }
        return this;
    }

    public InputDialog setAll(Callback<InputDialog> ca) {
        // Runs the callback synchronously with this instance so several setters can be grouped in
        // one block, then continues the chain.
        ca.call(this);
        return this;
    }

    public InputDialog setContent(String msg) {
        vs.input.setText(msg);
        return this;
    }

    public InputDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }

    /**
     * 设置确定按钮和监听
     */
    public InputDialog setOKButton(CallbackX2<InputDialog, View> listener) {
        return setOKButton(null, listener);
    }

    /**
     * 设置确定按钮和监听
     */
    public InputDialog setOKButton(String text, final CallbackX2<InputDialog, View> listener) {
        showPosBtn = true;
        // When StringEx.isBalnk(text) holds, as with the null passed by the one-argument overload,
        // the localized confirm label is used instead.
        if (StringEx.isBalnk(text)) {
            vs.btnPos.setText(context.getString(R.string.confirm));
        } else {
            vs.btnPos.setText(text);
        }
        vs.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss and receives this InputDialog, so it can still
                // read the entered text through getVs; the dialog closes after the listener
                // returns.
                listener.call(InputDialog.this, v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置取消按钮及监听
     */
    public InputDialog setNegativeButton(View.OnClickListener listener) {
        return setNegativeButton(null, listener);
    }

    /**
     * 设置取消按钮及监听
     */
    public InputDialog setNegativeButton(String text, final View.OnClickListener listener) {
        showNegBtn = true;
        // Same fallback as the OK button, using the localized cancel label.
        if (StringEx.isBalnk(text)) {
            vs.btnNeg.setText(context.getString(R.string.cancel));
        } else {
            vs.btnNeg.setText(text);
        }
        vs.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller's listener runs first, then the dialog is dismissed.
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置dialog的布局
     */
    private void setLayout() {

        // Without a setTitle call the title shows the R.string.tip text, so the title view ends up
        // visible in both branches.
        if (!showTitle) {
            vs.txtTitle.setText(R.string.tip);
            vs.txtTitle.setVisibility(View.VISIBLE);
        }

        if (showTitle) {
            vs.txtTitle.setVisibility(View.VISIBLE);
        }

        // With no button configured, the positive button is forced to show the confirm label with
        // the single-button background and a click that only dismisses, so the dialog can still be
        // closed.
        if (!showPosBtn && !showNegBtn) {
            vs.btnPos.setText(context.getString(R.string.confirm));
            vs.btnPos.setVisibility(View.VISIBLE);
            vs.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
            vs.btnPos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        }

        // When both buttons are set, each gets its side-specific background and the divider
        // imgLine is shown between them.
        if (showPosBtn && showNegBtn) {
            vs.btnPos.setVisibility(View.VISIBLE);
            vs.btnPos.setBackgroundResource(R.drawable.alertdialog_right_selector);
            vs.btnNeg.setVisibility(View.VISIBLE);
            vs.btnNeg.setBackgroundResource(R.drawable.alertdialog_left_selector);
            vs.imgLine.setVisibility(View.VISIBLE);
        }

        if (showPosBtn && !showNegBtn) {
            vs.btnPos.setVisibility(View.VISIBLE);
            vs.btnPos.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }

        if (!showPosBtn && showNegBtn) {
            vs.btnNeg.setVisibility(View.VISIBLE);
            vs.btnNeg
                    .setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        // setLayout runs here rather than in the setters so that it sees every flag set before
        // showing.
        setLayout();
        dialog.show();
    }
}
