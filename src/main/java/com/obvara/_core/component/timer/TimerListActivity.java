/*
 * Shows and stores the timer entries of one group. The list is loaded from LocalStorage under
 * _key_ and group, and after each swipe removal, switch toggle or edit, the adapter's data list is
 * saved back whole. Tapping add or a row opens TimeDataSettingActivity with the mode options and,
 * for a row, that entry as JSON. The edited entry comes back through onEvent, which either
 * replaces the entry with the same id or appends the new one and re-sorts. The send and close
 * buttons post TimeStateEvent, and send carries only the enabled entries.
 */
package com.obvara._core.component.timer;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.home.ledble.utils.AnimaUtils;
import com.ixviria.R;
import com.ixviria.databinding.XxTimerActivityTimerListBinding;
import com.obvara._core.Keys;
import com.obvara._core.model.LabelValue;
import com.obvara._core.model.Timing;
import com.sydarex.common.ex.ObjectEx;
import com.sydarex.fastlibrary.callback.Callback;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.sydarex.fastlibrary.core.event.EnableEventBus;
import com.sydarex.fastlibrary.core.utils.RecyclerViewUtils;
import com.sydarex.fastlibrary.ex.JSONEx;
import com.sydarex.fastlibrary.local.LocalStorage;

import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TimerListActivity extends BaseActivity<XxTimerActivityTimerListBinding> implements EnableEventBus {

    public String group;
    /**
     * Together with group, this key selects the stored list used by every load and save here.
     */
    public Keys _key_ = Keys._time_list;

    public static String key_group = "group";

    public static String key_modelist = "modelist";

    TimerAdapter adapter;
    private List<LabelValue> modeOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.group = getIntent().getStringExtra(key_group);
        this.modeOptions = getObjectListByIntent(key_modelist, LabelValue.class);

        vs.ivAdd.setOnClickListener((view) -> {
            tapAddOrTiming(null);
        });

        vs.tvSendTime.setOnClickListener(view -> {
            AnimaUtils.springAnimation(getContext(), view);
            tapSend();
        });

        vs.tvCloseTime.setOnClickListener(view -> {
            AnimaUtils.springAnimation(getContext(), view);
            tapClose();
        });

        List<Timing> list = LocalStorage.loadObjectList(_key_, group, Timing.class);
        adapter = new TimerAdapter(getContext(), list, modeOptions);

        RecyclerViewUtils.setSwipeRemove(getContext(), vs.recyclerView, new Callback<Integer>() {
            @Override
            public void call(Integer position) {

                List<Timing> list = adapter.getData();

                // The cast selects List.remove(int) by index; an Integer argument would call
                // remove(Object) and look for an Integer in a list of Timing.
                list.remove((int) position);

                LocalStorage.saveObject(_key_, group, list);

                adapter.notifyDataSetChanged();


                Log.e(TAG, "onSwiped: " + position);
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                Timing item = (Timing) adapter.getData().get(position);
                tapAddOrTiming(item);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.iv_open) {

                    List<Timing> list = adapter.getData();

                    Timing item = list.get(position);
                    // Flipping enable changes the entry in place; the whole list is then saved so
                    // the state persists, and only that row is redrawn.
                    item.enable = !item.enable;

                    LocalStorage.saveObject(_key_, group, list);

                    adapter.notifyItemChanged(position);
                }

            }
        });


        RecyclerViewUtils.init(getContext(),
                vs.recyclerView, vs.swipeRefreshLayout, adapter, event -> {

                    // Pull-to-refresh reloads the stored list and then stops the refresh spinner.
                    List<Timing> list2 = LocalStorage.loadObjectList(_key_, group, Timing.class);
                    adapter.setNewInstance(list2);
                    adapter.notifyDataSetChanged();
                    vs.swipeRefreshLayout.setRefreshing(false);


                });
    }

    private void tapClose() {

        EventBus.getDefault().post(new TimeStateEvent(this) {{
            type = TimeStateEvent.V.Close;
        }});
    }

    private void tapSend() {

        EventBus.getDefault().post(new TimeStateEvent(this) {{
            type = TimeStateEvent.V.Send;
            // para carries only the entries whose enable is true, in the list's current order.
            para = adapter.getData().stream().filter(it -> it.enable).collect(Collectors.toList());
        }});

    }

    private void tapAddOrTiming(Timing item) {
        Bundle bundle = new Bundle();
        // ID_CODE is sent under key_source; onEvent accepts only events whose source equals
        // ID_CODE, so edits meant for other screens are ignored.
        bundle.putString(BaseActivity.key_source, ID_CODE);

        if (item != null) {
            bundle.putString(TimeDataSettingActivity.key_timing, JSONEx.toJsonString(item));
        }

        bundle.putString(key_modelist, JSONEx.toJsonString(modeOptions));

        startActivity(TimeDataSettingActivity.class, bundle);
    }

    @Override
    protected void onRestart() {
        super.onRestart();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(Event event) {
        // Events from other senders, or with no entry, are dropped.
        if (!Objects.equals(ID_CODE, event.source)) return;

        if (event.timing == null) return;

        // 替换
        List<Timing> list = adapter.getData();

        for (int i = 0; i < list.size(); i++) {
            Timing timing = list.get(i);
            // An entry with the same id is replaced at its position without re-sorting and then
            // saved; the return skips the insert path below.
            if (ObjectEx.equals(timing.id, event.timing.id)) {

                list.set(i, event.timing);
                adapter.notifyDataSetChanged();

                LocalStorage.saveObject(_key_, group, list);
                return;
            }
        }

        // 插入
        list.add(event.timing);

        // Sorts in ascending makeDateValue order. For example, values 600 and 480 give 600 - 480 =
        // 120, so the 600 entry goes after the 480 one.
        list.sort(new Comparator<Timing>() {
            @Override
            public int compare(Timing o1, Timing o2) {
                return o1.makeDateValue() - o2.makeDateValue();
            }
        });

        adapter.notifyDataSetChanged();

        LocalStorage.saveObject(_key_, group, list);

    }

    /**
     * Carries an edited entry from TimeDataSettingActivity to onEvent, tagged with the sender's
     * source.
     */
    public static class Event {

        public String source;

        public Timing timing;

    }


    /**
     * Posted by the send and close buttons; type says which one, and for Send the payload holds
     * the enabled entries.
     */
    public static class TimeStateEvent extends BaseEvent<List<Timing>> {
        public V type;

        public enum V {
            Send,
            Close
        }

        public TimeStateEvent(BaseActivity<?> activity) {
            super(activity);
        }
    }

}
