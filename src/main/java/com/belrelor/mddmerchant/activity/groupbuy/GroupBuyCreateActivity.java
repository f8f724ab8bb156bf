/*
 * Runs a multi-page form that creates a new group-buy offer or edits an existing one, then posts
 * it to the createGroupBuy or updateGroupBuy endpoint. One layout holds a main page plus use-time,
 * validity and purchase-notes pages. Visibility decides which page shows, pageStatus records which
 * one it is, and back handling returns to the main page before it finishes the screen. Every page
 * writes into the shared postData object, and the final save button checks it and sends it as form
 * fields, with the nested parts as JSON. In edit mode onCreate runs initView first so that its
 * listeners exist, then initChangeData fills postData and the widgets from the passed
 * GroupBuyList. The content list travels through the SPUtils key KEY_VEGETABLE_LIST_DATA, and it
 * is read again, with its total value computed afresh, when an EventBus message of type 7 arrives.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.CustomHeader;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.common.helper.OkHttpHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ParamsCreateGroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyPreviewDetailActivity;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.CustomGlideEngine;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.PermissionRequest;

/**
 * Desc    :   创建团购
 */
public class GroupBuyCreateActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Request code passed to Matisse in checkPermission and matched in onActivityResult to pick up
     * the chosen image.
     */
    private static final int REQUEST_CODE_CHOOSE = 7080;
    /**
     * Values for pageStatus, each naming which of the stacked page layouts is visible; goBack and
     * onKeyDown read it to choose between returning to the main page and finishing the screen.
     */
    private static final int INSTRUCTIONS_PAGE = 1; //购买说明页
    private static final int CREATE_PAGE = 2;//创建页
    private static final int TIME_PAGE = 3;//使用时间页
    private static final int AVAILABLE_PAGE = 4;//有效时间页
    /**
     * Read from the "code" extra that only startForResult sets, so it equals the caller's request
     * code. When it is nonzero, a successful update hands it back as the result code, and zero,
     * from either start method, means no result is set.
     */
    private int ACTIVITY_RESULT_CODE = 0;
    /**
     * Header title for the main page: the create text by default, the change text in edit mode. It
     * is put back whenever a sub-page closes.
     */
    private String titleString;
    private CustomHeader uiHeader;
    private TextView group_buy_save; //创建并提交 保存
    private ImageView group_image; //团购图片
    private EditText et_group_buy_name; //名称
    private TextView tv_license_num; //使用人数 二维码张数
    private TextView tv_license_price;//团购价值
    private EditText et_group_buy_price;//团购价格
    private RadioGroup time_radio_group; //第二页时间
    private Switch no_use_time_sw; //不可使用时间
    private LinearLayout no_use_time_layout;
    private TextView no_use_time_one;
    private TextView no_use_time_two;
    private TextView no_use_time_three;
    private Switch limit_sell_num_sw;//限制售卖件数
    private LinearLayout limit_sell_num_layout;
    private RadioButton radioButtonOne;
    private RadioButton radioButtonTwo;
    private LinearLayout partial_layout;
    private LinearLayout partial_layout_edit_layout; //编辑时间
    private LinearLayout add_partial_layout_edit_layout; //添加使用时间
    private RelativeLayout available_time_layout;//到期时间
    private TextView available_time_et; //到期时间 自定义
    private TextView click_one_num;
    private TextView click_two_num;
    private TextView click_three_num;
    private TextView click_custom_num;
    private RadioGroup available_time_group;
    private RadioButton available_time_group_one;
    private RadioButton available_time_group_two;
    private RadioButton available_time_group_three;
    private RadioButton available_time_group_four;
    private RadioButton available_time_group_five;
    private TextView group_buy_content_status_text; //动态显示文本 团购内容
    private TextView group_buy_use_time_status_text; //动态显示文本 使用时间
    private TextView group_buy_buying_instructions_status_text; //动态显示文本 购买说明
    private TextView group_buy_buying_available_time_text; //动态显示文本 有效期

    private EditText limit_sell_num_et;
    /**
     * Single request object that every page writes into and PostGroupBuyData reads. onCreate
     * creates it before initView so the listeners never see it null.
     */
    private ParamsCreateGroupBuy postData;
    /**
     * People-count value sent as useNumber: "1", "2", "3-4", a single picked entry, a "from-to"
     * range, or the server's value in edit mode. The save button refuses to submit while it is
     * empty.
     */
    private String group_buy_num;
    /**
     * Validity choice edited by the validity radio listener and by the two save buttons. postData
     * only receives it when a preset is picked or a custom date is confirmed, so postData's expiry
     * stays null until one of those happens, unless edit mode filled it.
     */
    private ParamsCreateGroupBuy.ExpireTimeArgsBean expireTimeArgBean = new ParamsCreateGroupBuy.ExpireTimeArgsBean();
    //购买说明start
    private Switch sw_isRefundAnyTime; //是否随时退款
    private Switch sw_isOverdueRefund; //是否支持过期自动退款
    private Switch sw_isFreePackage;    //是否免费打包
    private Switch sw_isUseTheRoom; //是否可以包房使用
    private Switch sw_isEnjoyOtherBen; //是否可以与其他优惠同享
    private Switch sw_needAppointment; //是否需要预约  RelativeLayout needAppointment_layout EditText needAppointment_et
    private Switch sw_limitBuyNum;// 每人限购  RelativeLayout limitBuyNum_layout EditText limitBuyNum_et
    private Switch sw_limitOnceUse;// 限制一次使用  RelativeLayout limitOnceUse_layout EditText limitOnceUse_et
    private Switch sw_ortherServices; //是否赠送其他服务  LinearLayout ortherServices_layout
    private RelativeLayout needAppointment_layout;
    private RelativeLayout limitBuyNum_layout;
    private RelativeLayout limitOnceUse_layout;
    private LinearLayout ortherServices_layout;
    private EditText needAppointment_et;
    private EditText limitBuyNum_et;
    private EditText limitOnceUse_et;
    private CheckBox ortherServices_one;
    private CheckBox ortherServices_two;
    private CheckBox ortherServices_three;
    private CheckBox ortherServices_four;
    //购买说明end
    private int pageStatus = CREATE_PAGE; //当前页
    /**
     * Non-null only in edit mode. It switches the submit to the update endpoint and supplies the
     * id sent with it.
     */
    private GroupBuyList groupBuyList;
    /**
     * Shared serializer for the nested JSON request fields and for reading the content list back
     * from preferences.
     */
    private Gson gson = new Gson();
    /**
     * Initial selection shared by every date and time picker on this screen. It is replaced only
     * when the tapped field already holds text, so a picker opened on an empty field starts from
     * whatever the previous picker left here, or from the picker's own default while this is still
     * null.
     */
    private Calendar licenseStartSelectedDate = null;
    /**
     * String copies of each row's start and end times, kept index-aligned with the TextView lists
     * below by addPartialLayoutEditLayout and updated by the pickers. The save and submit code
     * rebuilds times from the TextViews, not from these lists.
     */
    private List<String> startTimes = new ArrayList<String>(); //开始时间集合
    private List<String> endTimes = new ArrayList<String>();//结束时间集合

    /**
     * One start and one end TextView per use-time row, appended together so that index i in both
     * lists is the same row. Rows are never removed, so the two lists always have equal length.
     */
    private List<TextView> startTimesEditTextTimes = new ArrayList<TextView>();
    private List<TextView> endTimesEditTextTimes = new ArrayList<TextView>();


    /**
     * Order matters here: postData must exist before initView wires listeners that write into it.
     * initView must also run before initChangeData, because the setChecked calls there fire those
     * listeners, for example the use-time and validity radio groups.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_group_buy_create);
        postData = new ParamsCreateGroupBuy();
        titleString = getString(R.string.group_buy_create);
        initView();

        // Clears the shared content key first so that content left from an earlier use of the
        // screen is not read back into a new offer.
        SPUtils.put("KEY_VEGETABLE_LIST_DATA", "", true);
        ACTIVITY_RESULT_CODE = getIntent().getIntExtra("code", 0);
        // A non-null offer switches the screen into edit mode, changing the title and prefilling
        // every page.
        groupBuyList = (GroupBuyList) getIntent().getSerializableExtra("groupBuyList");
        if (groupBuyList != null) {
            titleString = getString(R.string.group_buy_change);
            uiHeader.setCenterText(titleString);
            // Stores the server's raw content list under the shared key. initChangeData then
            // overwrites it with the converted request beans.
            SPUtils.put("KEY_VEGETABLE_LIST_DATA", new Gson().toJson(groupBuyList.getGroupContentRpDto()), true);
            initChangeData();
        }
    }

    /**
     * Copies an existing offer into postData and the widgets. The three status labels are shown up
     * front because the content, use time and purchase notes already exist when editing.
     */
    private void initChangeData() {
        {
            group_buy_content_status_text.setVisibility(View.VISIBLE);
            group_buy_use_time_status_text.setVisibility(View.VISIBLE);
            group_buy_buying_instructions_status_text.setVisibility(View.VISIBLE);
        }
        postData.setGroupImg(groupBuyList.getGroupImg());
        postData.setGroupName(groupBuyList.getGroupName());
        postData.setUseNumber(groupBuyList.getUseNumber());
        // Kept in the field as well, because the submit checks and getRequestData read
        // group_buy_num and not postData.
        group_buy_num = groupBuyList.getUseNumber();

        //团购内容
        List<ParamsCreateGroupBuy.GroupContentArgBean> groupContentArgBeans = new ArrayList<>();
        // Converts each server content group into a request bean. A choose value of "1" marks the
        // group as all-selected, and initPriceValue sums such a group in full instead of counting
        // only its top-priced items.
        for (GroupBuyList.GroupContentRpDtoBean groupContentRpDtoBean : groupBuyList.getGroupContentRpDto()) {
            ParamsCreateGroupBuy.GroupContentArgBean groupContentArgBean = new ParamsCreateGroupBuy.GroupContentArgBean();
            groupContentArgBean.setLibraryId(groupContentRpDtoBean.getLibraryId());
            groupContentArgBean.setChoose(groupContentRpDtoBean.getChoose());
            groupContentArgBean.setAllChoose("1".equals(groupContentRpDtoBean.getChoose()));
            List<ParamsCreateGroupBuy.GroupContentArgBean.SubDataBean> subDataBeans = new ArrayList<>();
            for (GroupBuyList.GroupContentRpDtoBean.BmsDxSubFoodsBean bmsDxSubFoodsBean : groupContentRpDtoBean.getBmsDxSubFoods()) {
                // Sub-items whose isDelete is anything but 0 are left out, so they are neither
                // sent again nor counted in the value. Every kept sub-item starts unchosen.
                if (bmsDxSubFoodsBean.getIsDelete() == 0) {
                    ParamsCreateGroupBuy.GroupContentArgBean.SubDataBean subDataBean = new ParamsCreateGroupBuy.GroupContentArgBean.SubDataBean();
                    subDataBean.setSubId(bmsDxSubFoodsBean.getId());
                    subDataBean.setChoose(false);
                    subDataBean.setPrice(bmsDxSubFoodsBean.getFoodPrice());
                    subDataBean.setSubName(bmsDxSubFoodsBean.getFoodName());
                    subDataBean.setNum(bmsDxSubFoodsBean.getFoodNum());
                    subDataBeans.add(subDataBean);
                }
            }
            groupContentArgBean.setSubData(subDataBeans);
            groupContentArgBeans.add(groupContentArgBean);
        }
        // Replaces the raw list stored in onCreate with the request-bean form, which is the type
        // initPriceValue deserializes from this key.
        SPUtils.put("KEY_VEGETABLE_LIST_DATA", new Gson().toJson(groupContentArgBeans), true);
        postData.setGroupContentArg(groupContentArgBeans);
        // Value and price come from the server as numbers and are held as text, the same form the
        // main-page fields and the request use.
        postData.setGroupValue(String.valueOf(groupBuyList.getGroupValue()));
        postData.setGroupPrice(String.valueOf(groupBuyList.getGroupPrice()));
        //可使用的时间段
        ParamsCreateGroupBuy.UseTimeArgsBean useTimeArgsBean = new ParamsCreateGroupBuy.UseTimeArgsBean();

        // Any use-time text containing the all-day string counts as all day. setChecked fires the
        // time_radio_group listener, and the bean built here then replaces the value that listener
        // put into postData.
        if (groupBuyList.getUseTime().contains(getString(R.string.group_buy_available_all_day))) {
            radioButtonOne.setChecked(true);
            useTimeArgsBean.setUseWay(1);
            useTimeArgsBean.setUseTime(null);
        } else {
            // Checking the second button fires the radio listener, which also attaches the add-row
            // click handler, so the merchant can still add rows while editing.
            radioButtonTwo.setChecked(true);
            partial_layout.setVisibility(View.VISIBLE);
            useTimeArgsBean.setUseWay(2);
            // A value such as "10:00-14:00,17:00-21:00" splits into two entries. Each non-empty
            // entry adds a row and fills its start and end from the text before and after the
            // hyphen. The split list becomes the useTime sent unless a save handler rebuilds it
            // from the rows.
            List<String> strings = Arrays.asList((groupBuyList.getUseTime().split(",")));
            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    String[] split = strings.get(i).split("-");
                    addPartialLayoutEditLayout();
                    startTimesEditTextTimes.get(startTimesEditTextTimes.size() - 1).setText(split[0]);
                    endTimesEditTextTimes.get(endTimesEditTextTimes.size() - 1).setText(split[1]);
                }
            }
            useTimeArgsBean.setUseTime(strings);
        }
        postData.setUseTimeArgs(useTimeArgsBean);
        //不可使用的时间
        {
            postData.setNoUseDate(groupBuyList.getNoUseDate());
            // noUseDate 0 means no restriction. Values 1 to 3 highlight the matching option in the
            // accent colour, which is the same encoding the option click handlers write.
            if (groupBuyList.getNoUseDate() == 0) {
                no_use_time_sw.setChecked(false);
                no_use_time_layout.setVisibility(View.GONE);
            } else {
                no_use_time_sw.setChecked(true);
                no_use_time_layout.setVisibility(View.VISIBLE);
                if (groupBuyList.getNoUseDate() == 1) {
                    no_use_time_one.setTextColor(getResources().getColor(R.color.colorAccent));
                } else if (groupBuyList.getNoUseDate() == 2) {
                    no_use_time_two.setTextColor(getResources().getColor(R.color.colorAccent));
                } else if (groupBuyList.getNoUseDate() == 3) {
                    no_use_time_three.setTextColor(getResources().getColor(R.color.colorAccent));
                }
            }
        }

        //购买说明
        {
            // Each flag is copied as it is, and its switch is turned on when it is 1. Switches
            // start unchecked, so 0 needs no action.
            postData.setIsRefundAnyTime(groupBuyList.getIsRefundAnyTime());
            if (groupBuyList.getIsRefundAnyTime() == 1) {
                sw_isRefundAnyTime.setChecked(true);
            }
            postData.setIsOverdueRefund(groupBuyList.getIsOverdueRefund());
            if (groupBuyList.getIsOverdueRefund() == 1) {
                sw_isOverdueRefund.setChecked(true);
            }
            postData.setIsFreePackage(groupBuyList.getIsFreePackage());
            if (groupBuyList.getIsFreePackage() == 1) {
                sw_isFreePackage.setChecked(true);
            }
            postData.setIsUseTheRoom(groupBuyList.getIsUseTheRoom());
            if (groupBuyList.getIsUseTheRoom() == 1) {
                sw_isUseTheRoom.setChecked(true);
            }
            postData.setIsEnjoyOtherBen(groupBuyList.getIsEnjoyOtherBen());
            if (groupBuyList.getIsEnjoyOtherBen() == 1) {
                sw_isEnjoyOtherBen.setChecked(true);
            }
            // A numeric note counts as enabled when it is positive. setChecked also fires the
            // switch listener that shows the row, and the stored number is placed in its field.
            postData.setNeedAppointment(groupBuyList.getNeedAppointment());
            if (groupBuyList.getNeedAppointment() > 0) {
                sw_needAppointment.setChecked(true);
                needAppointment_layout.setVisibility(View.VISIBLE);
                needAppointment_et.setText(String.valueOf(groupBuyList.getNeedAppointment()));
            }
            postData.setLimitBuyNum(groupBuyList.getLimitBuyNum());
            if (groupBuyList.getLimitBuyNum() > 0) {
                sw_limitBuyNum.setChecked(true);
                limitBuyNum_layout.setVisibility(View.VISIBLE);
                limitBuyNum_et.setText(String.valueOf(groupBuyList.getLimitBuyNum()));
            }
            postData.setLimitOnceUse(groupBuyList.getLimitOnceUse());
            if (groupBuyList.getLimitOnceUse() > 0) {
                sw_limitOnceUse.setChecked(true);
                limitOnceUse_layout.setVisibility(View.VISIBLE);
                limitOnceUse_et.setText(String.valueOf(groupBuyList.getLimitOnceUse()));
            }
            // Services are stored as an underscore-joined list such as "1_3". Each checkbox is
            // ticked when its digit appears in the text, which matches what putBuyingInstructions
            // builds.
            postData.setOrtherServices(groupBuyList.getOrtherServices());//1_2
            if (!TextUtils.isEmpty(groupBuyList.getOrtherServices())) {
                sw_ortherServices.setChecked(true);
                ortherServices_layout.setVisibility(View.VISIBLE);
                if (groupBuyList.getOrtherServices().contains("1")) {
                    ortherServices_one.setChecked(true);
                }
                if (groupBuyList.getOrtherServices().contains("2")) {
                    ortherServices_two.setChecked(true);
                }
                if (groupBuyList.getOrtherServices().contains("3")) {
                    ortherServices_three.setChecked(true);
                }
                if (groupBuyList.getOrtherServices().contains("4")) {
                    ortherServices_four.setChecked(true);
                }
            }
        }
        // 有效时间
        {
            ParamsCreateGroupBuy.ExpireTimeArgsBean expireTimeArgsBean = new ParamsCreateGroupBuy.ExpireTimeArgsBean();
            // A nonzero expiry time is a custom date, formatted as yyyy-MM-dd for the request and
            // for both labels. Checking the fifth button fires the validity listener, which sets
            // expireTimeArgBean to way 2, so the save button later copies the date field into that
            // shared bean and sends it.
            if (groupBuyList.getExpireTime() != 0) {
                expireTimeArgsBean.setExpireWay(2);
                expireTimeArgsBean.setCustomExpireTime(TimeUtils.millis2String(groupBuyList.getExpireTime(), "yyyy-MM-dd"));
                postData.setExpireTimeArgs(expireTimeArgsBean);
                available_time_group_five.setChecked(true);
                available_time_layout.setVisibility(View.VISIBLE);
                available_time_et.setText(TimeUtils.millis2String(groupBuyList.getExpireTime(), "yyyy-MM-dd"));
                group_buy_buying_available_time_text.setText(TimeUtils.millis2String(groupBuyList.getExpireTime(), "yyyy-MM-dd"));
            }
            // A non-empty expireMonth is a preset of 1, 3, 6 or 12 months, sent as way 1. If both
            // expiry values are present this block runs last and wins. Checking a preset button
            // fires the validity listener, which puts the shared expireTimeArgBean into postData
            // in place of the local bean set here.
            if (!TextUtils.isEmpty(groupBuyList.getExpireMonth())) {
                expireTimeArgsBean.setExpireWay(1);
                expireTimeArgsBean.setCustomExpireTime(groupBuyList.getExpireMonth());
                postData.setExpireTimeArgs(expireTimeArgsBean);
                if ("1".equals(groupBuyList.getExpireMonth())) {
                    available_time_group_one.setChecked(true);
                    group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_one));
                }
                if ("3".equals(groupBuyList.getExpireMonth())) {
                    available_time_group_two.setChecked(true);
                    group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_three));
                }
                if ("6".equals(groupBuyList.getExpireMonth())) {
                    available_time_group_three.setChecked(true);
                    group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_six));
                }
                if ("12".equals(groupBuyList.getExpireMonth())) {
                    available_time_group_four.setChecked(true);
                    group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_twelve));
                }
            }
        }
        // 销售件数
        {
            // A limit of zero or less is cleared so it is sent as empty. Otherwise the switch is
            // turned on, its row shown and the limit written into the field that getRequestData
            // reads at submit.
            if (TextUtils.isEmpty(String.valueOf(groupBuyList.getLimitSellNum())) ||
                    Integer.valueOf(groupBuyList.getLimitSellNum()) <= 0) {
                //不选择
                postData.setLimitSellNum("");

            } else {
                postData.setLimitSellNum(String.valueOf(groupBuyList.getLimitSellNum()));
                limit_sell_num_sw.setChecked(true);
                limit_sell_num_layout.setVisibility(View.VISIBLE);
                limit_sell_num_et.setText(postData.getLimitSellNum());
            }
        }
        // The submit button's text changes to the edit wording, while PostGroupBuyData picks the
        // endpoint from groupBuyList.
        group_buy_save.setText(getString(R.string.group_buy_change));
        // Loads the existing image, with the default merchant picture as the placeholder while it
        // loads.
        Glide.with(this).load(postData.getGroupImg()).apply(new RequestOptions().placeholder(R.mipmap.shangjiatouxiang_img)).into(group_image);
        et_group_buy_name.setText(postData.getGroupName());
        // useNumber "1" and "2" get their own labels. Any other value, a range included, is placed
        // into the formatted count label.
        if ("1".equals(postData.getUseNumber())) {
            tv_license_num.setText(getString(R.string.group_buy_use_single));
        } else if ("2".equals(postData.getUseNumber())) {
            tv_license_num.setText(getString(R.string.group_buy_use_double));
        } else {
            tv_license_num.setText(getString(R.string.group_buy_use_num, postData.getUseNumber()));
        }
        tv_license_price.setText(postData.getGroupValue());
        et_group_buy_price.setText(postData.getGroupPrice());
    }

    /**
     * Binds every view and attaches all listeners. It must run before initChangeData, whose
     * setChecked calls rely on these listeners to update visibility and the shared beans.
     */
    private void initView() {
        uiHeader = v(R.id.header);
        group_buy_save = v(R.id.group_buy_save);
        group_image = v(R.id.group_image);
        et_group_buy_name = v(R.id.et_group_buy_name);
        tv_license_num = v(R.id.et_license_num);
        tv_license_price = v(R.id.et_license_price);
        et_group_buy_price = v(R.id.et_group_buy_price);
        time_radio_group = v(R.id.time_radio_group);
        available_time_group = v(R.id.available_time_group);
        no_use_time_sw = v(R.id.no_use_time_sw);
        no_use_time_layout = v(R.id.no_use_time_layout);
        no_use_time_one = v(R.id.no_use_time_one);
        no_use_time_two = v(R.id.no_use_time_two);
        no_use_time_three = v(R.id.no_use_time_three);
        limit_sell_num_sw = v(R.id.limit_sell_num_sw);
        limit_sell_num_layout = v(R.id.limit_sell_num_layout);
        radioButtonOne = v(R.id.radio_one);
        radioButtonTwo = v(R.id.radio_two);
        partial_layout = v(R.id.partial_layout);
        partial_layout_edit_layout = v(R.id.partial_layout_edit_layout);
        add_partial_layout_edit_layout = v(R.id.add_partial_layout_edit_layout);
        available_time_layout = v(R.id.available_time_layout);
        available_time_et = v(R.id.available_time_et);
        click_one_num = v(R.id.click_one_num);
        click_two_num = v(R.id.click_two_num);
        click_three_num = v(R.id.click_three_num);
        click_custom_num = v(R.id.click_custom_num);
        available_time_group_one = v(R.id.available_time_group_one);
        available_time_group_two = v(R.id.available_time_group_two);
        available_time_group_three = v(R.id.available_time_group_three);
        available_time_group_four = v(R.id.available_time_group_four);
        available_time_group_five = v(R.id.available_time_group_five);
        group_buy_content_status_text = v(R.id.group_buy_content_status_text);
        group_buy_use_time_status_text = v(R.id.group_buy_use_time_status_text);
        group_buy_buying_instructions_status_text = v(R.id.group_buy_buying_instructions_status_text);
        group_buy_buying_available_time_text = v(R.id.group_buy_buying_available_time_text);

        limit_sell_num_et = v(R.id.limit_sell_num_et);

        // Opens a date picker for the custom expiry, seeding licenseStartSelectedDate from the
        // field when it already holds a date. Only the first three picker flags are set, which
        // matches the yyyy-MM-dd text the pick is written as. After the pick is written, a task
        // run through ThreadUtils compares it with the field's current text and clears the field
        // if the pick is the later of the two.
        available_time_et.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(available_time_et.getText())) {
                    licenseStartSelectedDate = Calendar.getInstance();
                    Date date = TimeUtils.string2Date(available_time_et.getText().toString(), "yyyy-MM-dd");
                    licenseStartSelectedDate.setTime(date);
                }
                DialogUtil.showTimePicker(GroupBuyCreateActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(final Date date, View v) {
                        final String time = TimeUtils.date2String(date, "yyyy-MM-dd");
                        available_time_et.setText(time);
                        if (!TextUtils.isEmpty(available_time_et.getText())) {
                            ThreadUtils.executeCached(new Runnable() {
                                @Override
                                public void run() {
                                    final SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                                    long startTimeTemp = TimeUtils.string2Millis(time, sdf1);
                                    long endTimeTemp = TimeUtils.string2Millis(available_time_et.getText().toString(), sdf1);
                                    if (startTimeTemp > endTimeTemp) {
                                        ThreadUtils.post(new Runnable() {
                                            @Override
                                            public void run() {
                                                available_time_et.setText("");
                                            }
                                        });
                                    }
                                }
                            });
                        }
                    }
                }, new boolean[]{true, true, true, false, false, false}, licenseStartSelectedDate, null, null);
            }
        });

        // Hides the custom-date row first, so only the fifth button shows it again. Presets set
        // way 1 with the month count as text and put the shared bean into postData at once. The
        // custom button sets way 2 only, and the validity save button or the main save button
        // fills in the date.
        available_time_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                available_time_layout.setVisibility(View.GONE);
                switch (radioGroup.getCheckedRadioButtonId()) {
                    case R.id.available_time_group_five:
                        available_time_layout.setVisibility(View.VISIBLE);
                        expireTimeArgBean.setExpireWay(2);//自定义 2
                        break;
                    case R.id.available_time_group_one:
                        expireTimeArgBean.setExpireWay(1);
                        expireTimeArgBean.setCustomExpireTime("1");
                        postData.setExpireTimeArgs(expireTimeArgBean);
                        group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_one));
                        break;
                    case R.id.available_time_group_two:
                        expireTimeArgBean.setExpireWay(1);
                        expireTimeArgBean.setCustomExpireTime("3");
                        postData.setExpireTimeArgs(expireTimeArgBean);
                        group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_three));
                        break;
                    case R.id.available_time_group_three:
                        expireTimeArgBean.setExpireWay(1);
                        expireTimeArgBean.setCustomExpireTime("6");
                        postData.setExpireTimeArgs(expireTimeArgBean);
                        group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_six));
                        break;
                    case R.id.available_time_group_four:
                        expireTimeArgBean.setExpireWay(1);
                        expireTimeArgBean.setCustomExpireTime("12");
                        postData.setExpireTimeArgs(expireTimeArgBean);
                        group_buy_buying_available_time_text.setText(getString(R.string.group_buy_validity_twelve));
                        break;
                }
            }
        });

        // Choosing all day replaces the use-time args with way 1 and the single range
        // "0:00-23:59". Choosing partial installs way 2 with an empty list and enables the add-row
        // button. Existing rows and their TextViews stay on screen and are read again on save.
        time_radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {

                if (radioGroup.getCheckedRadioButtonId() == R.id.radio_one) {
                    partial_layout.setVisibility(View.GONE);
                    ParamsCreateGroupBuy.UseTimeArgsBean useTimeArgsBean = new ParamsCreateGroupBuy.UseTimeArgsBean();
                    List<String> strings = new ArrayList<String>();
                    strings.add("0:00-23:59");
                    useTimeArgsBean.setUseTime(strings);
                    useTimeArgsBean.setUseWay(1);

                    postData.setUseTimeArgs(useTimeArgsBean);
                } else {
                    partial_layout.setVisibility(View.VISIBLE);
                    ParamsCreateGroupBuy.UseTimeArgsBean useTimeArgsBean = new ParamsCreateGroupBuy.UseTimeArgsBean();
                    useTimeArgsBean.setUseTime(new ArrayList<String>());
                    useTimeArgsBean.setUseWay(2);
                    postData.setUseTimeArgs(useTimeArgsBean);
                    add_partial_layout_edit_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addPartialLayoutEditLayout();
                        }
                    });
                }

            }
        });

        //点击上传图片
        v(R.id.upload_image_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking an image starts with the permission check, which opens the picker once
                // camera and storage access are granted.
                checkPermission();
            }
        });

        // Confirms the use-time page, and way 1 returns straight to the main page. For way 2 each
        // row needs both a start and an end, and the loop stops at the first incomplete row.
        // Example: rows 09:00-11:00 and 14:00-(empty) leave the status at 0, so the page stays
        // open and a toast shows. With no rows at all the status also stays 0.
        v(R.id.time_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //使用时间段
                int _status = 0;
                if (postData.getUseTimeArgs() == null) {
                    ToastUtils.show(getString(R.string.group_buy_start_times_tip));
                } else if (postData.getUseTimeArgs().getUseWay() == 1) {
                    pageStatus = CREATE_PAGE;

                    uiHeader.setCenterText(titleString);
                    v(R.id.create_page_layout).setVisibility(View.VISIBLE);
                    v(R.id.time_layout).setVisibility(View.GONE);
                    group_buy_use_time_status_text.setVisibility(View.VISIBLE);
                } else if (postData.getUseTimeArgs().getUseWay() == 2) {
                    List<String> strings = new ArrayList<String>();
                    for (int i = 0; i < startTimesEditTextTimes.size(); i++) {
                        TextView startStr = startTimesEditTextTimes.get(i);
                        TextView endStr = endTimesEditTextTimes.get(i);
                        if (!TextUtils.isEmpty(startStr.getText().toString().trim()) &&
                                !TextUtils.isEmpty(endStr.getText().toString().trim())) {
                            String str = startStr.getText().toString().trim() + "-" + endStr.getText().toString().trim();
                            strings.add(str);
                        } else {
                            _status = 0;
                            break;
                        }
                        // The status becomes 1 only after a complete row, and a break skips this
                        // line, so it ends at 1 only when every row passes.
                        _status = 1;
                    }

                    // Only on success is the rebuilt list written back into postData. A failed
                    // check keeps the previous list.
                    if (_status == 1 && startTimesEditTextTimes.size() > 0) {
                        postData.getUseTimeArgs().setUseTime(strings);
                        pageStatus = CREATE_PAGE;

                        uiHeader.setCenterText(titleString);
                        v(R.id.create_page_layout).setVisibility(View.VISIBLE);
                        v(R.id.time_layout).setVisibility(View.GONE);
                    } else {
                        ToastUtils.show(getString(R.string.group_buy_start_times));
                    }
                    // The status label is shown whether or not the check passed.
                    group_buy_use_time_status_text.setVisibility(View.VISIBLE);
                } else {
                    ToastUtils.show(getString(R.string.group_buy_start_times_tip));
                }
            }
        });
        // Opens the use-time page by swapping visibility and recording TIME_PAGE for the back
        // handlers.
        v(R.id.to_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageStatus = TIME_PAGE;

                uiHeader.setCenterText(getString(R.string.group_buy_use_time_tip));
                v(R.id.create_page_layout).setVisibility(View.GONE);
                v(R.id.time_layout).setVisibility(View.VISIBLE);
            }
        });
        // Opens the validity page the same way, recording AVAILABLE_PAGE.
        v(R.id.to_available_time_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageStatus = AVAILABLE_PAGE;

                uiHeader.setCenterText(getString(R.string.group_buy_available_time));
                v(R.id.create_page_layout).setVisibility(View.GONE);
                v(R.id.available_time_page_layout).setVisibility(View.VISIBLE);
            }
        });
        // For a custom expiry, an empty date keeps the merchant on the page. Otherwise the date
        // goes into the shared bean, postData receives the bean, and the label shows the date
        // followed by the before-use suffix. Presets were already stored by the radio listener, so
        // they return directly.
        v(R.id.available_time_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (expireTimeArgBean.getExpireWay() == 2) {
                    if (TextUtils.isEmpty(available_time_et.getText().toString().trim())) {
                        ToastUtils.show(getString(R.string.group_buy_expire_time_tip));
                        return;
                    } else {
                        expireTimeArgBean.setCustomExpireTime(available_time_et.getText().toString().trim());
                        postData.setExpireTimeArgs(expireTimeArgBean);
                        group_buy_buying_available_time_text.setText(available_time_et.getText().toString().trim() + "前可使用");
                    }
                }
                pageStatus = CREATE_PAGE;

                uiHeader.setCenterText(titleString);
                v(R.id.create_page_layout).setVisibility(View.VISIBLE);
                v(R.id.available_time_page_layout).setVisibility(View.GONE);
            }
        });
        // Stores the purchase notes and returns to the main page, but only if they pass their
        // checks.
        v(R.id.instructions_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存购买说明
                putBuyingInstructions();
            }
        });
        v(R.id.layout_to_buying_instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pageStatus = INSTRUCTIONS_PAGE;

                uiHeader.setCenterText(getString(R.string.buying_instructions));
                v(R.id.create_page_layout).setVisibility(View.GONE);
                v(R.id.instructions_page_layout).setVisibility(View.VISIBLE);
            }
        });
        // Content is edited in GroupBuyContentArgsActivity. This screen reads the content list
        // back from the shared key in initPriceValue when a type 7 event arrives.
        v(R.id.group_buy_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GroupBuyContentArgsActivity.start(GroupBuyCreateActivity.this);
            }
        });
        // Turning the switch off also resets noUseDate to 0 and un-highlights every option.
        // Turning it on only shows the options, leaving noUseDate at 0 until one is tapped.
        no_use_time_sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    no_use_time_layout.setVisibility(View.VISIBLE);
                } else {
                    no_use_time_layout.setVisibility(View.GONE);
                    postData.setNoUseDate(0);
                    no_use_time_one.setTextColor(getResources().getColor(R.color.text_color_title));
                    no_use_time_two.setTextColor(getResources().getColor(R.color.text_color_title));
                    no_use_time_three.setTextColor(getResources().getColor(R.color.text_color_title));
                }
            }
        });
        // Each option stores its own number, 1, 2 or 3, as noUseDate and highlights only itself,
        // so one option at most is marked.
        no_use_time_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData.setNoUseDate(1);
                no_use_time_one.setTextColor(getResources().getColor(R.color.colorAccent));
                no_use_time_two.setTextColor(getResources().getColor(R.color.text_color_title));
                no_use_time_three.setTextColor(getResources().getColor(R.color.text_color_title));
            }
        });
        no_use_time_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData.setNoUseDate(2);
                no_use_time_one.setTextColor(getResources().getColor(R.color.text_color_title));
                no_use_time_two.setTextColor(getResources().getColor(R.color.colorAccent));
                no_use_time_three.setTextColor(getResources().getColor(R.color.text_color_title));
            }
        });
        no_use_time_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                postData.setNoUseDate(3);
                no_use_time_one.setTextColor(getResources().getColor(R.color.text_color_title));
                no_use_time_two.setTextColor(getResources().getColor(R.color.text_color_title));
                no_use_time_three.setTextColor(getResources().getColor(R.color.colorAccent));
            }
        });
        // Only shows or hides the row. getRequestData reads the limit from the field at submit
        // time.
        limit_sell_num_sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    limit_sell_num_layout.setVisibility(View.VISIBLE);
                } else {
                    limit_sell_num_layout.setVisibility(View.GONE);
                }
            }
        });

        //购买说明start
        {
            // The purchase-note views are bound inside initView too, so their listeners are in
            // place before initChangeData sets their checked state.
            sw_isRefundAnyTime = v(R.id.sw_isRefundAnyTime); //是否随时退款
            sw_isOverdueRefund = v(R.id.sw_isOverdueRefund); //是否支持过期自动退款
            sw_isFreePackage = v(R.id.sw_isFreePackage);    //是否免费打包
            sw_isUseTheRoom = v(R.id.sw_isUseTheRoom); //是否可以包房使用
            sw_isEnjoyOtherBen = v(R.id.sw_isEnjoyOtherBen); //是否可以与其他优惠同享
            sw_needAppointment = v(R.id.sw_needAppointment); //是否需要预约  RelativeLayout needAppointment_layout EditText needAppointment_et
            sw_limitBuyNum = v(R.id.sw_limitBuyNum);// 每人限购  RelativeLayout limitBuyNum_layout EditText limitBuyNum_et
            sw_limitOnceUse = v(R.id.sw_limitOnceUse);// 限制一次使用  RelativeLayout limitOnceUse_layout EditText limitOnceUse_et
            sw_ortherServices = v(R.id.sw_ortherServices); //是否赠送其他服务  LinearLayout ortherServices_layout

            needAppointment_layout = v(R.id.needAppointment_layout);
            limitBuyNum_layout = v(R.id.limitBuyNum_layout);
            limitOnceUse_layout = v(R.id.limitOnceUse_layout);
            ortherServices_layout = v(R.id.ortherServices_layout);

            needAppointment_et = v(R.id.needAppointment_et);
            limitBuyNum_et = v(R.id.limitBuyNum_et);
            limitOnceUse_et = v(R.id.limitOnceUse_et);

            ortherServices_one = v(R.id.ortherServices_one);
            ortherServices_two = v(R.id.ortherServices_two);
            ortherServices_three = v(R.id.ortherServices_three);
            ortherServices_four = v(R.id.ortherServices_four);


            // When the field loses focus, an empty entry or a value below 1 is reset to 1 with a
            // toast, which enforces a minimum of 1. The two fields below follow the same rule.
            needAppointment_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(needAppointment_et.getText().toString().trim()) ||
                                (Integer.valueOf(needAppointment_et.getText().toString().trim()) < 1)) {
                            ToastUtils.show(getString(R.string.min_value));
                            needAppointment_et.setText("1");
                        }
                    }
                }
            });

            limitBuyNum_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(limitBuyNum_et.getText().toString().trim()) ||
                                (Integer.valueOf(limitBuyNum_et.getText().toString().trim()) < 1)) {
                            ToastUtils.show(getString(R.string.min_value));
                            limitBuyNum_et.setText("1");
                        }
                    }
                }
            });

            limitOnceUse_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (!hasFocus) {
                        if (TextUtils.isEmpty(limitOnceUse_et.getText().toString().trim()) ||
                                (Integer.valueOf(limitOnceUse_et.getText().toString().trim()) < 1)) {
                            ToastUtils.show(getString(R.string.min_value));
                            limitOnceUse_et.setText("1");
                        }
                    }
                }
            });
            // These switches only show or hide their input rows. putBuyingInstructions reads and
            // stores the numbers.
            sw_needAppointment.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        needAppointment_layout.setVisibility(View.VISIBLE);
                    } else {
                        needAppointment_layout.setVisibility(View.GONE);
                    }
                }
            });
            sw_limitBuyNum.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        limitBuyNum_layout.setVisibility(View.VISIBLE);
                    } else {
                        limitBuyNum_layout.setVisibility(View.GONE);
                    }
                }
            });
            sw_limitOnceUse.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        limitOnceUse_layout.setVisibility(View.VISIBLE);
                    } else {
                        limitOnceUse_layout.setVisibility(View.GONE);
                    }
                }
            });
            sw_ortherServices.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        ortherServices_layout.setVisibility(View.VISIBLE);
                    } else {
                        ortherServices_layout.setVisibility(View.GONE);
                    }
                }
            });
        }
        //购买说明end
        v(R.id.group_buy_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRequestData first copies the name, people count, price and sell limit into
                // postData. The checks then run in order: image, name, people count, content,
                // value, price, use time, expiry, the note numbers and the sell limit. The first
                // failure shows its toast and stops, and PostGroupBuyData is called only when
                // every check passes.
                String group_buy_name = et_group_buy_name.getText().toString().trim();
                // The value label holds the total from initPriceValue or the server value. Only
                // its emptiness is checked here.
                String group_buy_value = tv_license_price.getText().toString().trim();
                String group_buy_price = et_group_buy_price.getText().toString().trim();

                getRequestData();
                if (TextUtils.isEmpty(postData.getGroupImg())) {
                    ToastUtils.show(getString(R.string.group_buy_group_img));
                    return;
                }

                if (TextUtils.isEmpty(group_buy_name)) {
                    ToastUtils.show(getString(R.string.group_buy_group_name));
                    return;
                }
                if (TextUtils.isEmpty(group_buy_num)) {
                    ToastUtils.show(getString(R.string.group_buy_group_use_num));
                    return;
                }
                // Content is null until the content list is loaded, so a new offer cannot pass
                // this check before content has been chosen.
                if (postData.getGroupContentArg() == null || postData.getGroupContentArg().size() < 1) {
                    ToastUtils.show(getString(R.string.group_buy_group_content));
                    return;
                }
                if (TextUtils.isEmpty(group_buy_value)) {
                    ToastUtils.show(getString(R.string.group_buy_value_tip));
                    return;
                }
                if (TextUtils.isEmpty(group_buy_price)) {
                    ToastUtils.show(getString(R.string.group_buy_price_tip));
                    return;
                }
                int _status = 0;
                if (postData.getUseTimeArgs() == null) {
                    ToastUtils.show(getString(R.string.group_buy_start_times_tip));
                    return;
                } else {
                    // For partial use time the rows are rebuilt as on the use-time page. The list
                    // is written back even when a row is incomplete, but a status of 0 then blocks
                    // the submit with a toast. All other ways count as valid.
                    if (postData.getUseTimeArgs().getUseWay() == 2) {
                        _status = 1;
                        List<String> strings = new ArrayList<String>();
                        for (int i = 0; i < startTimesEditTextTimes.size(); i++) {
                            TextView startStr = startTimesEditTextTimes.get(i);
                            TextView endStr = endTimesEditTextTimes.get(i);
                            if (!TextUtils.isEmpty(startStr.getText().toString().trim()) &&
                                    !TextUtils.isEmpty(endStr.getText().toString().trim())) {
                                String str = startStr.getText().toString().trim() + "-" + endStr.getText().toString().trim();
                                strings.add(str);
                            } else {
                                _status = 0;
                                break;
                            }
                        }
                        postData.getUseTimeArgs().setUseTime(strings);
                    } else {
                        _status = 1;
                    }
                }
                if (_status == 1) {
                    int _status2 = 0;
                    // The main page is made visible before the later checks, so any later toast
                    // appears over the main form.
                    pageStatus = CREATE_PAGE;

                    uiHeader.setCenterText(titleString);
                    v(R.id.create_page_layout).setVisibility(View.VISIBLE);
                    v(R.id.time_layout).setVisibility(View.GONE);
                    // postData's expiry stays null until a preset is picked, a custom date is
                    // confirmed, or edit mode copied one in.
                    if (postData.getExpireTimeArgs() == null) {
                        ToastUtils.show(getString(R.string.group_buy_available_time_text));
                        return;
                    } else {
                        // For a custom expiry the date field is read again into the shared bean,
                        // so the most recently picked date is the one sent.
                        if (expireTimeArgBean.getExpireWay() == 2) {
                            if (TextUtils.isEmpty(available_time_et.getText().toString().trim())) {
                                ToastUtils.show(getString(R.string.group_buy_available_time_text));
                                return;
                            } else {
                                expireTimeArgBean.setCustomExpireTime(available_time_et.getText().toString().trim());
                                postData.setExpireTimeArgs(expireTimeArgBean);
                                _status2 = 1;
                            }
                        } else {
                            _status2 = 1;
                        }
                    }
                    if (_status2 == 1) {

                        //购买说明
                        if (sw_needAppointment.isChecked()) {
                            // These checks only validate the note fields. The values sent are the
                            // ones putBuyingInstructions stored, or the server's in edit mode.
                            if (TextUtils.isEmpty(needAppointment_et.getText().toString().trim()) ||
                                    (Integer.valueOf(needAppointment_et.getText().toString().trim()) < 1)) {
                                ToastUtils.show(getString(R.string.group_buy_need_appointment));
                                return;
                            }
                        }
                        if (sw_limitBuyNum.isChecked()) {
                            if (TextUtils.isEmpty(limitBuyNum_et.getText().toString().trim()) ||
                                    (Integer.valueOf(limitBuyNum_et.getText().toString().trim()) < 1)) {
                                ToastUtils.show(getString(R.string.group_buy_limit_buy_num));
                                return;
                            }
                        }

                        if (sw_limitOnceUse.isChecked()) {
                            if (TextUtils.isEmpty(limitOnceUse_et.getText().toString().trim()) ||
                                    (Integer.valueOf(limitOnceUse_et.getText().toString().trim()) < 1)) {
                                ToastUtils.show(getString(R.string.group_buy_limit_one_use));
                                return;
                            }
                        }

                        // The sell limit must be at least 1 while its switch is on. getRequestData
                        // has already copied the text into postData.
                        if (limit_sell_num_sw.isChecked()) {
                            if (TextUtils.isEmpty(limit_sell_num_et.getText().toString().trim()) ||
                                    Integer.valueOf(limit_sell_num_et.getText().toString().trim()) < 1) {
                                ToastUtils.show(getString(R.string.group_buy_sale_num));
                                return;
                            }
                        }
                        //提交服务器
                        PostGroupBuyData();
                    }
                } else {
                    ToastUtils.show(getString(R.string.group_buy_start_times));
                }
            }
        });
    }

    /**
     * Copies the purchase-note page into postData, turning the simple switches into 1 or 0. A
     * numeric note is stored only when its switch is on and its value is at least 1, and is 0 when
     * the switch is off. A failing field shows a toast and returns, leaving the page open with the
     * fields before it already stored.
     */
    private void putBuyingInstructions() {
        //购买说明 start
        postData.setIsRefundAnyTime(sw_isRefundAnyTime.isChecked() ? 1 : 0);
        postData.setIsOverdueRefund(sw_isOverdueRefund.isChecked() ? 1 : 0);
        postData.setIsFreePackage(sw_isFreePackage.isChecked() ? 1 : 0);
        postData.setIsUseTheRoom(sw_isUseTheRoom.isChecked() ? 1 : 0);
        postData.setIsEnjoyOtherBen(sw_isEnjoyOtherBen.isChecked() ? 1 : 0);
        if (sw_needAppointment.isChecked()) {
            if (TextUtils.isEmpty(needAppointment_et.getText().toString().trim()) ||
                    (Integer.valueOf(needAppointment_et.getText().toString().trim()) < 1)) {
                ToastUtils.show(getString(R.string.group_buy_need_appointment));
                return;
            } else {
                postData.setNeedAppointment(Integer.valueOf(needAppointment_et.getText().toString().trim()));
            }
        } else {
            postData.setNeedAppointment(0);
        }
        if (sw_limitBuyNum.isChecked()) {
            if (TextUtils.isEmpty(limitBuyNum_et.getText().toString().trim()) ||
                    (Integer.valueOf(limitBuyNum_et.getText().toString().trim()) < 1)) {
                ToastUtils.show(getString(R.string.group_buy_limit_buy_num));
                return;
            } else {
                postData.setLimitBuyNum(Integer.valueOf(limitBuyNum_et.getText().toString().trim()));
            }
        } else {
            postData.setLimitBuyNum(0);
        }

        if (sw_limitOnceUse.isChecked()) {
            if (TextUtils.isEmpty(limitOnceUse_et.getText().toString().trim()) ||
                    (Integer.valueOf(limitOnceUse_et.getText().toString().trim()) < 1)) {
                ToastUtils.show(getString(R.string.group_buy_limit_one_use));
                return;
            } else {
                postData.setLimitOnceUse(Integer.valueOf(limitOnceUse_et.getText().toString().trim()));
            }
        } else {
            postData.setLimitOnceUse(0);
        }

        // Builds the underscore list in checkbox order. Example: with two and four ticked the text
        // becomes "2", then "2_4". If the switch is on but nothing is ticked, the text stays empty
        // and the page does not close.
        if (sw_ortherServices.isChecked()) {
            //1_2

            postData.setOrtherServices("");
            if (ortherServices_one.isChecked()){
                postData.setOrtherServices("1");
            }

            if (ortherServices_two.isChecked()){
                if ("".equals(postData.getOrtherServices())) {
                    postData.setOrtherServices("2");
                }else {
                    postData.setOrtherServices(postData.getOrtherServices() + "_2");
                }
            }

            if (ortherServices_three.isChecked()){
                if ("".equals(postData.getOrtherServices())) {
                    postData.setOrtherServices("3");
                }else {
                    postData.setOrtherServices(postData.getOrtherServices() + "_3");
                }
            }

            if (ortherServices_four.isChecked()){
                if ("".equals(postData.getOrtherServices())) {
                    postData.setOrtherServices("4");
                }else {
                    postData.setOrtherServices(postData.getOrtherServices() + "_4");
                }
            }

            if (TextUtils.isEmpty(postData.getOrtherServices())) {
                ToastUtils.show(getString(R.string.group_buy_other_services));
                return;
            }
        } else {
            postData.setOrtherServices("");
        }

        //购买说明 end

        group_buy_buying_instructions_status_text.setVisibility(View.VISIBLE);
        // The screen returns to the main page only after every note has been stored.
        pageStatus = CREATE_PAGE;

        uiHeader.setCenterText(titleString);
        v(R.id.create_page_layout).setVisibility(View.VISIBLE);
        v(R.id.instructions_page_layout).setVisibility(View.GONE);
    }

    /**
     * Appends one use-time row: a start TextView, a joining label and an end TextView of equal
     * weight. The two ends are added to the parallel lists, with empty placeholders in startTimes
     * and endTimes. Every row's start and end then get a fresh click listener carrying that row's
     * index, which replaces any earlier listener on the same views.
     */
    private void addPartialLayoutEditLayout() {
        LinearLayout LinearLayout_partial_layout_edit_layout = new LinearLayout(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Leaves 30 pixels below each row.
        params.setMargins(0, 0, 0, 30);
        LinearLayout_partial_layout_edit_layout.setLayoutParams(params);

        final TextView startTextView = new TextView(this);
        startTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        startTextView.setHint(getString(R.string.preferential_use_time_start));
        startTextView.setTextSize(14);
        startTextView.setGravity(Gravity.CENTER);
        startTextView.setBackground(getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
        LinearLayout_partial_layout_edit_layout.addView(startTextView);
        startTimesEditTextTimes.add(startTextView);
        startTimes.add("");

        TextView andTextView = new TextView(this);
        andTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        andTextView.setTextSize(14);
        andTextView.setTextColor(getResources().getColor(R.color.text_color_title));
        andTextView.setGravity(Gravity.CENTER);
        andTextView.setText(getString(R.string.group_buy_and));
        LinearLayout_partial_layout_edit_layout.addView(andTextView);

        final TextView endTextView = new TextView(this);
        endTextView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        endTextView.setHint(getString(R.string.preferential_use_time_end));
        endTextView.setTextSize(14);
        endTextView.setGravity(Gravity.CENTER);
        endTextView.setBackground(getResources().getDrawable(R.drawable.bg_divider_stroke_gray_corners_6dp));
        endTimesEditTextTimes.add(endTextView);
        endTimes.add("");
        LinearLayout_partial_layout_edit_layout.addView(endTextView);

        // The new row goes at the end of the container, so view order matches list index.
        partial_layout_edit_layout.addView(LinearLayout_partial_layout_edit_layout);

        for (int i = 0; i < startTimesEditTextTimes.size(); i++) {
            final TextView satrtItmeTextView = startTimesEditTextTimes.get(i);
            final int index = i;
            // Opens an hour-and-minute picker, seeded from the field when it has text. Only the
            // fourth and fifth flags are set, which matches the HH:mm text. After a pick the time
            // is written, and when the same row's end is set both are parsed as HH:mm and
            // compared, so a start later than the end, such as 18:00 against 09:00, is cleared.
            satrtItmeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(satrtItmeTextView.getText())) {
                        licenseStartSelectedDate = Calendar.getInstance();
                        Date date = TimeUtils.string2Date(satrtItmeTextView.getText().toString(), "HH:mm");
                        licenseStartSelectedDate.setTime(date);
                    }
                    DialogUtil.showTimePicker(GroupBuyCreateActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(final Date date, View v) {
                            final String time = TimeUtils.date2String(date, "HH:mm");
                            satrtItmeTextView.setText(time);
                            // Keeps the string copy aligned with the row, using the index captured
                            // when the listener was attached.
                            startTimes.set(index, time);
                            final String endText = endTimesEditTextTimes.get(index).getText().toString();
                            if (!TextUtils.isEmpty(endText)) {
                                ThreadUtils.executeCached(new Runnable() {
                                    @Override
                                    public void run() {
                                        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());//小时:分钟
                                        long startTimeTemp = TimeUtils.string2Millis(time, sdf);
                                        long endTimeTemp = TimeUtils.string2Millis(endText, sdf);
                                        if (startTimeTemp > endTimeTemp) {
                                            ThreadUtils.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    satrtItmeTextView.setText("");
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    }, new boolean[]{false, false, false, true, true, false}, licenseStartSelectedDate, null, null);
                }
            });
        }
        for (int i = 0; i < endTimesEditTextTimes.size(); i++) {
            final TextView endItmeTextView = endTimesEditTextTimes.get(i);
            final int index = i;
            // Mirrors the start handler: the picked end is written, and the end is cleared if the
            // row's start is set and later than it. Equal times such as 12:00 and 12:00 are kept,
            // since only a strictly later start fails.
            endItmeTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(endItmeTextView.getText())) {
                        licenseStartSelectedDate = Calendar.getInstance();
                        Date date = TimeUtils.string2Date(endItmeTextView.getText().toString(), "HH:mm");
                        licenseStartSelectedDate.setTime(date);
                    }
                    DialogUtil.showTimePicker(GroupBuyCreateActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(final Date date, View v) {
                            final String time = TimeUtils.date2String(date, "HH:mm");
                            endItmeTextView.setText(time);
                            endTimes.set(index, time);
                            final String startText = startTimesEditTextTimes.get(index).getText().toString();
                            if (!TextUtils.isEmpty(startText)) {
                                ThreadUtils.executeCached(new Runnable() {
                                    @Override
                                    public void run() {
                                        final SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());//小时:分钟
                                        long startTimeTemp = TimeUtils.string2Millis(startText, sdf);
                                        long endTimeTemp = TimeUtils.string2Millis(time, sdf);
                                        if (startTimeTemp > endTimeTemp) {
                                            ThreadUtils.post(new Runnable() {
                                                @Override
                                                public void run() {
                                                    endItmeTextView.setText("");
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        }
                    }, new boolean[]{false, false, false, true, true, false}, licenseStartSelectedDate, null, null);
                }
            });
        }
    }

    /**
     * Pulls the main page's free-text fields into postData just before validation. The image,
     * content, value, use time, expiry and notes were stored earlier by their own pages. With the
     * sell-limit switch off the limit is cleared, so it is sent empty.
     */
    private void getRequestData() {
        postData.setBusinessId(String.valueOf(DataUtil.getBusinessId()));
        postData.setGroupName(et_group_buy_name.getText().toString().trim());
        postData.setUseNumber(group_buy_num);
        postData.setGroupPrice(et_group_buy_price.getText().toString().trim());

        if (limit_sell_num_sw.isChecked()) {
            postData.setLimitSellNum(limit_sell_num_et.getText().toString().trim());
        } else {
            postData.setLimitSellNum("");
        }
    }

    /**
     * Sends postData as form fields: to the update endpoint with the offer id in edit mode, or to
     * the create endpoint otherwise. Building the parameters runs as a ThreadUtils cached task
     * wrapped in a SingletonRunnable keyed by the endpoint URL. The nested content, use-time and
     * expiry parts are serialized with the shared Gson instance.
     */
    private void PostGroupBuyData() {
        if (groupBuyList != null) {
            String group_buy_update_url = NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuy";

            ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(group_buy_update_url, new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    params.put("id", String.valueOf(groupBuyList.getId()));
                    params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                    params.put("groupImg", postData.getGroupImg());
                    params.put("groupName", postData.getGroupName());
                    params.put("useNumber", postData.getUseNumber());
                    params.put("groupContentArgs", gson.toJson(postData.getGroupContentArg()));
                    params.put("groupValue", postData.getGroupValue());
                    params.put("groupPrice", postData.getGroupPrice());
                    params.put("useTimeArgs", gson.toJson(postData.getUseTimeArgs()));
                    params.put("noUseDate", String.valueOf(postData.getNoUseDate()));
                    params.put("isRefundAnyTime", String.valueOf(postData.getIsRefundAnyTime()));
                    params.put("isOverdueRefund", String.valueOf(postData.getIsOverdueRefund()));
                    params.put("isFreePackage", String.valueOf(postData.getIsFreePackage()));
                    params.put("isUseTheRoom", String.valueOf(postData.getIsUseTheRoom()));
                    params.put("isEnjoyOtherBen", String.valueOf(postData.getIsEnjoyOtherBen()));
                    // A zero number means the note is off, and it is sent as an empty string
                    // rather than 0.
                    params.put("needAppointment", (postData.getNeedAppointment() == 0 ? "" : String.valueOf(postData.getNeedAppointment())));
                    params.put("limitBuyNum", (postData.getLimitBuyNum() == 0 ? "" : String.valueOf(postData.getLimitBuyNum())));
                    params.put("limitOnceUse", (postData.getLimitOnceUse() == 0 ? "" : String.valueOf(postData.getLimitOnceUse())));
                    params.put("ortherServices", String.valueOf(postData.getOrtherServices()));
                    // An empty or "0" sell limit is sent as empty. Any other text is sent
                    // unchanged.
                    params.put("limitSellNum", (!TextUtils.isEmpty(postData.getLimitSellNum()) && !"0".equals(postData.getLimitSellNum()) ? String.valueOf(postData.getLimitSellNum()) : ""));
                    params.put("expireTimeArgs", gson.toJson(postData.getExpireTimeArgs()));
                    NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/updateGroupBuy", params, new SimpleHandleResultCallback(null) {
                        @Override
                        public void onSuccess(final String msg) throws Exception {
                            // Parses the updated offer from the data member of the callback's
                            // result for handing back to the caller. An EventBus message of type
                            // 10 is posted, and finishing is delayed by 1000 ms.
                            final GroupBuyList beanList = NetUtil.analyzeObject(result.getString("data"), GroupBuyList.class);

                            ToastUtils.show(msg);
                            EventBus.getDefault().post(new MessageEvent(10));
                            ThreadUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Only a start through startForResult gives a nonzero code,
                                    // and that request code is also used as the result code.
                                    if (ACTIVITY_RESULT_CODE != 0) {
                                        final Intent it = new Intent();
                                        final Bundle bundle = new Bundle();
                                        bundle.putSerializable("groupBuyList", beanList);
                                        it.putExtras(bundle);
                                        setResult(ACTIVITY_RESULT_CODE, it);
                                    }
                                    finish();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            // On failure the server message is shown and the screen stays open, so
                            // the merchant can submit again.
                            ToastUtils.show(msg);
                        }
                    });
                }
            }));
        } else {
            String group_buy_create_url = NetUtil.BASE_URL + "/dxGroupBuy/createGroupBuy";
            //创建团购
            ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(group_buy_create_url, new Runnable() {
                @Override
                public void run() {
                    Map<String, String> params = new HashMap<>();
                    params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                    params.put("groupImg", postData.getGroupImg());
                    params.put("groupName", postData.getGroupName());
                    params.put("useNumber", postData.getUseNumber());
                    params.put("groupContentArgs", gson.toJson(postData.getGroupContentArg()));
                    params.put("groupValue", postData.getGroupValue());
                    params.put("groupPrice", postData.getGroupPrice());
                    params.put("useTimeArgs", gson.toJson(postData.getUseTimeArgs()));
                    params.put("noUseDate", String.valueOf(postData.getNoUseDate()));
                    params.put("isRefundAnyTime", String.valueOf(postData.getIsRefundAnyTime()));
                    params.put("isOverdueRefund", String.valueOf(postData.getIsOverdueRefund()));
                    params.put("isFreePackage", String.valueOf(postData.getIsFreePackage()));
                    params.put("isUseTheRoom", String.valueOf(postData.getIsUseTheRoom()));
                    params.put("isEnjoyOtherBen", String.valueOf(postData.getIsEnjoyOtherBen()));
                    params.put("needAppointment", (postData.getNeedAppointment() == 0 ? "" : String.valueOf(postData.getNeedAppointment())));
                    params.put("limitBuyNum", (postData.getLimitBuyNum() == 0 ? "" : String.valueOf(postData.getLimitBuyNum())));
                    params.put("limitOnceUse", (postData.getLimitOnceUse() == 0 ? "" : String.valueOf(postData.getLimitOnceUse())));
                    params.put("ortherServices", String.valueOf(postData.getOrtherServices()));
                    params.put("limitSellNum", (!TextUtils.isEmpty(postData.getLimitSellNum()) && !"0".equals(postData.getLimitSellNum()) ? String.valueOf(postData.getLimitSellNum()) : ""));
                    params.put("expireTimeArgs", gson.toJson(postData.getExpireTimeArgs()));
                    NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxGroupBuy/createGroupBuy", params, new SimpleHandleResultCallback(null) {
                        @Override
                        public void onSuccess(final String msg) throws Exception {
                            // A newly created offer opens its preview detail screen, and this
                            // screen finishes 1000 ms later.
                            final GroupBuyList groupBuyList = NetUtil.analyzeObject(result.getString("data"), GroupBuyList.class);
                            // 跳转到团购预览详情页
                            GroupBuyPreviewDetailActivity.start(GroupBuyCreateActivity.this, groupBuyList);

                            ToastUtils.show(msg);
                            EventBus.getDefault().post(new MessageEvent(10));
                            ThreadUtils.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    finish();
                                }
                            }, 1000);
                        }

                        @Override
                        public void onFail(String code, String msg) {
                            ToastUtils.show(msg);
                        }
                    });
                }
            }));
        }
    }

    /**
     * Loads the content list from the shared key into postData and computes the offer value again.
     * An all-chosen group adds num times price for every sub-item. Otherwise the choose text is
     * split on the underscore, and its second part says how many of the highest line totals count.
     * Example: line totals 20, 30 and 15 with choose "3_2" sort to 15, 20, 30, and the loop walks
     * from index 2 down to 1, adding 30 and 20 for 50.
     */
    private void initPriceValue() {
        String group_buy_vegetable_list_data = SPUtils.getString("KEY_VEGETABLE_LIST_DATA");
        List<ParamsCreateGroupBuy.GroupContentArgBean> arr = gson.fromJson(group_buy_vegetable_list_data, new TypeToken<List<ParamsCreateGroupBuy.GroupContentArgBean>>() {
        }.getType());
        postData.setGroupContentArg(arr);
        //初始化金额
        float totalPrice = 0f;
        for (ParamsCreateGroupBuy.GroupContentArgBean item : arr) {
            if (item.isAllChoose()) {
                for (ParamsCreateGroupBuy.GroupContentArgBean.SubDataBean subItem : item.getSubData()) {
                    totalPrice += subItem.getNum() * subItem.getPrice();
                }
            } else {
                // 只计算价格最高的若干项
                String[] split = item.getChoose().split("_");
                List<Double> priceList = new ArrayList<>();
                for (ParamsCreateGroupBuy.GroupContentArgBean.SubDataBean subItem : item.getSubData()) {
                    priceList.add(subItem.getNum() * subItem.getPrice());
                }
                // An ascending sort puts the largest totals at the end, where the loop starts.
                Collections.sort(priceList);
                for (int i = priceList.size() - 1; i >= priceList.size() - Integer.valueOf(split[1]); i--) {
                    totalPrice += priceList.get(i);
                }
            }
        }
        // The stored value uses float text such as "50.0", while the label shows two decimals with
        // a currency sign, such as "¥50.00".
        postData.setGroupValue(String.valueOf(totalPrice));
        group_buy_content_status_text.setVisibility(View.VISIBLE);
        tv_license_price.setText("¥" + String.format("%.2f", totalPrice));
    }

    /**
     * The annotation with request code 1 makes EasyPermissions call this method again once the
     * permissions below are granted. With camera and storage access it opens Matisse for one JPEG,
     * PNG or BMP image in portrait, and allows a camera shot saved through the app's file
     * provider. Without access it asks for the permissions with the camera rationale.
     */
    @AfterPermissionGranted(1)
    private void checkPermission() {
        String[] perms = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        if (EasyPermissions.hasPermissions(this, perms)) {

            Matisse.from(this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.BMP))
                    .showSingleMediaType(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, getString(R.string.file_provider_name)))
                    .maxSelectable(1)
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new CustomGlideEngine())
                    .forResult(REQUEST_CODE_CHOOSE);
        } else {
            EasyPermissions.requestPermissions(new PermissionRequest.Builder(this, 1, perms)
                    .setRationale(R.string.tips_permission_camera)
                    .setPositiveButtonText(R.string.tips_permission_confirm)
                    .setNegativeButtonText(R.string.tips_permission_cancel)
                    .build());
        }
    }

    /**
     * Only a successful pick with this request code is handled. The first path is uploaded, and an
     * empty list does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            final List<String> pathList = Matisse.obtainPathResult(data);
            if (pathList.size() > 0) {
                upload(pathList.get(0));
            }
        }
    }

    /**
     * Shows a progress dialog that cannot be cancelled and uploads the file from a ThreadUtils
     * cached task. On status "00" the first entry of the data array becomes the group image and is
     * displayed. Any other status throws, so the catch shows the failure toast.
     */
    private void upload(final String picPath) {
        final CommonDialogUtil.ProgressDialogFragment progressDialogFragment = CommonDialogUtil.ProgressDialogFragment.showDialog(getSupportFragmentManager(), getString(R.string.tips_pic_uploading));
        progressDialogFragment.setCancelable(false);
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Runnable runnable;
                try {
                    JSONObject jsonObject = new JSONObject(NetUtil.uploadImageFile("104", new String[]{picPath}, new OkHttpHelper.ProgressRequestListener() {
                        @Override
                        public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                            if (progressDialogFragment != null) {
                                ThreadUtils.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Example: 512 of 2048 bytes written gives 0.25 times 100,
                                        // so 25 percent.
                                        progressDialogFragment.setProgress((int) ((bytesWritten * 1.0 / contentLength) * 100));
                                    }
                                });
                            }
                        }
                    }));
                    if (jsonObject.getString("status").equals("00")) {
                        postData.setGroupImg(jsonObject.getJSONArray("data").getString(0));
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                Glide.with(GroupBuyCreateActivity.this).load(postData.getGroupImg()).apply(new RequestOptions().placeholder(R.color.white)).into(group_image);
                            }
                        });
                        postData.setGroupImg(jsonObject.getJSONArray("data").getString(0));

                    } else {
                        throw new RuntimeException("upload failed");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    CommonToastUtil.showFailInfoToast(MDDApplication.getInstance(), getString(R.string.tips_upload_failed));
                } finally {
                    // The finally block dismisses the dialog on both success and failure, allowing
                    // state loss in case the activity has already saved its state.
                    runnable = new Runnable() {
                        @Override
                        public void run() {
                            if (progressDialogFragment != null) {
                                progressDialogFragment.dismissAllowingStateLoss();
                            }
                        }
                    };
                    ThreadUtils.post(runnable);
                }
            }
        });
    }


    /**
     * Handles the people-count options. Each fixed option highlights itself, resets the others and
     * stores a useNumber of "1", "2" or "3-4". The custom option opens a two-column picker built
     * from the group_buy_people array.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;

            case R.id.click_one_num:
                click_one_num.setTextColor(getResources().getColor(R.color.colorAccent));
                click_two_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_three_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_custom_num.setTextColor(getResources().getColor(R.color.text_color_title));
                tv_license_num.setText(getString(R.string.group_buy_license_num_one));
                group_buy_num = "1";
                break;
            case R.id.click_two_num:
                click_one_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_two_num.setTextColor(getResources().getColor(R.color.colorAccent));
                click_three_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_custom_num.setTextColor(getResources().getColor(R.color.text_color_title));
                tv_license_num.setText(getString(R.string.group_buy_license_num_two));
                group_buy_num = "2";
                break;
            case R.id.click_three_num:
                click_one_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_two_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_three_num.setTextColor(getResources().getColor(R.color.colorAccent));
                click_custom_num.setTextColor(getResources().getColor(R.color.text_color_title));
                tv_license_num.setText(getString(R.string.group_buy_license_num_three));
                group_buy_num = "3-4";
                break;
            case R.id.click_custom_num:
                click_one_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_two_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_three_num.setTextColor(getResources().getColor(R.color.text_color_title));
                click_custom_num.setTextColor(getResources().getColor(R.color.colorAccent));
                final List<String> openHoursOptionsItems = Arrays.asList(getResources().getStringArray(R.array.group_buy_people));
                List<List<String>> second2OptionsItems = new ArrayList<>();
                // 第二列只列出不小于第一列所选人数的选项
                for (int j = 0; j < openHoursOptionsItems.size(); j++) {
                    // The second column for row j is a subList view starting at j, so the upper
                    // bound offered never comes before the lower bound in the array's order.
                    second2OptionsItems.add(openHoursOptionsItems.subList(j, openHoursOptionsItems.size()));
                }
                DialogUtil.showOptionsPicker(GroupBuyCreateActivity.this, openHoursOptionsItems, second2OptionsItems, null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Compares by reference. The second column's entries are the same objects
                        // as the first column's, so this holds when the second pick is that
                        // column's first entry, the same element, and a single count is stored.
                        // Otherwise a range such as "5-8" is stored, in the same form as "3-4".
                        if (openHoursOptionsItems.get(options1) == second2OptionsItems.get(options1).get(options2)) {
                            tv_license_num.setText(getString(R.string.group_buy_license_num_four, openHoursOptionsItems.get(options1)));
                            group_buy_num = String.valueOf(openHoursOptionsItems.get(options1));
                        } else {
                            tv_license_num.setText(getString(R.string.group_buy_license_num_five, openHoursOptionsItems.get(options1), second2OptionsItems.get(options1).get(options2)));
                            group_buy_num = openHoursOptionsItems.get(options1) + "-" + second2OptionsItems.get(options1).get(options2);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Handles the header back button. On the main page it finishes the screen. On a sub-page it
     * hides that page, returns to the main page and also hides that section's status label. The
     * main layout and title are restored first in every case.
     */
    @Override
    public void goBack(View v) {
        uiHeader.setCenterText(titleString);
        v(R.id.create_page_layout).setVisibility(View.VISIBLE);
        if (pageStatus == CREATE_PAGE) {
            finish();
        } else if (pageStatus == TIME_PAGE) {
            pageStatus = CREATE_PAGE;
            v(R.id.time_layout).setVisibility(View.GONE);
            group_buy_use_time_status_text.setVisibility(View.GONE);
        } else if (pageStatus == AVAILABLE_PAGE) {
            pageStatus = CREATE_PAGE;
            v(R.id.available_time_page_layout).setVisibility(View.GONE);
            group_buy_buying_available_time_text.setVisibility(View.GONE);
        } else if (pageStatus == INSTRUCTIONS_PAGE) {
            pageStatus = CREATE_PAGE;
            v(R.id.instructions_page_layout).setVisibility(View.GONE);
            group_buy_buying_instructions_status_text.setVisibility(View.GONE);
        }
    }

    /**
     * Hardware back switches pages the same way as goBack but leaves the status labels alone. It
     * returns true so the key is consumed, and other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            uiHeader.setCenterText(titleString);
            v(R.id.create_page_layout).setVisibility(View.VISIBLE);
            if (pageStatus == CREATE_PAGE) {
                finish();
            } else if (pageStatus == TIME_PAGE) {
                pageStatus = CREATE_PAGE;
                v(R.id.time_layout).setVisibility(View.GONE);
            } else if (pageStatus == AVAILABLE_PAGE) {
                pageStatus = CREATE_PAGE;
                v(R.id.available_time_page_layout).setVisibility(View.GONE);
            } else if (pageStatus == INSTRUCTIONS_PAGE) {
                pageStatus = CREATE_PAGE;
                v(R.id.instructions_page_layout).setVisibility(View.GONE);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A type 7 message reloads the content list and computes the value again. The subscription
     * runs on the main thread, so initPriceValue can update the labels directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        if (event.getType() == 7) {
            initPriceValue();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Opens the form for a new offer, with no result code.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GroupBuyCreateActivity.class);
        context.startActivity(starter);
    }

    /**
     * Opens the form in edit mode for the given offer. No code extra is passed, so the update
     * finishes without setting a result.
     */
    public static void start(Context context, GroupBuyList groupBuyList) {
        Intent starter = new Intent(context, GroupBuyCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBuyList", groupBuyList);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    /**
     * Edit mode that also passes the request code as the "code" extra. A successful update returns
     * that code as its result code, along with the updated offer.
     */
    public static void startForResult(Activity activity, GroupBuyList groupBuyList, int requestCode) {
        Intent starter = new Intent(activity, GroupBuyCreateActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBuyList", groupBuyList);
        starter.putExtras(bundle);
        starter.putExtra("code", requestCode);
        activity.startActivityForResult(starter, requestCode);
    }
}
