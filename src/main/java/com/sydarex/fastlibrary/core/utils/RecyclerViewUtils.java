/*
 * Wires RecyclerViews for list screens: a colored divider, swipe-to-remove through either
 * SwipeRecyclerView's menu or an ItemTouchHelper, and setup with a linear layout manager. In both
 * swipe variants the callback receives the adapter position and is left to change the data. init
 * also connects a SwipeRefreshLayout, so the initial load and each pull-to-refresh send
 * Event.loadData to the same callback.
 */
package com.sydarex.fastlibrary.core.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sydarex.fastlibrary.R;
import com.sydarex.fastlibrary.callback.Callback;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class RecyclerViewUtils {

    public static void setDivider(Context context, RecyclerView recyclerView, int colorId) {
        // Each call adds another decoration, so calling it twice on one list draws two dividers.
        // getColor with a theme argument needs API 23 or later.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(new ColorDrawable(context.getResources().getColor(colorId, null)));
        recyclerView.addItemDecoration(itemDecoration);
    }

    public static void setSwipeRemove(final Context context, final SwipeRecyclerView swipeRecyclerView, final Callback<Integer> callback) {
        swipeRecyclerView.setSwipeMenuCreator(new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem rightItem = new SwipeMenuItem(context);
                rightItem.setText(R.string.remove);
                rightItem.setBackgroundColorResource(R.color._error);
                rightItem.setTextColorResource(R.color.white);
                rightItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                rightItem.setWidth(230);
                rightMenu.addMenuItem(rightItem);
            }
        });
        swipeRecyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // The menu is closed before the callback runs, so it does not stay open over a row
                // the callback may remove.
                menuBridge.closeMenu();
                // 左侧还是右侧菜单：
                int direction = menuBridge.getDirection();
                // 菜单在RecyclerView的Item中的Position：
                int menuPosition = menuBridge.getPosition();
                callback.call(adapterPosition);
            }
        });
    }

    public static void setSwipeRemove(final Context context, final RecyclerView recyclerView, final Callback<Integer> callback) {
        // Left is passed as both the drag and the swipe direction, but onMove returns false, so
        // rows never reorder and only leftward swipes count.
        new ItemTouchHelper(new ItemTouchHelper.SimpleCallback(
                ItemTouchHelper.LEFT,
                ItemTouchHelper.LEFT) {

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                return false;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
                // Can be RecyclerView.NO_POSITION (-1) when the holder is no longer bound to an
                // adapter position, so the callback should check it.
                int position = viewHolder.getAdapterPosition();
                callback.call(position);
            }
        })
                .attachToRecyclerView(recyclerView);
    }

    public static void init2(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public static void init(Context context, RecyclerView recyclerView, SwipeRefreshLayout refreshLayout, BaseQuickAdapter<?, ?> adapter, final Callback<Event> callback) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // The spinner starts at once and is never stopped here, so the callback's loader must call
        // setRefreshing(false) when it is done.
        refreshLayout.setRefreshing(true);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                callback.call(Event.loadData);
            }
        });
        // Posting defers the first load until the layout's message queue runs, after this setup
        // has returned, so the adapter is already attached.
        refreshLayout.post(new Runnable() {
            @Override
            public void run() {
                callback.call(Event.loadData);
            }
        });
    }

    /**
     * loadData is the only event, sent for both the first load and every pull-to-refresh.
     */
    public enum Event {
        loadData,
    }
}
