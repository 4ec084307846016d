/*
 * Home screen that lists known BLE devices in one grid and groups of same-type devices in two
 * side-by-side grids, and opens a control screen when an item is tapped. Device and group lists
 * are loaded from DeviceManager. Each list emitted by the BLE manager's device stream is merged in
 * on the UI thread, saved back and regrouped. A tap saves the chosen device names as the
 * auto-connect list and starts the control activity chosen from the first name. scan() calls the
 * BLE manager's login, either at creation or after permissions are granted.
 */
package com.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;

import com.home.ledble.bean.HomeDevice;
import com.home.ledble.constant.CommonConstant;
import com.ixviria.databinding.ActivityHomeBinding;
import com.ixviria.databinding.GridItemBinding;
import com.obvara._core.BaseConnectManager;
import com.obvara._core.DeviceManager;
import com.obvara._core.ble.BLEConnectManager;
import com.obvara._core.ble.BleDeviceWrap;
import com.obvara._core.component.PermissionUtils;
import com.sydarex.common.ex.StringEx;
import com.sydarex.fastlibrary.callback.CallbackX2;
import com.sydarex.fastlibrary.control.IDevice;
import com.sydarex.fastlibrary.core.base.BaseActivity;
import com.zenbevex.sql.GroupModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.rxjava3.functions.Consumer;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * 首页: 扫描到的设备和同类型设备组成的组, 点击进入对应的控制页面
 */
public class HomeActivity extends BaseActivity<ActivityHomeBinding> implements EasyPermissions.PermissionCallbacks {
    public static final String kJumpFlag = "kJumpFlag";
    private static final int REQUEST_CODE_PERMISSION_LOCATION = 100;

    /**
     * Backed by DeviceManager and changed in place; deviceAdapter holds this same list object.
     */
    private List<HomeDevice> homeDevices;
    /**
     * All groups; showGroups splits them into groupsLeft and groupsRight for display.
     */
    private List<GroupModel> groups;
    /**
     * Final because the group adapters keep these exact list objects; showGroups refills them in
     * place instead of replacing them.
     */
    private final List<GroupModel> groupsLeft = new ArrayList<>();
    private final List<GroupModel> groupsRight = new ArrayList<>();
    private BaseAdapter deviceAdapter, groupLeftAdapter, groupRightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so anything in the base activity's creation that reads the
        // shared manager already sees the BLE manager.
        BaseConnectManager.shared = BLEConnectManager.getBLEManager();
        super.onCreate(savedInstanceState);
        homeDevices = DeviceManager.shared.loadHomeDeviceList();
        groups = DeviceManager.shared.loadGroupList();

        deviceAdapter = new ItemAdapter<HomeDevice>(homeDevices) {
            @Override
            void bind(GridItemBinding item, HomeDevice device) {
                // A saved rename for the device address wins; a blank rename falls back to the
                // device name.
                String rename = BLEConnectManager.getBLEManager().getRenameName.call(device.getAddress());
                item.itemHeaderText.setText(StringEx.isBalnk(rename) ? device.getName() : rename);
                item.itemSubHeaderText.setText(device.getService());
                item.ivPlay.setImageResource(CommonConstant.getIconByTypeName(device.getService()));
            }
        };
        vs.gvDevice.setAdapter(deviceAdapter);
        // A device is opened by its name only, not its address.
        vs.gvDevice.setOnItemClickListener((parent, view, position, id) -> open(homeDevices.get(position).getName()));

        groupLeftAdapter = new GroupAdapter(groupsLeft);
        groupRightAdapter = new GroupAdapter(groupsRight);
        vs.gvGroupLeft.setAdapter(groupLeftAdapter);
        vs.gvGroupRight.setAdapter(groupRightAdapter);
        vs.gvGroupLeft.setOnItemClickListener((parent, view, position, id) -> openGroup(groupsLeft.get(position)));
        vs.gvGroupRight.setOnItemClickListener((parent, view, position, id) -> openGroup(groupsRight.get(position)));
        // Initial split of the saved groups before any scan result arrives.
        showGroups();

        vs.tvAddDevice.setOnClickListener(v -> scan());

        addSubscrble(BLEConnectManager.getBLEManager().getDeviceListRx().subscribe(new Consumer<List<IDevice>>() {
            @Override
            public void accept(List<IDevice> devices) throws Throwable {
                // Moved to the UI thread because onDevices changes adapter-backed lists and
                // notifies the adapters.
                runOnUiThread(() -> onDevices(devices));
            }
        }));

        // Scans right away only when checkPermission returns false; otherwise the scan starts from
        // onPermissionsGranted.
        if (!PermissionUtils.checkPermission(REQUEST_CODE_PERMISSION_LOCATION, this)) {
            scan();
        }
    }

    private void scan() {
        // The login result is not used here.
        BLEConnectManager.getBLEManager().login(this, new CallbackX2<Boolean, String>() {
            @Override
            public void call(Boolean ok, String msg) {
            }
        });
    }

    /**
     * 扫描到的设备加入首页, 同类型的多个设备组成一个组
     */
    private void onDevices(List<IDevice> devices) {
        boolean changed = false;
        for (IDevice device : devices) {
            // Every emitted device is cast to BleDeviceWrap, so any other IDevice type would throw
            // here.
            String name = ((BleDeviceWrap) device).getBleDevice().getRealName();
            // Devices are keyed by real name: blank names and names already listed are skipped, so
            // the same name is never added twice.
            if (StringEx.isBalnk(name) || homeDevices.stream().anyMatch(d -> name.equals(d.getName()))) {
                continue;
            }
            homeDevices.add(new HomeDevice(name, device.getDevId(), CommonConstant.getTypeName(name)));
            changed = true;
        }
        // Nothing is saved or regrouped when no new name arrived.
        if (!changed) {
            return;
        }
        DeviceManager.shared.saveHomeDeviceList(homeDevices);

        // LinkedHashMap keeps types in first-seen order, which becomes the group order.
        Map<String, List<String>> byType = new LinkedHashMap<>();
        for (HomeDevice device : homeDevices) {
            byType.computeIfAbsent(device.getService(), k -> new ArrayList<>()).add(device.getName());
        }
        // Groups are rebuilt from all devices each time. For example, names X1 and X2 of type X
        // plus Y1 of type Y give one group X with [X1, X2]; Y alone forms no group.
        groups.clear();
        for (Map.Entry<String, List<String>> e : byType.entrySet()) {
            if (e.getValue().size() > 1) {
                groups.add(new GroupModel(e.getKey(), e.getValue()));
            }
        }
        DeviceManager.shared.saveGroupList(groups);
        deviceAdapter.notifyDataSetChanged();
        showGroups();
    }

    private void showGroups() {
        groupsLeft.clear();
        groupsRight.clear();
        // Even indexes go left and odd indexes go right, so three groups give left [0, 2] and
        // right [1].
        for (int i = 0; i < groups.size(); i++) {
            (i % 2 == 0 ? groupsLeft : groupsRight).add(groups.get(i));
        }
        groupLeftAdapter.notifyDataSetChanged();
        groupRightAdapter.notifyDataSetChanged();
        // The group section is hidden when no type has two or more devices.
        vs.llGroup.setVisibility(groups.isEmpty() ? View.GONE : View.VISIBLE);
    }

    private void openGroup(GroupModel group) {
        // A group opens as a comma-joined list of its device names.
        open(String.join(",", group.getDeviceNames()));
    }

    /**
     * 保存要自动连接的设备名 (逗号分隔), 打开第一个设备类型的控制页面
     */
    private void open(String devNames) {
        DeviceManager.shared.saveNeedAutoConnectDevice(devNames);
        // The control screen is picked from the first name only, so "n1,n2" opens the screen for
        // n1's type.
        startActivity(new Intent(this, CommonConstant.getControlActivity(devNames.split(",")[0])));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Hands the result to EasyPermissions, which then calls onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Runs the same check as onCreate before scanning.
        if (!PermissionUtils.checkPermission(REQUEST_CODE_PERMISSION_LOCATION, this)) {
            scan();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        showMsg(com.ixviria.R.string.PERS_location_Bluetooth);
    }

    private class GroupAdapter extends ItemAdapter<GroupModel> {
        GroupAdapter(List<GroupModel> list) {
            super(list);
        }

        @Override
        void bind(GridItemBinding item, GroupModel group) {
            item.itemHeaderText.setText(group.getName());
            item.itemSubHeaderText.setText(String.valueOf(group.getDeviceNames().size()));
            item.ivPlay.setImageResource(CommonConstant.getIconByTypeName(group.getName()));
        }
    }

    /**
     * Keeps the given list by reference, so changes made to it appear after notifyDataSetChanged.
     */
    private abstract class ItemAdapter<T> extends BaseAdapter {
        private final List<T> list;

        ItemAdapter(List<T> list) {
            this.list = list;
        }

        abstract void bind(GridItemBinding item, T t);

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public T getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row view is bound and reused instead of inflating a new one.
            GridItemBinding item = convertView == null
                    ? GridItemBinding.inflate(getLayoutInflater(), parent, false)
                    : GridItemBinding.bind(convertView);
            bind(item, list.get(position));
            return item.getRoot();
        }
    }
}
