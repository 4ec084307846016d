/*
 * DMX-12 device control that reuses DMXA3Control and accepts only device types allowed by the
 * "LEDDMX-12" app item. checkPassword sends the "checkPassword" command with four password bytes,
 * the current minute, and the weekday and hour packed into one value. Notifications come from a
 * fixed characteristic UUID.
 */
package com.obvara.dmx12;

import com.home.ledble.constant.AppItem;
import com.home.ledble.constant.CommonConstant;
import com.obvara.dmxa3.DMXA3Control;
import com.sydarex.fastlibrary.control.Cmd;
import com.sydarex.fastlibrary.control.ICanNotifyBleControl;
import com.sydarex.fastlibrary.control.IControl;
import com.sydarex.fastlibrary.control.IDevice;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Map;

public class DMX12Control extends DMXA3Control implements ICanNotifyBleControl {

    @Override
    public boolean canControl(IDevice device) {
        AppItem item = CommonConstant.getAppItemByServiceName("LEDDMX-12");
        // When no item is registered for this service name, the control refuses every device.
        if (item == null) {
            return false;
        }
        return item.canControll(device.getTypeString());

    }

    @Override
    public IControl copyControl() {
        return new DMX12Control();
    }

    public void checkPassword(String password) {
        Cmd cmd = getCmd("checkPassword");

        byte[] bytes = password.getBytes(StandardCharsets.UTF_8);
        // Passwords shorter than four UTF-8 bytes are replaced by "0000". Longer ones contribute
        // only their first four bytes.
        if (bytes.length < 4) {
            bytes = new byte[]{'0', '0', '0', '0'};
        }


        Calendar calendar = new GregorianCalendar();
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. Subtracting 1 and remapping 0 to 7 gives
        // Monday=1 through Sunday=7.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (dayOfWeek == 0) {
            dayOfWeek = 7;
        }
        // The hour (0–23) fits in the low 5 bits, so the shifted weekday sits above it. For
        // example, Wednesday 14:00 gives (4−1)<<5 = 96, plus 14 = 110.
        dayOfWeek = dayOfWeek << 5;
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        hour = hour + dayOfWeek;


        int minute = calendar.get(Calendar.MINUTE);

        // Each byte is cast to int with its sign kept, so non-ASCII password bytes arrive as
        // negative values.
        sendCmd(cmd, Map.of(
                "_p1", (int) bytes[0],
                "_p2", (int) bytes[1],
                "_p3", (int) bytes[2],
                "_p4", (int) bytes[3],
                "_week_hour", hour,
                "_minute", minute
        ));
    }

    @Override
    public String getNotifyID() {
        return "0000ffe1-0000-1000-8000-00805f9b34fb";
    }


}
