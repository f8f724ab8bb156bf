/*
 * Lets a merchant pick how long a group-buy offer stays valid, either one of four preset spans or
 * a custom calendar day, and hands the choice back to the caller as an activity result. A caller
 * launches it through start with a GroupBuyExpireTime, which initIntentData unpacks;
 * initStaticView restores the previous choice on the radio group before wiring listeners. Each
 * radio or date-picker event writes straight into the shared data object, and the save button
 * validates it and returns that same object under EXTRA_DATA, which getResultData reads back.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.TimeUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuySelectTimeBinding;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.util.Calendar;
import java.util.Date;

public class GroupBuySelectTimeActivity extends BaseDataBindingActivity<ActivityGroupBuySelectTimeBinding, ChatViewModel> {

    public static final String EXTRA_DATA = "gorupdata";
    /**
     * Edited in place by every listener: expireWay 1 means a preset span held in customExpireTime
     * as "1", "3", "6" or "12", 2 means a yyyy-MM-dd day, and any other value means nothing chosen
     * yet.
     */
    private GroupBuyVO.GroupBuyExpireTime data;
    /**
     * Last custom day as yyyy-MM-dd, or empty; it is kept apart from data so switching to a preset
     * and back to custom restores the picked day.
     */
    private String dateString;
    private Date date;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_select_time;
    }

    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        data = intent.getParcelableExtra(EXTRA_DATA);
        if (data == null) {
            data = new GroupBuyVO.GroupBuyExpireTime();
        }
        // Values of two characters or fewer are the preset codes, so they are not shown as a
        // custom day: "12" gives an empty dateString, while a full yyyy-MM-dd string is kept.
        dateString = !TextUtils.isEmpty(data.getCustomExpireTime()) && data.getCustomExpireTime().length() > 2 ? data.getCustomExpireTime() : "";
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        mBinding.setCustomTime(dateString);
        for (int i = 0; i < mBinding.availableTimeGroup.getChildCount(); i++) {
            View childView = mBinding.availableTimeGroup.getChildAt(i);
            if (childView instanceof RadioButton) {
                RadioButton button = (RadioButton) childView;
                setupRadioButton(button);
            }
        }
        date = new Date();

        // Restoring the checked button happens before the change listener is registered below, so
        // it does not fire and overwrite data during setup. A preset code matching no case leaves
        // every button unchecked.
        if (data.getExpireWay() == 1) {
            switch (data.getCustomExpireTime()) {
                case "1":
                    mBinding.availableTimeGroupOne.setChecked(true);
                    break;
                case "3":
                    mBinding.availableTimeGroupThree.setChecked(true);
                    break;
                case "6":
                    mBinding.availableTimeGroupSix.setChecked(true);
                    break;
                case "12":
                    mBinding.availableTimeGroupTwenty.setChecked(true);
                    break;
            }
            mBinding.availableTimeLayout.setVisibility(View.GONE);
        } else if (data.getExpireWay() == 2) {
            mBinding.availableTimeGroupCustom.setChecked(true);
            mBinding.availableTimeLayout.setVisibility(View.VISIBLE);
            // The date field is always assigned here or above.
            date = TimeUtils.string2Date(data.getCustomExpireTime(), "yyyy-MM-dd");
        } else {
            mBinding.availableTimeLayout.setVisibility(View.GONE);
        }

        mBinding.availableTimeEt.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Calendar selectCalendar = Calendar.getInstance();

                // With no saved day, selectCalendar stays at the current time.
                if (!TextUtils.isEmpty(dateString)) {
                    selectCalendar.setTime(TimeUtils.string2Date(dateString, "yyyy-MM-dd"));
                }

                Calendar startCalendar = Calendar.getInstance();
                Calendar endCalendar = Calendar.getInstance();
                endCalendar.add(Calendar.YEAR, 100);
                // A saved day earlier than now, or no saved day at all, opens the picker one hour
                // ahead of now instead, because the picker's range starts at the current moment
                // and ends 100 years later.
                if (startCalendar.after(selectCalendar)) {
                    selectCalendar = Calendar.getInstance();
                    selectCalendar.add(Calendar.HOUR, 1);
                }
                DialogUtil.showTimePicker(GroupBuySelectTimeActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        // Only year, month and day are enabled in the picker, matching the
                        // day-only format stored here.
                        String dateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                        data.setCustomExpireTime(dateStr);
                        dateString = dateStr;
                        mBinding.setCustomTime(dateStr);
                    }
                }, new boolean[]{true, true, true, false, false, false}, selectCalendar, startCalendar, endCalendar);
            }
        });

        mBinding.availableTimeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.available_time_group_one:
                        data.setExpireWay(1);
                        data.setCustomExpireTime("1");
                        mBinding.availableTimeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.available_time_group_three:
                        data.setExpireWay(1);
                        data.setCustomExpireTime("3");
                        mBinding.availableTimeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.available_time_group_six:
                        data.setExpireWay(1);
                        data.setCustomExpireTime("6");
                        mBinding.availableTimeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.available_time_group_twenty:
                        data.setExpireWay(1);
                        data.setCustomExpireTime("12");
                        mBinding.availableTimeLayout.setVisibility(View.GONE);
                        break;
                    case R.id.available_time_group_custom:
                        data.setExpireWay(2);
                        // Reuses the last picked day; if none was picked this is empty and save
                        // will refuse it.
                        data.setCustomExpireTime(dateString);
                        mBinding.availableTimeLayout.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        mBinding.availableTimeSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects two cases: nothing chosen at all (expireWay 0) and custom chosen without
                // a day.
                if (data.getExpireWay() == 0 || (data.getExpireWay() == 2 && TextUtils.isEmpty(data.getCustomExpireTime()))) {
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "请选择对应的有效期～");
                    return;
                }
                Intent intent = new Intent();
                // Returns the same object that was received and edited, not a copy built here.
                intent.putExtra(EXTRA_DATA, data);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Each button gets its own drawable instance, sized 15dp square, placed on the left with 4dp
     * padding.
     */
    private void setupRadioButton(RadioButton button) {
        Drawable drawable = getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp), getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));//必须设置图片大小，否则不显示
        button.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        button.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Pair with getResultData in the caller's onActivityResult, using the same requestCode.
     */
    public static void start(Activity context, GroupBuyVO.GroupBuyExpireTime data, int requestCode) {
        Intent intent = new Intent(context, GroupBuySelectTimeActivity.class);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivityForResult(intent, requestCode);
    }

    public static GroupBuyVO.GroupBuyExpireTime getResultData(Intent intent) {
        // A cancelled or back-pressed result can deliver a null intent, so callers must handle a
        // null return.
        if (intent == null) {
            return null;
        }
        return intent.getParcelableExtra(EXTRA_DATA);
    }

}
