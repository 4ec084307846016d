/*
 * Enum constants used as keys for LocalStorage through the IKEY interface. DeviceManager passes
 * them as the first argument of saveObject and loadObjectList.
 */
package com.obvara._core;

import com.sydarex.fastlibrary.local.LocalStorage;

/** 系统的信息KEY*/
public enum Keys implements LocalStorage.IKEY {
    deviceName,
    needConnectDevNames, //自动连接的设备
    selectGroupName,//选择的组名
    selectColor_ColorItem_List,
    mode_ColorItem_List,
    mode_curr_int,
    mode_speed_int,
    mode_brightness_int,
    custom_ColorItem_List,
    custom_speed_int,
    custom_brightness_int,
    homedevice_byname_path,//设备渐变图列表中的头像
    music_Sensitivity_int,
    music_curr_int,
    music_pick_colors_list,
    _currRgbSort,
    _currPixNumber,
    _time_list,
    _pick_image_imgfile_path,
    _brightness_int,
    _homeDeviceList_list,
    _GroupList_list,
    _pick_image_bg,
    sys_vip_list,
    _ledObject_list ,
    _curr_ledObject_id ,
    _curr_animation_path,
    _curr_password_4byte_8len,
    _MaterialGroup_list,
    _leddmx_word,
    _leddmx_import_fontlist,
    _leddmx_textcolor,
    _leddmx_textBGColor ,
    _leddmx_textSize ,
    _leddmx_textFontName,
    _leddmx_textAnimationDirection,
    _leddmx_text_fg_path,
    _leddmx_text_bg_path,
    _curr_tuya_path

    ;

    /**
     * Returns null for every constant.
     */
    @Override
    public String getKeyTypeName() {
        return null;
    }
}
