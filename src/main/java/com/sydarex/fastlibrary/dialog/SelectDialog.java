/*
 * Builds a list dialog of Item rows with an optional title and confirm and cancel buttons. Call
 * order matters: builder() must run first because it creates the binding, the Dialog and the
 * adapter that every setter uses. setDataList then supplies the rows, and show() applies
 * visibility and opens the dialog. Row clicks go from the adapter listener to tapItem, which edits
 * the select flags on the shared list. Button clicks run the caller's callback and then dismiss
 * the dialog.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.databinding.XxDialogSelectBinding;
import com.sydarex.fastlibrary.dialog.model.Item;

import java.util.List;

/**
 * 单选 / 多选 列表对话框
 */
public class SelectDialog<T> {
    XxDialogSelectBinding vs;
    private Context context;
    private Dialog dialog;
    private Display display;
    /**
     * These flags are set by the setters and read only in setLayout, so they take effect only if
     * set before show().
     */
    private boolean showTitle = false;
    private boolean showPosBtn = false;
    private boolean showNegBtn = false;
    private SelectAdapter<T> adapter;
    /**
     * This is the same list object that the adapter holds, so the flag changes made in tapItem
     * appear on redraw.
     */
    private List<Item<T>> dataList;

    public SelectDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        // Kept so that builder can size the dialog to the screen width.
        display = windowManager.getDefaultDisplay();
    }

    public SelectDialog<T> builder() {
        // 获取Dialog布局
        vs = XxDialogSelectBinding.inflate(LayoutInflater.from(context));
        // 定义Dialog布局和参数
        dialog = new Dialog(context, R.style.AlertDialogStyle);
        // The root is then sized to 85% of the display width, so 1080 px gives 918 px, and its
        // height wraps the content.
        dialog.setContentView(vs.getRoot());

        // 调整dialog背景大小
        vs.getRoot().setLayoutParams(
                new FrameLayout.LayoutParams((int) (display.getWidth() * 0.85),
                        ViewGroup.LayoutParams.WRAP_CONTENT));

        adapter = new SelectAdapter<>();
        vs.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vs.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> a, @NonNull View view, int position) {
                tapItem(position);
            }
        });
        return this;
    }

    /**
     * 点击：多选切换，单选只选中当前项
     */
    private void tapItem(int position) {
        // position indexes dataList directly, which matches the adapter's rows because both share
        // one list set by setDataList.
        Item<T> item = dataList.get(position);
        // The tapped item decides the behavior. A multiple item toggles on its own, while a single
        // item becomes the only selected item and clears every other one, multiple items included.
        // Example: with A (multiple, selected) and B (single), tapping B leaves A unselected and B
        // selected.
        if (item.isMultiple()) {
            item.setSelect(!item.isSelect());
        } else {
            for (Item<T> it : dataList) {
                it.setSelect(it == item);
            }
        }
        // The whole list is refreshed because a single-choice tap can change any row.
        adapter.notifyDataSetChanged();
    }

    public SelectDialog<T> setDataList(List<Item<T>> list) {
        this.dataList = list;
        adapter.setNewInstance(list);
        return this;
    }

    public SelectDialog<T> setTitle(String title) {
        showTitle = true;
        // An empty title falls back to R.string.title, and in both cases the title is shown.
        if ("".equals(title)) {
            vs.txtTitle.setText(R.string.title);
        } else {
            vs.txtTitle.setText(title);
        }
        return this;
    }

    /**
     * 设置确定按钮和监听
     */
    public SelectDialog<T> setOKButton(final View.OnClickListener listener) {
        showPosBtn = true;
        vs.btnPos.setText(context.getString(R.string.confirm));
        // The caller's listener runs before dismiss, so it can still read the select flags on the
        // list.
        vs.btnPos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.dismiss();
            }
        });
        return this;
    }

    /**
     * 设置取消按钮及监听
     */
    public SelectDialog<T> setNegativeButton(final View.OnClickListener listener) {
        showNegBtn = true;
        vs.btnNeg.setText(context.getString(R.string.cancel));
        vs.btnNeg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        vs.txtTitle.setVisibility(showTitle ? View.VISIBLE : View.GONE);

        // Three cases: with both buttons, each gets a left or right background and the divider is
        // shown; with one button, it gets the single-button background; with neither, the inflated
        // visibility stays.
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
            vs.btnNeg.setBackgroundResource(R.drawable.alertdialog_single_selector);
        }
    }

    public void show() {
        // setLayout runs here rather than in the setters, so the visibility reflects every setter
        // called before show.
        setLayout();
        dialog.show();
    }
}
