/*
 * Shows one slice of the dmx_model string array as a tappable list, with ten pages splitting the
 * array evenly by index. Each entry is split at its last comma into a label and a mode number.
 * Tapping a row passes that number to the main activity's setSPIModel.
 */
package com.home.ledble.fragment.ble.dmxa0.tab;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.home.ledble.activity.main.MainActivity_BLE;
import com.ixviria.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 模式分类的一页: 把 dmx_model 的模式平均分到 PAGES 页, 第 page 页列出其中一段, 点击即切换到该模式
 */
abstract class ModeTabFragment extends Fragment {

    private static final int PAGES = 10;

    private final int page;

    ModeTabFragment(int page) {
        this.page = page;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String[] modes = getResources().getStringArray(R.array.dmx_model);
        // The page size rounds up. With 23 entries, per = (23 + 9) / 10 = 3, so page 7 shows 21
        // and 22, and pages 8 and 9 start past the end and show nothing.
        int per = (modes.length + PAGES - 1) / PAGES;
        List<String> names = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        for (int i = page * per; i < Math.min(modes.length, (page + 1) * per); i++) {
            String str = modes[i];
            // Each entry needs a comma followed by an integer, or substring or parseInt throws
            // while the view is built.
            names.add(str.substring(0, str.lastIndexOf(",")));
            numbers.add(Integer.parseInt(str.substring(str.lastIndexOf(",") + 1).trim()));
        }
        ListView listView = new ListView(getContext());
        listView.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps are ignored when no main activity instance is available.
                if (MainActivity_BLE.getMainActivity() != null) {
                    MainActivity_BLE.getMainActivity().setSPIModel(numbers.get(position));
                }
            }
        });
        return listView;
    }
}
