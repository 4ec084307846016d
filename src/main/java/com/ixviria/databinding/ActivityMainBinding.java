/*
 * Wraps the view tree of the activity_main layout, whose root is a DrawerLayout, and exposes each
 * required child as a final field so callers need no findViewById calls of their own. Control runs
 * from inflate to bind to the private constructor. inflate builds the tree and may attach it to a
 * parent. bind resolves each id beneath the root and either builds the binding or throws. The
 * constructor only stores references. An instance holds the same view objects as the live tree, so
 * changes made through a field show on screen, and getRoot hands back the DrawerLayout that bind
 * received.
 */
package com.ixviria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixviria.R;

/**
 * Implements ViewBinding, whose contract here is getRoot. Instances come only from bind, because
 * the constructor is private, so every field of a live instance has already passed the null checks
 * in bind.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Holds the root passed to bind after its cast to DrawerLayout. It is the same object later
   * stored in drawerLayout, so getRoot() == drawerLayout holds for every instance.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Found under the root by R.id.backLinearLayout. Like every view field below, it is assigned
   * once in the constructor and never replaced, so it stays tied to the inflated tree it came
   * from.
   */
  @NonNull
  public final LinearLayout backLinearLayout;

  /**
   * Bound from R.id.base_line and typed as plain View, so whatever widget class the layout uses
   * for that id is accepted without a cast failure.
   */
  @NonNull
  public final View baseLine;

  /**
   * Bound from R.id.base_setting. The field name is the camel-case form of the layout id, which is
   * the pattern to follow when locating the XML entry for most fields here.
   */
  @NonNull
  public final RelativeLayout baseSetting;

  /**
   * buttonAddGroup, buttonAllOff and buttonAllOn use their own names as ids. Since they are
   * declared as Button, a layout entry of an unrelated widget class under those ids fails in bind
   * with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  public final Button buttonAddGroup;

  @NonNull
  public final Button buttonAllOff;

  @NonNull
  public final Button buttonAllOn;

  /**
   * Bound from R.id.bv_sure, a snake-case id whose field drops the underscore.
   */
  @NonNull
  public final Button bvSure;

  /**
   * Bound from R.id.change_under_pic_tv.
   */
  @NonNull
  public final TextView changeUnderPicTv;

  /**
   * Bound from R.id.devices_connect and typed LinearLayout.
   */
  @NonNull
  public final LinearLayout devicesConnect;

  /**
   * Not looked up by id. bind fills it by casting the root itself, so it aliases rootView, and
   * reading it gives the drawer that getRoot returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * The four dynamic image views come from dynamic_breath_iv, dynamic_gradient_iv, dynamic_jump_iv
   * and dynamic_strobe_iv, looked up in that order in bind.
   */
  @NonNull
  public final ImageView dynamicBreathIv;

  @NonNull
  public final ImageView dynamicGradientIv;

  @NonNull
  public final ImageView dynamicJumpIv;

  @NonNull
  public final ImageView dynamicStrobeIv;

  /**
   * Bound from R.id.dynamic_tv; it follows the four dynamic image views in lookup order.
   */
  @NonNull
  public final TextView dynamicTv;

  /**
   * Bound from R.id.flContent; it is the only FrameLayout the binding exposes.
   */
  @NonNull
  public final FrameLayout flContent;

  /**
   * Bound from R.id.imageViewControll, spelled exactly as the layout id so that the R constant in
   * bind resolves.
   */
  @NonNull
  public final ImageView imageViewControll;

  /**
   * Bound from R.id.iv_all11; ivAll22 below follows the same pattern with iv_all22.
   */
  @NonNull
  public final ImageView ivAll11;

  @NonNull
  public final ImageView ivAll22;

  /**
   * Bound from R.id.ivBack, an id already in camel case, so the field name and the id are
   * identical.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The ivBg image views each use their field name verbatim as the layout id, including the mixed
   * casing of ivBgDMX and ivBgDmxA0. Renaming an id in XML therefore means changing the matching
   * R.id reference in bind and the field together.
   */
  @NonNull
  public final ImageView ivBgA0;

  @NonNull
  public final ImageView ivBgDMX;

  @NonNull
  public final ImageView ivBgDMX01;

  @NonNull
  public final ImageView ivBgDmxA0;

  @NonNull
  public final ImageView ivBgDmxA1;

  @NonNull
  public final ImageView ivBgDmxA2;

  @NonNull
  public final ImageView ivPixSetDmxa1;

  /**
   * Bound from R.id.ivRefresh and, like ivPixSetDmxa1 above, keeps the id spelling unchanged.
   */
  @NonNull
  public final ImageView ivRefresh;

  /**
   * Bound from R.id.left_menu_content_layout, one of the few layout containers whose id uses
   * underscores.
   */
  @NonNull
  public final LinearLayout leftMenuContentLayout;

  /**
   * linearLayoutBottom, linearLayoutDefineGroups and linearLayoutTopItem take their ids verbatim
   * and are looked up one after another in bind.
   */
  @NonNull
  public final LinearLayout linearLayoutBottom;

  @NonNull
  public final LinearLayout linearLayoutDefineGroups;

  @NonNull
  public final LinearLayout linearLayoutTopItem;

  /**
   * These ll fields take their ids unchanged, except llComment, which comes from R.id.ll_comment.
   */
  @NonNull
  public final LinearLayout llBLEA1RightSettings;

  @NonNull
  public final LinearLayout llBLEAORight;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llDMXAORight;

  @NonNull
  public final LinearLayout llLightsSetting;

  /**
   * Bound from R.id.llMenu; the binding attaches no behaviour to it, only the reference.
   */
  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llPixSetGuideDmxa1;

  /**
   * Both llll fields keep the quadruple prefix exactly as their ids spell it, so the name is used
   * as written in the layout.
   */
  @NonNull
  public final LinearLayout llllLightsSettingTopView1;

  @NonNull
  public final LinearLayout llllLightsSettingTopView2;

  /**
   * Bound from R.id.lock_iv; unlockIv near the end of the list comes from R.id.unlock_iv.
   */
  @NonNull
  public final ImageView lockIv;

  /**
   * The only ListView, bound from R.id.lv_alldevices; the binding sets no adapter on it.
   */
  @NonNull
  public final ListView lvAlldevices;

  /**
   * Bound from R.id.pair_code_tv, and rlPairCode below from rl_pair_code.
   */
  @NonNull
  public final TextView pairCodeTv;

  /**
   * Radio buttons are grouped by prefix (rbCustom, rbMode, rbMusic, rbRGB) with suffixes such as
   * A0, BleA1 and DmxA2. Each suffix variant is a separate view with its own id and its own
   * lookup, and this class links none of them to a RadioGroup field.
   */
  @NonNull
  public final RadioButton rbAisle;

  @NonNull
  public final RadioButton rbBrightness;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbCustomA0;

  @NonNull
  public final RadioButton rbCustomBleA1;

  @NonNull
  public final RadioButton rbCustomDmx01;

  @NonNull
  public final RadioButton rbCustomDmxA0;

  @NonNull
  public final RadioButton rbCustomDmxA1;

  @NonNull
  public final RadioButton rbCustomDmxA2;

  @NonNull
  public final RadioButton rbMode;

  @NonNull
  public final RadioButton rbModeA0;

  @NonNull
  public final RadioButton rbModeBleA1;

  @NonNull
  public final RadioButton rbModeDmx01;

  @NonNull
  public final RadioButton rbModeDmxA0;

  @NonNull
  public final RadioButton rbModeDmxA1;

  @NonNull
  public final RadioButton rbModeDmxA2;

  @NonNull
  public final RadioButton rbMusic;

  @NonNull
  public final RadioButton rbMusicA0;

  @NonNull
  public final RadioButton rbMusicBleA1;

  @NonNull
  public final RadioButton rbMusicDmx01;

  @NonNull
  public final RadioButton rbMusicDmxA0;

  @NonNull
  public final RadioButton rbMusicDmxA1;

  @NonNull
  public final RadioButton rbMusicDmxA2;

  @NonNull
  public final RadioButton rbRGB;

  @NonNull
  public final RadioButton rbRGBA0;

  @NonNull
  public final RadioButton rbRGBBleA1;

  @NonNull
  public final RadioButton rbRGBDmx01;

  @NonNull
  public final RadioButton rbRGBDmxA0;

  @NonNull
  public final RadioButton rbRGBDmxA1;

  @NonNull
  public final RadioButton rbRGBDmxA2;

  @NonNull
  public final RadioButton rbScene;

  @NonNull
  public final RadioButton rbTimer;

  /**
   * Bound from R.id.reset_tv; a different view from tvResetDmx00, which is looked up under its own
   * id.
   */
  @NonNull
  public final TextView resetTv;

  /**
   * rgBottom and its six suffixed variants are separate lookups. rgBottomBLEA0 capitalises BLE
   * while rgBottomBleA1 does not, and both are resolved by those exact spellings.
   */
  @NonNull
  public final RadioGroup rgBottom;

  @NonNull
  public final RadioGroup rgBottomBLEA0;

  @NonNull
  public final RadioGroup rgBottomBleA1;

  @NonNull
  public final RadioGroup rgBottomDmx01;

  @NonNull
  public final RadioGroup rgBottomDmxA0;

  @NonNull
  public final RadioGroup rgBottomDmxA1;

  @NonNull
  public final RadioGroup rgBottomDmxA2;

  /**
   * Bound from R.id.rgb_sort_tv, a TextView that is distinct from the rbRGB radio buttons looked
   * up earlier.
   */
  @NonNull
  public final TextView rgbSortTv;

  /**
   * Bound from R.id.right_menu_frame and typed ScrollView, so a layout entry of another class
   * under this id fails the cast in bind.
   */
  @NonNull
  public final ScrollView rightMenuFrame;

  /**
   * Bound from R.id.rl_alldevices, which shares its wording with lv_alldevices but is a separate
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rlAlldevices;

  /**
   * Bound from R.id.rlAuxiliary_ble, an id that mixes camel case and an underscore; the field
   * drops the underscore.
   */
  @NonNull
  public final RelativeLayout rlAuxiliaryBle;

  @NonNull
  public final RelativeLayout rlAuxiliaryDmx00;

  /**
   * Bound from R.id.rlDynamic and kept apart from the dynamic image views, which are separate
   * lookups.
   */
  @NonNull
  public final RelativeLayout rlDynamic;

  /**
   * Bound from R.id.rl_item_ble, while rlItemDmx00 below comes from the camel-case rlItemDmx00.
   */
  @NonNull
  public final RelativeLayout rlItemBle;

  @NonNull
  public final RelativeLayout rlItemDmx00;

  /**
   * Bound from R.id.rl_item_shake.
   */
  @NonNull
  public final RelativeLayout rlItemShake;

  @NonNull
  public final RelativeLayout rlMainBg;

  /**
   * Bound from R.id.rl_pair_code; it is looked up after rlMainBg in bind.
   */
  @NonNull
  public final RelativeLayout rlPairCode;

  /**
   * The only SeekBar, bound from R.id.seekBarLightNumber. The binding reads no value from it and
   * sets no listener.
   */
  @NonNull
  public final SeekBar seekBarLightNumber;

  /**
   * Bound from R.id.set_tv.
   */
  @NonNull
  public final TextView setTv;

  /**
   * shakeOneIv, shakeThreeIv and shakeTwoIv come from shake_one_iv, shake_three_iv and
   * shake_two_iv. The fields are declared alphabetically, not in numeric order, and bind looks
   * them up in that same order.
   */
  @NonNull
  public final ImageView shakeOneIv;

  @NonNull
  public final ImageView shakeThreeIv;

  /**
   * Bound from R.id.shake_tv, which sits between the three and two image views in lookup order.
   */
  @NonNull
  public final TextView shakeTv;

  @NonNull
  public final ImageView shakeTwoIv;

  /**
   * Bound from R.id.shakeView and typed RelativeLayout, so the generic-looking name still requires
   * that container class.
   */
  @NonNull
  public final RelativeLayout shakeView;

  /**
   * Bound from R.id.textViewAllDeviceIndicater. The spelling matches the id and must stay as
   * written for the R reference in bind to compile.
   */
  @NonNull
  public final TextView textViewAllDeviceIndicater;

  @NonNull
  public final TextView textViewConnectCountA1;

  @NonNull
  public final TextView textViewLightNumber;

  /**
   * tvAboutus and tvAboutusDmx00 are looked up separately, so the layout must contain both ids for
   * bind to succeed.
   */
  @NonNull
  public final TextView tvAboutus;

  @NonNull
  public final TextView tvAboutusDmx00;

  /**
   * Bound from R.id.tv_auxiliary_ble, whereas tvAuxiliaryDmx00 below uses the camel-case id
   * tvAuxiliaryDmx00.
   */
  @NonNull
  public final TextView tvAuxiliaryBle;

  @NonNull
  public final TextView tvAuxiliaryDmx00;

  /**
   * tvBtn1 to tvBtn4 come from tv_btn1 to tv_btn4, and tvButton comes from tv_button.
   */
  @NonNull
  public final TextView tvBtn1;

  @NonNull
  public final TextView tvBtn2;

  @NonNull
  public final TextView tvBtn3;

  @NonNull
  public final TextView tvBtn4;

  @NonNull
  public final TextView tvButton;

  /**
   * tvCancel and tvConfirm are independent lookups, and the binding wires no listeners to either.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChangeskinDmx00;

  @NonNull
  public final TextView tvChipSetingDmx00;

  /**
   * The nine tvChipSetingLine views are separate lookups numbered 1 to 9, and the binding imposes
   * no relation between them.
   */
  @NonNull
  public final TextView tvChipSetingLine1;

  @NonNull
  public final TextView tvChipSetingLine2;

  @NonNull
  public final TextView tvChipSetingLine3;

  @NonNull
  public final TextView tvChipSetingLine4;

  @NonNull
  public final TextView tvChipSetingLine5;

  @NonNull
  public final TextView tvChipSetingLine6;

  @NonNull
  public final TextView tvChipSetingLine7;

  @NonNull
  public final TextView tvChipSetingLine8;

  @NonNull
  public final TextView tvChipSetingLine9;

  @NonNull
  public final TextView tvCodeDmx00;

  @NonNull
  public final TextView tvConfirm;

  /**
   * tvDmxBtn1 to tvDmxBtn4 and tvDmxButton come from tv_dmx_btn1 to tv_dmx_btn4 and tv_dmx_button.
   */
  @NonNull
  public final TextView tvDmxBtn1;

  @NonNull
  public final TextView tvDmxBtn2;

  @NonNull
  public final TextView tvDmxBtn3;

  @NonNull
  public final TextView tvDmxBtn4;

  @NonNull
  public final TextView tvDmxButton;

  @NonNull
  public final TextView tvLightsNumberDmxa1;

  @NonNull
  public final TextView tvLine;

  /**
   * Bound from R.id.tv_pick_color.
   */
  @NonNull
  public final TextView tvPickColor;

  @NonNull
  public final TextView tvResetDmx00;

  @NonNull
  public final TextView tvTechnicalsupport;

  @NonNull
  public final TextView tvTechnicalsupportDmx00;

  /**
   * The tvTimer fields are four distinct views keyed by their exact names, plus tvTimerLine
   * further down; any of them being absent fails the whole bind.
   */
  @NonNull
  public final TextView tvTimerBLE;

  @NonNull
  public final TextView tvTimerBLE00;

  @NonNull
  public final TextView tvTimerDmx00;

  @NonNull
  public final TextView tvTimerDmxA0;

  @NonNull
  public final TextView tvTimerLine;

  /**
   * Bound from R.id.tvTitle.
   */
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVoiceDmx00;

  @NonNull
  public final ImageView unlockIv;

  /**
   * Bound from R.id.viewBottomLine and typed plain View. It is the last lookup in bind, so a
   * layout missing only this view still gets through every other lookup before failing.
   */
  @NonNull
  public final View viewBottomLine;

  /**
   * Only bind calls this, passing views in the same order as the fields are declared. Many
   * neighbouring parameters share a type, so swapping two arguments would still compile yet wire
   * one field to another view.
   */
  private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull LinearLayout backLinearLayout,
      @NonNull View baseLine, @NonNull RelativeLayout baseSetting, @NonNull Button buttonAddGroup,
      @NonNull Button buttonAllOff, @NonNull Button buttonAllOn, @NonNull Button bvSure,
      @NonNull TextView changeUnderPicTv, @NonNull LinearLayout devicesConnect,
      @NonNull DrawerLayout drawerLayout, @NonNull ImageView dynamicBreathIv,
      @NonNull ImageView dynamicGradientIv, @NonNull ImageView dynamicJumpIv,
      @NonNull ImageView dynamicStrobeIv, @NonNull TextView dynamicTv, @NonNull FrameLayout flContent,
      @NonNull ImageView imageViewControll, @NonNull ImageView ivAll11, @NonNull ImageView ivAll22,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgA0, @NonNull ImageView ivBgDMX,
      @NonNull ImageView ivBgDMX01, @NonNull ImageView ivBgDmxA0, @NonNull ImageView ivBgDmxA1,
      @NonNull ImageView ivBgDmxA2, @NonNull ImageView ivPixSetDmxa1, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout leftMenuContentLayout, @NonNull LinearLayout linearLayoutBottom,
      @NonNull LinearLayout linearLayoutDefineGroups, @NonNull LinearLayout linearLayoutTopItem,
      @NonNull LinearLayout llBLEA1RightSettings, @NonNull LinearLayout llBLEAORight,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llDMXAORight,
      @NonNull LinearLayout llLightsSetting, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llPixSetGuideDmxa1,
      @NonNull LinearLayout llllLightsSettingTopView1,
      @NonNull LinearLayout llllLightsSettingTopView2, @NonNull ImageView lockIv,
      @NonNull ListView lvAlldevices, @NonNull TextView pairCodeTv, @NonNull RadioButton rbAisle,
      @NonNull RadioButton rbBrightness, @NonNull RadioButton rbCustom,
      @NonNull RadioButton rbCustomA0, @NonNull RadioButton rbCustomBleA1,
      @NonNull RadioButton rbCustomDmx01, @NonNull RadioButton rbCustomDmxA0,
      @NonNull RadioButton rbCustomDmxA1, @NonNull RadioButton rbCustomDmxA2,
      @NonNull RadioButton rbMode, @NonNull RadioButton rbModeA0, @NonNull RadioButton rbModeBleA1,
      @NonNull RadioButton rbModeDmx01, @NonNull RadioButton rbModeDmxA0,
      @NonNull RadioButton rbModeDmxA1, @NonNull RadioButton rbModeDmxA2,
      @NonNull RadioButton rbMusic, @NonNull RadioButton rbMusicA0,
      @NonNull RadioButton rbMusicBleA1, @NonNull RadioButton rbMusicDmx01,
      @NonNull RadioButton rbMusicDmxA0, @NonNull RadioButton rbMusicDmxA1,
      @NonNull RadioButton rbMusicDmxA2, @NonNull RadioButton rbRGB, @NonNull RadioButton rbRGBA0,
      @NonNull RadioButton rbRGBBleA1, @NonNull RadioButton rbRGBDmx01,
      @NonNull RadioButton rbRGBDmxA0, @NonNull RadioButton rbRGBDmxA1,
      @NonNull RadioButton rbRGBDmxA2, @NonNull RadioButton rbScene, @NonNull RadioButton rbTimer,
      @NonNull TextView resetTv, @NonNull RadioGroup rgBottom, @NonNull RadioGroup rgBottomBLEA0,
      @NonNull RadioGroup rgBottomBleA1, @NonNull RadioGroup rgBottomDmx01,
      @NonNull RadioGroup rgBottomDmxA0, @NonNull RadioGroup rgBottomDmxA1,
      @NonNull RadioGroup rgBottomDmxA2, @NonNull TextView rgbSortTv,
      @NonNull ScrollView rightMenuFrame, @NonNull RelativeLayout rlAlldevices,
      @NonNull RelativeLayout rlAuxiliaryBle, @NonNull RelativeLayout rlAuxiliaryDmx00,
      @NonNull RelativeLayout rlDynamic, @NonNull RelativeLayout rlItemBle,
      @NonNull RelativeLayout rlItemDmx00, @NonNull RelativeLayout rlItemShake,
      @NonNull RelativeLayout rlMainBg, @NonNull RelativeLayout rlPairCode,
      @NonNull SeekBar seekBarLightNumber, @NonNull TextView setTv, @NonNull ImageView shakeOneIv,
      @NonNull ImageView shakeThreeIv, @NonNull TextView shakeTv, @NonNull ImageView shakeTwoIv,
      @NonNull RelativeLayout shakeView, @NonNull TextView textViewAllDeviceIndicater,
      @NonNull TextView textViewConnectCountA1, @NonNull TextView textViewLightNumber,
      @NonNull TextView tvAboutus, @NonNull TextView tvAboutusDmx00,
      @NonNull TextView tvAuxiliaryBle, @NonNull TextView tvAuxiliaryDmx00, @NonNull TextView tvBtn1,
      @NonNull TextView tvBtn2, @NonNull TextView tvBtn3, @NonNull TextView tvBtn4,
      @NonNull TextView tvButton, @NonNull TextView tvCancel, @NonNull TextView tvChangeskinDmx00,
      @NonNull TextView tvChipSetingDmx00, @NonNull TextView tvChipSetingLine1,
      @NonNull TextView tvChipSetingLine2, @NonNull TextView tvChipSetingLine3,
      @NonNull TextView tvChipSetingLine4, @NonNull TextView tvChipSetingLine5,
      @NonNull TextView tvChipSetingLine6, @NonNull TextView tvChipSetingLine7,
      @NonNull TextView tvChipSetingLine8, @NonNull TextView tvChipSetingLine9,
      @NonNull TextView tvCodeDmx00, @NonNull TextView tvConfirm, @NonNull TextView tvDmxBtn1,
      @NonNull TextView tvDmxBtn2, @NonNull TextView tvDmxBtn3, @NonNull TextView tvDmxBtn4,
      @NonNull TextView tvDmxButton, @NonNull TextView tvLightsNumberDmxa1,
      @NonNull TextView tvLine, @NonNull TextView tvPickColor, @NonNull TextView tvResetDmx00,
      @NonNull TextView tvTechnicalsupport, @NonNull TextView tvTechnicalsupportDmx00,
      @NonNull TextView tvTimerBLE, @NonNull TextView tvTimerBLE00, @NonNull TextView tvTimerDmx00,
      @NonNull TextView tvTimerDmxA0, @NonNull TextView tvTimerLine, @NonNull TextView tvTitle,
      @NonNull TextView tvVoiceDmx00, @NonNull ImageView unlockIv, @NonNull View viewBottomLine) {
    // Stored separately from drawerLayout, even though bind passes the same object for both.
    this.rootView = rootView;
    this.backLinearLayout = backLinearLayout;
    this.baseLine = baseLine;
    this.baseSetting = baseSetting;
    this.buttonAddGroup = buttonAddGroup;
    this.buttonAllOff = buttonAllOff;
    this.buttonAllOn = buttonAllOn;
    this.bvSure = bvSure;
    this.changeUnderPicTv = changeUnderPicTv;
    this.devicesConnect = devicesConnect;
    // Receives the root that bind cast, so this assignment and the rootView one above store one
    // object.
    this.drawerLayout = drawerLayout;
    this.dynamicBreathIv = dynamicBreathIv;
    this.dynamicGradientIv = dynamicGradientIv;
    this.dynamicJumpIv = dynamicJumpIv;
    this.dynamicStrobeIv = dynamicStrobeIv;
    this.dynamicTv = dynamicTv;
    this.flContent = flContent;
    this.imageViewControll = imageViewControll;
    this.ivAll11 = ivAll11;
    this.ivAll22 = ivAll22;
    this.ivBack = ivBack;
    this.ivBgA0 = ivBgA0;
    this.ivBgDMX = ivBgDMX;
    this.ivBgDMX01 = ivBgDMX01;
    this.ivBgDmxA0 = ivBgDmxA0;
    this.ivBgDmxA1 = ivBgDmxA1;
    this.ivBgDmxA2 = ivBgDmxA2;
    this.ivPixSetDmxa1 = ivPixSetDmxa1;
    this.ivRefresh = ivRefresh;
    this.leftMenuContentLayout = leftMenuContentLayout;
    this.linearLayoutBottom = linearLayoutBottom;
    this.linearLayoutDefineGroups = linearLayoutDefineGroups;
    this.linearLayoutTopItem = linearLayoutTopItem;
    this.llBLEA1RightSettings = llBLEA1RightSettings;
    this.llBLEAORight = llBLEAORight;
    this.llComment = llComment;
    this.llDMXAORight = llDMXAORight;
    this.llLightsSetting = llLightsSetting;
    this.llMenu = llMenu;
    this.llPixSetGuideDmxa1 = llPixSetGuideDmxa1;
    this.llllLightsSettingTopView1 = llllLightsSettingTopView1;
    this.llllLightsSettingTopView2 = llllLightsSettingTopView2;
    this.lockIv = lockIv;
    this.lvAlldevices = lvAlldevices;
    this.pairCodeTv = pairCodeTv;
    this.rbAisle = rbAisle;
    this.rbBrightness = rbBrightness;
    this.rbCustom = rbCustom;
    this.rbCustomA0 = rbCustomA0;
    this.rbCustomBleA1 = rbCustomBleA1;
    this.rbCustomDmx01 = rbCustomDmx01;
    this.rbCustomDmxA0 = rbCustomDmxA0;
    this.rbCustomDmxA1 = rbCustomDmxA1;
    this.rbCustomDmxA2 = rbCustomDmxA2;
    this.rbMode = rbMode;
    this.rbModeA0 = rbModeA0;
    this.rbModeBleA1 = rbModeBleA1;
    this.rbModeDmx01 = rbModeDmx01;
    this.rbModeDmxA0 = rbModeDmxA0;
    this.rbModeDmxA1 = rbModeDmxA1;
    this.rbModeDmxA2 = rbModeDmxA2;
    this.rbMusic = rbMusic;
    this.rbMusicA0 = rbMusicA0;
    this.rbMusicBleA1 = rbMusicBleA1;
    this.rbMusicDmx01 = rbMusicDmx01;
    this.rbMusicDmxA0 = rbMusicDmxA0;
    this.rbMusicDmxA1 = rbMusicDmxA1;
    this.rbMusicDmxA2 = rbMusicDmxA2;
    this.rbRGB = rbRGB;
    this.rbRGBA0 = rbRGBA0;
    this.rbRGBBleA1 = rbRGBBleA1;
    this.rbRGBDmx01 = rbRGBDmx01;
    this.rbRGBDmxA0 = rbRGBDmxA0;
    this.rbRGBDmxA1 = rbRGBDmxA1;
    this.rbRGBDmxA2 = rbRGBDmxA2;
    this.rbScene = rbScene;
    this.rbTimer = rbTimer;
    this.resetTv = resetTv;
    this.rgBottom = rgBottom;
    this.rgBottomBLEA0 = rgBottomBLEA0;
    this.rgBottomBleA1 = rgBottomBleA1;
    this.rgBottomDmx01 = rgBottomDmx01;
    this.rgBottomDmxA0 = rgBottomDmxA0;
    this.rgBottomDmxA1 = rgBottomDmxA1;
    this.rgBottomDmxA2 = rgBottomDmxA2;
    this.rgbSortTv = rgbSortTv;
    this.rightMenuFrame = rightMenuFrame;
    this.rlAlldevices = rlAlldevices;
    this.rlAuxiliaryBle = rlAuxiliaryBle;
    this.rlAuxiliaryDmx00 = rlAuxiliaryDmx00;
    this.rlDynamic = rlDynamic;
    this.rlItemBle = rlItemBle;
    this.rlItemDmx00 = rlItemDmx00;
    this.rlItemShake = rlItemShake;
    this.rlMainBg = rlMainBg;
    this.rlPairCode = rlPairCode;
    this.seekBarLightNumber = seekBarLightNumber;
    this.setTv = setTv;
    this.shakeOneIv = shakeOneIv;
    this.shakeThreeIv = shakeThreeIv;
    this.shakeTv = shakeTv;
    this.shakeTwoIv = shakeTwoIv;
    this.shakeView = shakeView;
    this.textViewAllDeviceIndicater = textViewAllDeviceIndicater;
    this.textViewConnectCountA1 = textViewConnectCountA1;
    this.textViewLightNumber = textViewLightNumber;
    this.tvAboutus = tvAboutus;
    this.tvAboutusDmx00 = tvAboutusDmx00;
    this.tvAuxiliaryBle = tvAuxiliaryBle;
    this.tvAuxiliaryDmx00 = tvAuxiliaryDmx00;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
    this.tvBtn3 = tvBtn3;
    this.tvBtn4 = tvBtn4;
    this.tvButton = tvButton;
    this.tvCancel = tvCancel;
    this.tvChangeskinDmx00 = tvChangeskinDmx00;
    this.tvChipSetingDmx00 = tvChipSetingDmx00;
    this.tvChipSetingLine1 = tvChipSetingLine1;
    this.tvChipSetingLine2 = tvChipSetingLine2;
    this.tvChipSetingLine3 = tvChipSetingLine3;
    this.tvChipSetingLine4 = tvChipSetingLine4;
    this.tvChipSetingLine5 = tvChipSetingLine5;
    this.tvChipSetingLine6 = tvChipSetingLine6;
    this.tvChipSetingLine7 = tvChipSetingLine7;
    this.tvChipSetingLine8 = tvChipSetingLine8;
    this.tvChipSetingLine9 = tvChipSetingLine9;
    this.tvCodeDmx00 = tvCodeDmx00;
    this.tvConfirm = tvConfirm;
    this.tvDmxBtn1 = tvDmxBtn1;
    this.tvDmxBtn2 = tvDmxBtn2;
    this.tvDmxBtn3 = tvDmxBtn3;
    this.tvDmxBtn4 = tvDmxBtn4;
    this.tvDmxButton = tvDmxButton;
    this.tvLightsNumberDmxa1 = tvLightsNumberDmxa1;
    this.tvLine = tvLine;
    this.tvPickColor = tvPickColor;
    this.tvResetDmx00 = tvResetDmx00;
    this.tvTechnicalsupport = tvTechnicalsupport;
    this.tvTechnicalsupportDmx00 = tvTechnicalsupportDmx00;
    this.tvTimerBLE = tvTimerBLE;
    this.tvTimerBLE00 = tvTimerBLE00;
    this.tvTimerDmx00 = tvTimerDmx00;
    this.tvTimerDmxA0 = tvTimerDmxA0;
    this.tvTimerLine = tvTimerLine;
    this.tvTitle = tvTitle;
    this.tvVoiceDmx00 = tvVoiceDmx00;
    this.unlockIv = unlockIv;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Returns the stored DrawerLayout through a covariant override of ViewBinding.getRoot, so
   * callers can use drawer methods without casting.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // The value is identical to the drawerLayout field; both were set from the same cast root.
    return rootView;
  }

  /**
   * Convenience overload for callers that place the result themselves. With no parent, the
   * inflater has no container from which to build layout params for the root.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the null parent never reaches
    // parent.addView.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. attachToParent true requires a non-null parent, because the
   * attach step calls parent.addView directly.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. Inflating with true
    // would make inflate return the parent rather than the layout root, and bind would then cast
    // the parent to DrawerLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // Attaching after inflation appends the drawer as the parent's last child. With attachToParent
    // true and parent null, the next line throws NullPointerException before any binding exists.
    if (attachToParent) {
      // Adds the root without explicit layout params, so it keeps whatever params the inflater
      // built from parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, bind throws while the root is
    // already in the parent; nothing here removes it again.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a DrawerLayout holding all the ids, not only trees made
   * by inflate, so a layout inflated elsewhere can also be bound.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leads to the throw below.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the error path
    // with a single break, while id still holds the value that failed.
    missingId: {
      // id is written before each lookup, not after, so at a break it names exactly the absent
      // view. For example, if base_line is missing, id equals R.id.base_line when the block exits.
      id = R.id.backLinearLayout;
      // findChildViewById is generic, so the declared type of the local picks the cast. A view
      // found under this id but of another class throws ClassCastException here instead of
      // reaching the missing-id message.
      LinearLayout backLinearLayout = ViewBindings.findChildViewById(rootView, id);
      // A null result means no child carries this id. break skips every remaining lookup, so other
      // missing views are never reported in the same failure.
      if (backLinearLayout == null) {
        break missingId;
      }

      // baseLine is typed View, so this lookup can fail only when the id is absent, never on type.
      id = R.id.base_line;
      View baseLine = ViewBindings.findChildViewById(rootView, id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.base_setting;
      RelativeLayout baseSetting = ViewBindings.findChildViewById(rootView, id);
      if (baseSetting == null) {
        break missingId;
      }

      id = R.id.buttonAddGroup;
      Button buttonAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddGroup == null) {
        break missingId;
      }

      id = R.id.buttonAllOff;
      Button buttonAllOff = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllOff == null) {
        break missingId;
      }

      id = R.id.buttonAllOn;
      Button buttonAllOn = ViewBindings.findChildViewById(rootView, id);
      if (buttonAllOn == null) {
        break missingId;
      }

      id = R.id.bv_sure;
      Button bvSure = ViewBindings.findChildViewById(rootView, id);
      if (bvSure == null) {
        break missingId;
      }

      // Looked up by its snake-case id; the local takes the camel-case name used by the field it
      // will fill.
      id = R.id.change_under_pic_tv;
      TextView changeUnderPicTv = ViewBindings.findChildViewById(rootView, id);
      if (changeUnderPicTv == null) {
        break missingId;
      }

      id = R.id.devices_connect;
      LinearLayout devicesConnect = ViewBindings.findChildViewById(rootView, id);
      if (devicesConnect == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so it bypasses the null checks. A root of another
      // class throws ClassCastException here, but only if the nine lookups above all succeeded,
      // since an earlier absent id breaks out first.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // Lookups resume after the cast in field declaration order, so the first absent id in that
      // order is the one reported.
      id = R.id.dynamic_breath_iv;
      ImageView dynamicBreathIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicBreathIv == null) {
        break missingId;
      }

      id = R.id.dynamic_gradient_iv;
      ImageView dynamicGradientIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGradientIv == null) {
        break missingId;
      }

      id = R.id.dynamic_jump_iv;
      ImageView dynamicJumpIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicJumpIv == null) {
        break missingId;
      }

      id = R.id.dynamic_strobe_iv;
      ImageView dynamicStrobeIv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicStrobeIv == null) {
        break missingId;
      }

      id = R.id.dynamic_tv;
      TextView dynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTv == null) {
        break missingId;
      }

      // flContent is typed FrameLayout; if this id is used for a different container class, the
      // cast fails before the null check is reached.
      id = R.id.flContent;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.imageViewControll;
      ImageView imageViewControll = ViewBindings.findChildViewById(rootView, id);
      if (imageViewControll == null) {
        break missingId;
      }

      id = R.id.iv_all11;
      ImageView ivAll11 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll11 == null) {
        break missingId;
      }

      id = R.id.iv_all22;
      ImageView ivAll22 = ViewBindings.findChildViewById(rootView, id);
      if (ivAll22 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgA0;
      ImageView ivBgA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgA0 == null) {
        break missingId;
      }

      id = R.id.ivBgDMX;
      ImageView ivBgDMX = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDMX == null) {
        break missingId;
      }

      id = R.id.ivBgDMX01;
      ImageView ivBgDMX01 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDMX01 == null) {
        break missingId;
      }

      id = R.id.ivBgDmxA0;
      ImageView ivBgDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDmxA0 == null) {
        break missingId;
      }

      id = R.id.ivBgDmxA1;
      ImageView ivBgDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDmxA1 == null) {
        break missingId;
      }

      id = R.id.ivBgDmxA2;
      ImageView ivBgDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBgDmxA2 == null) {
        break missingId;
      }

      id = R.id.ivPixSetDmxa1;
      ImageView ivPixSetDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPixSetDmxa1 == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.left_menu_content_layout;
      LinearLayout leftMenuContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftMenuContentLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutBottom;
      LinearLayout linearLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutBottom == null) {
        break missingId;
      }

      id = R.id.linearLayoutDefineGroups;
      LinearLayout linearLayoutDefineGroups = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutDefineGroups == null) {
        break missingId;
      }

      id = R.id.linearLayoutTopItem;
      LinearLayout linearLayoutTopItem = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTopItem == null) {
        break missingId;
      }

      id = R.id.llBLEA1RightSettings;
      LinearLayout llBLEA1RightSettings = ViewBindings.findChildViewById(rootView, id);
      if (llBLEA1RightSettings == null) {
        break missingId;
      }

      id = R.id.llBLEAORight;
      LinearLayout llBLEAORight = ViewBindings.findChildViewById(rootView, id);
      if (llBLEAORight == null) {
        break missingId;
      }

      // Looked up as ll_comment although its neighbours use camel-case ids; the R constant must
      // match the layout spelling exactly.
      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llDMXAORight;
      LinearLayout llDMXAORight = ViewBindings.findChildViewById(rootView, id);
      if (llDMXAORight == null) {
        break missingId;
      }

      id = R.id.llLightsSetting;
      LinearLayout llLightsSetting = ViewBindings.findChildViewById(rootView, id);
      if (llLightsSetting == null) {
        break missingId;
      }

      id = R.id.llMenu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.llPixSetGuideDmxa1;
      LinearLayout llPixSetGuideDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (llPixSetGuideDmxa1 == null) {
        break missingId;
      }

      id = R.id.llllLightsSettingTopView1;
      LinearLayout llllLightsSettingTopView1 = ViewBindings.findChildViewById(rootView, id);
      if (llllLightsSettingTopView1 == null) {
        break missingId;
      }

      id = R.id.llllLightsSettingTopView2;
      LinearLayout llllLightsSettingTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (llllLightsSettingTopView2 == null) {
        break missingId;
      }

      id = R.id.lock_iv;
      ImageView lockIv = ViewBindings.findChildViewById(rootView, id);
      if (lockIv == null) {
        break missingId;
      }

      // Only the reference is captured; the ListView comes back with whatever adapter state the
      // layout gave it.
      id = R.id.lv_alldevices;
      ListView lvAlldevices = ViewBindings.findChildViewById(rootView, id);
      if (lvAlldevices == null) {
        break missingId;
      }

      id = R.id.pair_code_tv;
      TextView pairCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (pairCodeTv == null) {
        break missingId;
      }

      // The radio button lookups that follow are independent, so a layout that drops any one
      // suffixed variant fails the whole bind even if the others are present.
      id = R.id.rbAisle;
      RadioButton rbAisle = ViewBindings.findChildViewById(rootView, id);
      if (rbAisle == null) {
        break missingId;
      }

      id = R.id.rbBrightness;
      RadioButton rbBrightness = ViewBindings.findChildViewById(rootView, id);
      if (rbBrightness == null) {
        break missingId;
      }

      id = R.id.rbCustom;
      RadioButton rbCustom = ViewBindings.findChildViewById(rootView, id);
      if (rbCustom == null) {
        break missingId;
      }

      id = R.id.rbCustomA0;
      RadioButton rbCustomA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomA0 == null) {
        break missingId;
      }

      id = R.id.rbCustomBleA1;
      RadioButton rbCustomBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomBleA1 == null) {
        break missingId;
      }

      id = R.id.rbCustomDmx01;
      RadioButton rbCustomDmx01 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDmx01 == null) {
        break missingId;
      }

      id = R.id.rbCustomDmxA0;
      RadioButton rbCustomDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDmxA0 == null) {
        break missingId;
      }

      id = R.id.rbCustomDmxA1;
      RadioButton rbCustomDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDmxA1 == null) {
        break missingId;
      }

      id = R.id.rbCustomDmxA2;
      RadioButton rbCustomDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomDmxA2 == null) {
        break missingId;
      }

      id = R.id.rbMode;
      RadioButton rbMode = ViewBindings.findChildViewById(rootView, id);
      if (rbMode == null) {
        break missingId;
      }

      id = R.id.rbModeA0;
      RadioButton rbModeA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeA0 == null) {
        break missingId;
      }

      id = R.id.rbModeBleA1;
      RadioButton rbModeBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeBleA1 == null) {
        break missingId;
      }

      id = R.id.rbModeDmx01;
      RadioButton rbModeDmx01 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeDmx01 == null) {
        break missingId;
      }

      id = R.id.rbModeDmxA0;
      RadioButton rbModeDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeDmxA0 == null) {
        break missingId;
      }

      id = R.id.rbModeDmxA1;
      RadioButton rbModeDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeDmxA1 == null) {
        break missingId;
      }

      id = R.id.rbModeDmxA2;
      RadioButton rbModeDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (rbModeDmxA2 == null) {
        break missingId;
      }

      id = R.id.rbMusic;
      RadioButton rbMusic = ViewBindings.findChildViewById(rootView, id);
      if (rbMusic == null) {
        break missingId;
      }

      id = R.id.rbMusicA0;
      RadioButton rbMusicA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicA0 == null) {
        break missingId;
      }

      id = R.id.rbMusicBleA1;
      RadioButton rbMusicBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicBleA1 == null) {
        break missingId;
      }

      id = R.id.rbMusicDmx01;
      RadioButton rbMusicDmx01 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicDmx01 == null) {
        break missingId;
      }

      id = R.id.rbMusicDmxA0;
      RadioButton rbMusicDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicDmxA0 == null) {
        break missingId;
      }

      id = R.id.rbMusicDmxA1;
      RadioButton rbMusicDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicDmxA1 == null) {
        break missingId;
      }

      id = R.id.rbMusicDmxA2;
      RadioButton rbMusicDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (rbMusicDmxA2 == null) {
        break missingId;
      }

      id = R.id.rbRGB;
      RadioButton rbRGB = ViewBindings.findChildViewById(rootView, id);
      if (rbRGB == null) {
        break missingId;
      }

      id = R.id.rbRGBA0;
      RadioButton rbRGBA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBA0 == null) {
        break missingId;
      }

      id = R.id.rbRGBBleA1;
      RadioButton rbRGBBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBBleA1 == null) {
        break missingId;
      }

      id = R.id.rbRGBDmx01;
      RadioButton rbRGBDmx01 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBDmx01 == null) {
        break missingId;
      }

      id = R.id.rbRGBDmxA0;
      RadioButton rbRGBDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBDmxA0 == null) {
        break missingId;
      }

      id = R.id.rbRGBDmxA1;
      RadioButton rbRGBDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBDmxA1 == null) {
        break missingId;
      }

      id = R.id.rbRGBDmxA2;
      RadioButton rbRGBDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (rbRGBDmxA2 == null) {
        break missingId;
      }

      id = R.id.rbScene;
      RadioButton rbScene = ViewBindings.findChildViewById(rootView, id);
      if (rbScene == null) {
        break missingId;
      }

      id = R.id.rbTimer;
      RadioButton rbTimer = ViewBindings.findChildViewById(rootView, id);
      if (rbTimer == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      // The RadioGroup lookups come after all radio buttons, so if a group and one of its buttons
      // are both absent, the button's id is the one reported.
      id = R.id.rgBottom;
      RadioGroup rgBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgBottom == null) {
        break missingId;
      }

      id = R.id.rgBottomBLEA0;
      RadioGroup rgBottomBLEA0 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomBLEA0 == null) {
        break missingId;
      }

      id = R.id.rgBottomBleA1;
      RadioGroup rgBottomBleA1 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomBleA1 == null) {
        break missingId;
      }

      id = R.id.rgBottomDmx01;
      RadioGroup rgBottomDmx01 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomDmx01 == null) {
        break missingId;
      }

      id = R.id.rgBottomDmxA0;
      RadioGroup rgBottomDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomDmxA0 == null) {
        break missingId;
      }

      id = R.id.rgBottomDmxA1;
      RadioGroup rgBottomDmxA1 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomDmxA1 == null) {
        break missingId;
      }

      id = R.id.rgBottomDmxA2;
      RadioGroup rgBottomDmxA2 = ViewBindings.findChildViewById(rootView, id);
      if (rgBottomDmxA2 == null) {
        break missingId;
      }

      id = R.id.rgb_sort_tv;
      TextView rgbSortTv = ViewBindings.findChildViewById(rootView, id);
      if (rgbSortTv == null) {
        break missingId;
      }

      id = R.id.right_menu_frame;
      ScrollView rightMenuFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightMenuFrame == null) {
        break missingId;
      }

      id = R.id.rl_alldevices;
      RelativeLayout rlAlldevices = ViewBindings.findChildViewById(rootView, id);
      if (rlAlldevices == null) {
        break missingId;
      }

      // The R constant keeps the underscore of rlAuxiliary_ble while the local drops it. A rename
      // in XML must update this constant, not the local name.
      id = R.id.rlAuxiliary_ble;
      RelativeLayout rlAuxiliaryBle = ViewBindings.findChildViewById(rootView, id);
      if (rlAuxiliaryBle == null) {
        break missingId;
      }

      id = R.id.rlAuxiliaryDmx00;
      RelativeLayout rlAuxiliaryDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (rlAuxiliaryDmx00 == null) {
        break missingId;
      }

      id = R.id.rlDynamic;
      RelativeLayout rlDynamic = ViewBindings.findChildViewById(rootView, id);
      if (rlDynamic == null) {
        break missingId;
      }

      id = R.id.rl_item_ble;
      RelativeLayout rlItemBle = ViewBindings.findChildViewById(rootView, id);
      if (rlItemBle == null) {
        break missingId;
      }

      id = R.id.rlItemDmx00;
      RelativeLayout rlItemDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (rlItemDmx00 == null) {
        break missingId;
      }

      id = R.id.rl_item_shake;
      RelativeLayout rlItemShake = ViewBindings.findChildViewById(rootView, id);
      if (rlItemShake == null) {
        break missingId;
      }

      id = R.id.rlMainBg;
      RelativeLayout rlMainBg = ViewBindings.findChildViewById(rootView, id);
      if (rlMainBg == null) {
        break missingId;
      }

      id = R.id.rl_pair_code;
      RelativeLayout rlPairCode = ViewBindings.findChildViewById(rootView, id);
      if (rlPairCode == null) {
        break missingId;
      }

      // The SeekBar is captured as found. Its range and progress are whatever the layout set,
      // since bind changes nothing on it.
      id = R.id.seekBarLightNumber;
      SeekBar seekBarLightNumber = ViewBindings.findChildViewById(rootView, id);
      if (seekBarLightNumber == null) {
        break missingId;
      }

      id = R.id.set_tv;
      TextView setTv = ViewBindings.findChildViewById(rootView, id);
      if (setTv == null) {
        break missingId;
      }

      id = R.id.shake_one_iv;
      ImageView shakeOneIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeOneIv == null) {
        break missingId;
      }

      id = R.id.shake_three_iv;
      ImageView shakeThreeIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeThreeIv == null) {
        break missingId;
      }

      id = R.id.shake_tv;
      TextView shakeTv = ViewBindings.findChildViewById(rootView, id);
      if (shakeTv == null) {
        break missingId;
      }

      id = R.id.shake_two_iv;
      ImageView shakeTwoIv = ViewBindings.findChildViewById(rootView, id);
      if (shakeTwoIv == null) {
        break missingId;
      }

      // Declared RelativeLayout, so the view under shakeView must be that class or a subclass for
      // the implicit cast to succeed.
      id = R.id.shakeView;
      RelativeLayout shakeView = ViewBindings.findChildViewById(rootView, id);
      if (shakeView == null) {
        break missingId;
      }

      id = R.id.textViewAllDeviceIndicater;
      TextView textViewAllDeviceIndicater = ViewBindings.findChildViewById(rootView, id);
      if (textViewAllDeviceIndicater == null) {
        break missingId;
      }

      id = R.id.textViewConnectCountA1;
      TextView textViewConnectCountA1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewConnectCountA1 == null) {
        break missingId;
      }

      id = R.id.textViewLightNumber;
      TextView textViewLightNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewLightNumber == null) {
        break missingId;
      }

      id = R.id.tvAboutus;
      TextView tvAboutus = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutus == null) {
        break missingId;
      }

      id = R.id.tvAboutusDmx00;
      TextView tvAboutusDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutusDmx00 == null) {
        break missingId;
      }

      id = R.id.tv_auxiliary_ble;
      TextView tvAuxiliaryBle = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliaryBle == null) {
        break missingId;
      }

      id = R.id.tvAuxiliaryDmx00;
      TextView tvAuxiliaryDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvAuxiliaryDmx00 == null) {
        break missingId;
      }

      id = R.id.tv_btn1;
      TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_btn2;
      TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_btn3;
      TextView tvBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_btn4;
      TextView tvBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_button;
      TextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvChangeskinDmx00;
      TextView tvChangeskinDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeskinDmx00 == null) {
        break missingId;
      }

      // From here the tvChipSeting lookups run in name order, Dmx00 first and then Line1 to Line9,
      // which is the order a failure among them is detected.
      id = R.id.tvChipSetingDmx00;
      TextView tvChipSetingDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingDmx00 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine1;
      TextView tvChipSetingLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine1 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine2;
      TextView tvChipSetingLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine2 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine3;
      TextView tvChipSetingLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine3 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine4;
      TextView tvChipSetingLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine4 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine5;
      TextView tvChipSetingLine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine5 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine6;
      TextView tvChipSetingLine6 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine6 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine7;
      TextView tvChipSetingLine7 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine7 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine8;
      TextView tvChipSetingLine8 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine8 == null) {
        break missingId;
      }

      id = R.id.tvChipSetingLine9;
      TextView tvChipSetingLine9 = ViewBindings.findChildViewById(rootView, id);
      if (tvChipSetingLine9 == null) {
        break missingId;
      }

      id = R.id.tvCodeDmx00;
      TextView tvCodeDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeDmx00 == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_dmx_btn1;
      TextView tvDmxBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDmxBtn1 == null) {
        break missingId;
      }

      id = R.id.tv_dmx_btn2;
      TextView tvDmxBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDmxBtn2 == null) {
        break missingId;
      }

      id = R.id.tv_dmx_btn3;
      TextView tvDmxBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDmxBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_dmx_btn4;
      TextView tvDmxBtn4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDmxBtn4 == null) {
        break missingId;
      }

      id = R.id.tv_dmx_button;
      TextView tvDmxButton = ViewBindings.findChildViewById(rootView, id);
      if (tvDmxButton == null) {
        break missingId;
      }

      id = R.id.tvLightsNumberDmxa1;
      TextView tvLightsNumberDmxa1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLightsNumberDmxa1 == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_pick_color;
      TextView tvPickColor = ViewBindings.findChildViewById(rootView, id);
      if (tvPickColor == null) {
        break missingId;
      }

      id = R.id.tvResetDmx00;
      TextView tvResetDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvResetDmx00 == null) {
        break missingId;
      }

      id = R.id.tvTechnicalsupport;
      TextView tvTechnicalsupport = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalsupport == null) {
        break missingId;
      }

      id = R.id.tvTechnicalsupportDmx00;
      TextView tvTechnicalsupportDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvTechnicalsupportDmx00 == null) {
        break missingId;
      }

      id = R.id.tvTimerBLE;
      TextView tvTimerBLE = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerBLE == null) {
        break missingId;
      }

      id = R.id.tvTimerBLE00;
      TextView tvTimerBLE00 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerBLE00 == null) {
        break missingId;
      }

      id = R.id.tvTimerDmx00;
      TextView tvTimerDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDmx00 == null) {
        break missingId;
      }

      id = R.id.tvTimerDmxA0;
      TextView tvTimerDmxA0 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerDmxA0 == null) {
        break missingId;
      }

      id = R.id.tvTimerLine;
      TextView tvTimerLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerLine == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvVoiceDmx00;
      TextView tvVoiceDmx00 = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceDmx00 == null) {
        break missingId;
      }

      id = R.id.unlock_iv;
      ImageView unlockIv = ViewBindings.findChildViewById(rootView, id);
      if (unlockIv == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every id was found and every cast succeeded.
      id = R.id.viewBottomLine;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument. This cannot fail, because the
      // same cast already succeeded when drawerLayout was assigned. The argument order matches the
      // constructor's parameters one for one.
      return new ActivityMainBinding((DrawerLayout) rootView, backLinearLayout, baseLine,
          baseSetting, buttonAddGroup, buttonAllOff, buttonAllOn, bvSure, changeUnderPicTv,
          devicesConnect, drawerLayout, dynamicBreathIv, dynamicGradientIv, dynamicJumpIv,
          dynamicStrobeIv, dynamicTv, flContent, imageViewControll, ivAll11, ivAll22, ivBack, ivBgA0,
          ivBgDMX, ivBgDMX01, ivBgDmxA0, ivBgDmxA1, ivBgDmxA2, ivPixSetDmxa1, ivRefresh,
          leftMenuContentLayout, linearLayoutBottom, linearLayoutDefineGroups, linearLayoutTopItem,
          llBLEA1RightSettings, llBLEAORight, llComment, llDMXAORight, llLightsSetting, llMenu,
          llPixSetGuideDmxa1, llllLightsSettingTopView1, llllLightsSettingTopView2, lockIv,
          lvAlldevices, pairCodeTv, rbAisle, rbBrightness, rbCustom, rbCustomA0, rbCustomBleA1,
          rbCustomDmx01, rbCustomDmxA0, rbCustomDmxA1, rbCustomDmxA2, rbMode, rbModeA0, rbModeBleA1,
          rbModeDmx01, rbModeDmxA0, rbModeDmxA1, rbModeDmxA2, rbMusic, rbMusicA0, rbMusicBleA1,
          rbMusicDmx01, rbMusicDmxA0, rbMusicDmxA1, rbMusicDmxA2, rbRGB, rbRGBA0, rbRGBBleA1,
          rbRGBDmx01, rbRGBDmxA0, rbRGBDmxA1, rbRGBDmxA2, rbScene, rbTimer, resetTv, rgBottom,
          rgBottomBLEA0, rgBottomBleA1, rgBottomDmx01, rgBottomDmxA0, rgBottomDmxA1, rgBottomDmxA2,
          rgbSortTv, rightMenuFrame, rlAlldevices, rlAuxiliaryBle, rlAuxiliaryDmx00, rlDynamic,
          rlItemBle, rlItemDmx00, rlItemShake, rlMainBg, rlPairCode, seekBarLightNumber, setTv,
          shakeOneIv, shakeThreeIv, shakeTv, shakeTwoIv, shakeView, textViewAllDeviceIndicater,
          textViewConnectCountA1, textViewLightNumber, tvAboutus, tvAboutusDmx00, tvAuxiliaryBle,
          tvAuxiliaryDmx00, tvBtn1, tvBtn2, tvBtn3, tvBtn4, tvButton, tvCancel,
          tvChangeskinDmx00, tvChipSetingDmx00, tvChipSetingLine1, tvChipSetingLine2,
          tvChipSetingLine3, tvChipSetingLine4, tvChipSetingLine5, tvChipSetingLine6,
          tvChipSetingLine7, tvChipSetingLine8, tvChipSetingLine9, tvCodeDmx00, tvConfirm,
          tvDmxBtn1, tvDmxBtn2, tvDmxBtn3, tvDmxBtn4, tvDmxButton, tvLightsNumberDmxa1, tvLine,
          tvPickColor, tvResetDmx00, tvTechnicalsupport, tvTechnicalsupportDmx00, tvTimerBLE,
          tvTimerBLE00, tvTimerDmx00, tvTimerDmxA0, tvTimerLine, tvTitle, tvVoiceDmx00, unlockIv,
          viewBottomLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the absent view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException. Nothing in this class catches it, so
    // callers of inflate or bind receive it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
