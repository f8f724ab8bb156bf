/*
 * Collects the settings for a new coupon on one form, checks them, and hands the result to a
 * preview screen. The CouponCreateBody passed in by start is held in `data` and edited in place by
 * every radio group, time picker and child-screen result; after each edit it is bound back to the
 * layout. Time fields are kept as text in "yyyy.M.d HH:mm" form, and a placeholder string stands
 * for "not chosen". The submit button runs the checks in a fixed order and stops at the first
 * failure with an error dialog. If all pass, it serializes the content and opens the preview. A
 * successful preview result then closes this screen.
 */
package com.belrelor.mddmerchant.chat.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.GroupBuyListActivity;
import com.belrelor.mddmerchant.activity.vegetable.activity.SelectFoodActivity;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.chat.viewmodel.ChatViewModel;
import com.belrelor.mddmerchant.databinding.ActivityInitCouponBinding;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class InitCouponActivity extends BaseDataBindingActivity<ActivityInitCouponBinding, ChatViewModel> {

    /**
     * Request codes for the food and group-buy picker screens, matched in onActivityResult; they
     * must stay distinct from each other and from the 13 used for the preview.
     */
    public static final int RC_FOOD = 0x28b;
    public static final int RC_PACKAGE = 0x279;
    /**
     * The coupon under edit; every handler reads and writes this one object, so it is the only
     * state shared between the pickers, the child results and submit.
     */
    private CouponCreateBody data;
    public static final String EXTRA_BODY = "bodu";
    /**
     * Keys under which the food and package picks are read from the result Intents in
     * onActivityResult.
     */
    public static final String EXTRA_FOOD = "food";
    public static final String EXTRA_PACKAGE = "package";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_init_coupon;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Requires the body extra to be present, as start puts it there; the business id is then
        // overwritten with the current one, narrowed from the value DataUtil returns to an int.
        data = intent.getParcelableExtra(EXTRA_BODY);
        data.setBusinessId((int) DataUtil.getBusinessId());
    }

    @Override
    protected void initTrendsView() {
    }

    @Override
    protected void initStaticView() {
        // One formatter is shared by all four pickers and the submit checks. Placeholder text such
        // as "选择开始时间" does not match the pattern, so at submit a ParseException means the user
        // never picked that time.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d HH:mm");
        // Gives every button in the three groups the same left-side radio drawable.
        for (int i = 0; i < mBinding.rgCouponType.getChildCount(); i++) {
            setupRadioButton((RadioButton) mBinding.rgCouponType.getChildAt(i));
        }
        for (int i = 0; i < mBinding.rgDaijinquanContent.getChildCount(); i++) {
            setupRadioButton((RadioButton) mBinding.rgDaijinquanContent.getChildAt(i));
        }
        for (int i = 0; i < mBinding.rgWithOtherDiscount.getChildCount(); i++) {
            setupRadioButton((RadioButton) mBinding.rgWithOtherDiscount.getChildAt(i));
        }
        // Only 1 preselects "yes"; any other stored value, including 0 or -1, preselects "no".
        if (data.getIsEnjoyOtherBen() == 1) {
            mBinding.rbYes.setChecked(true);
        } else {
            mBinding.rbNo.setChecked(true);
        }

        // A stored 0 is treated as unset and becomes 1 before binding, so the field shows 1 and
        // passes the limit check at submit.
        if (data.getLimitOnceUse() == 0) {
            data.setLimitOnceUse(1);
        }

        mBinding.setData(data);

        // Types 1 to 4 map to the four type buttons. Any other value leaves the group with nothing
        // checked, which makes submit skip all type-specific checks.
        switch (data.getCouponType()) {
            case 1:
                mBinding.rbDaijinquan.setChecked(true);
                break;

            case 2:
                mBinding.rbFood.setChecked(true);
                break;

            case 3:
                mBinding.rbPackage.setChecked(true);
                break;

            case 4:
                mBinding.rbCustom.setChecked(true);
                break;
        }

        // Any amount other than 0, 5, 10 or 15, including a fractional one such as 5.5, checks the
        // custom button.
        switch (data.getContentData().getAmount() == (int) data.getContentData().getAmount() ? (int) data.getContentData().getAmount() : -1) { // 代金券金额  默认为 0
            // The default amount 0 is shown as the 5 button and also written back as 5, then
            // rebound so the layout shows the new amount.
            case 0:
                mBinding.rbFiveYuan.setChecked(true);
                data.getContentData().setAmount(5);
                mBinding.setData(data);
                break;

            case 5:
                mBinding.rbFiveYuan.setChecked(true);
                break;

            case 10:
                mBinding.rbTenYuan.setChecked(true);
                break;

            case 15:
                mBinding.rbFifteenYuan.setChecked(true);
                break;

            default:
                mBinding.rbCustomYuan.setChecked(true);
                break;
        }
        // Attached only after the buttons above are preselected, so restoring the saved type does
        // not pass through this listener. From here on it keeps couponType in step with the
        // checked button, using the same 1 to 4 codes.
        mBinding.rgCouponType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_daijinquan: // 代金券
                        data.setCouponType(1);
                        break;

                    case R.id.rb_food: // 菜品
                        data.setCouponType(2);
                        break;

                    case R.id.rb_package: // 团购
                        data.setCouponType(3);
                        break;

                    case R.id.rb_custom: // 自定义
                        data.setCouponType(4);
                        break;
                }
                mBinding.setData(data);
            }
        });

        mBinding.tvSendStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Start of the send period. It opens on the saved time, or on now if none is
                // saved, and cannot go earlier than now. The latest choice is the saved end time,
                // or 100 years ahead if none is saved or it fails to parse.
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                if (!data.getSendStartTime().equals("选择开始时间")) {
                    try {
                        selectedDate.setTimeInMillis(dateFormat.parse(data.getSendStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (data.getSendEndTime().equals("选择结束时间")) {
                    endDate.add(Calendar.YEAR, 100);
                } else {
                    try {
                        endDate.setTimeInMillis(dateFormat.parse(data.getSendEndTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.add(Calendar.YEAR, 100);
                    }
                }
                // Only the minute is cleared. At 14:37 the lower bound becomes 14:00, so the
                // current hour can still be picked.
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                setMinToZero(endDate);
                // Arguments follow the helper's order (selected, end, start), not the order the
                // calendars were built in.
                setupSelectCalendar(selectedDate, endDate, startDate);

                DialogUtil.showTimePicker(InitCouponActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setSendStartTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, selectedDate, startDate, endDate);
            }
        });
        mBinding.tvSendEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // End of the send period. Its lower bound is the chosen send start, or now if none
                // is chosen, and its upper bound is 100 years after that.
                Calendar endDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                if (!data.getSendStartTime().equals("选择开始时间")) {
                    try {
                        startDate.setTimeInMillis(dateFormat.parse(data.getSendStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                endDate.setTime(startDate.getTime());
                endDate.add(Calendar.YEAR, 100);
                Calendar selectedDate = Calendar.getInstance();
                // With no saved end, the picker opens one day after the start: 1000 * 3600 * 24 =
                // 86,400,000 ms, which still fits in an int.
                if (data.getSendEndTime().equals("选择结束时间")) {
                    selectedDate.setTimeInMillis(startDate.getTimeInMillis() + 1000 * 3600 * 24);
                } else {
                    try {
                        selectedDate.setTime(dateFormat.parse(data.getSendEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        selectedDate.setTimeInMillis(startDate.getTimeInMillis() + 1000 * 3600 * 24);
                    }
                }
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                setMinToZero(endDate);
                setupSelectCalendar(selectedDate, endDate, startDate);

                DialogUtil.showTimePicker(InitCouponActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setSendEndTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, selectedDate, startDate, endDate);
            }
        });
        // Same range rules as the send-start picker, applied to the validity start and end fields.
        mBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar selectedDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                if (!data.getStartTime().equals("选择开始时间")) {
                    try {
                        selectedDate.setTimeInMillis(dateFormat.parse(data.getStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (data.getEndTime().equals("选择结束时间")) {
                    endDate.add(Calendar.YEAR, 100);
                } else {
                    try {
                        endDate.setTimeInMillis(dateFormat.parse(data.getEndTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.add(Calendar.YEAR, 100);
                    }
                }
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                setMinToZero(endDate);
                setupSelectCalendar(selectedDate, endDate, startDate);

                DialogUtil.showTimePicker(InitCouponActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setStartTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, selectedDate, startDate, endDate);
            }
        });
        // Same rules as the send-end picker. The validity end opens one day after the validity
        // start and cannot be set earlier than it.
        mBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar endDate = Calendar.getInstance();
                Calendar startDate = Calendar.getInstance();
                if (!data.getStartTime().equals("选择开始时间")) {
                    try {
                        startDate.setTimeInMillis(dateFormat.parse(data.getStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                endDate.setTime(startDate.getTime());
                endDate.add(Calendar.YEAR, +100);
                Calendar selectedDate = Calendar.getInstance();
                if (data.getEndTime().equals("选择结束时间")) {
                    selectedDate.setTimeInMillis(startDate.getTimeInMillis() + 1000 * 3600 * 24);
                } else {
                    try {
                        selectedDate.setTime(dateFormat.parse(data.getEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        selectedDate.setTimeInMillis(startDate.getTimeInMillis() + 1000 * 3600 * 24);
                    }
                }
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                setMinToZero(endDate);
                setupSelectCalendar(selectedDate, endDate, startDate);

                DialogUtil.showTimePicker(InitCouponActivity.this, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setEndTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, selectedDate, startDate, endDate);
            }
        });
        mBinding.llFoodContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the current food id so the picker can show what is already chosen; the
                // pick comes back under RC_FOOD.
                SelectFoodActivity.start(InitCouponActivity.this, data.getContentData().getSubId(), RC_FOOD);

            }
        });
        mBinding.llPackageContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The group-buy list for this business returns its choice under RC_PACKAGE.
                GroupBuyListActivity.start(InitCouponActivity.this, DataUtil.getBusinessId(), RC_PACKAGE);
            }
        });

        mBinding.tvInitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The type checks read the checked buttons rather than couponType, though the two
                // match once the listener is attached.
                switch (mBinding.rgCouponType.getCheckedRadioButtonId()) {
                    case R.id.rb_daijinquan:
                        // The fixed buttons overwrite the amount. The custom button keeps whatever
                        // amount is stored, which can be a food price written by onActivityResult,
                        // because voucher and food share one amount field.
                        switch (mBinding.rgDaijinquanContent.getCheckedRadioButtonId()) {
                            case R.id.rb_five_yuan:
                                data.getContentData().setAmount(5);
                                break;

                            case R.id.rb_ten_yuan:
                                data.getContentData().setAmount(10);
                                break;

                            case R.id.rb_fifteen_yuan:
                                data.getContentData().setAmount(15);
                                break;

                            case R.id.rb_custom_yuan:
                                if (data.getContentData().getAmount() == 0) {
                                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "自定义无门槛代金券金额输入错误～");
                                    return;
                                }
                                break;
                        }
                        break;

                    case R.id.rb_food:
                        if (data.getContentData().getSubId() == 0) {
                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "请选择菜品～");
                            return;
                        }
                        break;

                    case R.id.rb_package:
                        if (data.getContentData().getGroupBuyId() == 0) {
                            CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "请选择一种团购券～");
                            return;
                        }
                        break;

                    case R.id.rb_custom:
                        if (TextUtils.isEmpty(data.getContentData().getName())) {
                            showErrorDialog("券名称为空～");
                            return;
                        }
                        String content = data.getContentData().getContent();
                        // Length is measured before trimming: an all-space string fails, and so
                        // does any content longer than 50 characters. For example, 51 characters
                        // fails and 50 passes.
                        if (TextUtils.isEmpty(content.trim()) || content.length() > 50) {
                            showErrorDialog("券内容长度超出限制～");
                            return;
                        }
                        break;

                }

                // -1 records "nothing checked". It is reported only after the time and count
                // checks, so those errors appear first.
                switch (mBinding.rgWithOtherDiscount.getCheckedRadioButtonId()) {
                    case R.id.rb_yes:
                        data.setIsEnjoyOtherBen(1);
                        break;

                    case R.id.rb_no:
                        data.setIsEnjoyOtherBen(0);
                        break;

                    default:
                        data.setIsEnjoyOtherBen(-1);
                        break;
                }

                try {
                    // Times are compared in epoch milliseconds. Equal times pass, and any negative
                    // difference is an error.
                    if (dateFormat.parse(data.getSendEndTime()).getTime() - dateFormat.parse(data.getSendStartTime()).getTime() < 0) {
                        showErrorDialog("券派发结束时间不能早于开始时间～");
                        return;
                    }
                    // The long suffix keeps the product out of int range: 30 × 86,400,000 =
                    // 2,592,000,000, which is above Integer.MAX_VALUE. A gap of exactly 30 days
                    // passes.
                    if (dateFormat.parse(data.getSendEndTime()).getTime() - dateFormat.parse(data.getSendStartTime()).getTime() > 30 * 86400000L) {
                        showErrorDialog("券派发开始时间和结束时间的间隔不超过30天～");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    // Reached when either send field still holds its placeholder or other
                    // unparsable text.
                    showErrorDialog("券派发开始时间或结束时间未选择～");
                    return;
                }
                if (data.getSendNum() <= 0) {
                    showErrorDialog("券派发数量输入异常～");
                    return;
                }
                if (data.getLimitOnceUse() <= 0) {
                    showErrorDialog("券领取数量输入异常～");
                    return;
                }
                try {
                    // Same checks for the validity period, with a 365-day limit: 365 × 86,400,000
                    // = 31,536,000,000 ms.
                    if (dateFormat.parse(data.getEndTime()).getTime() - dateFormat.parse(data.getStartTime()).getTime() < 0) {
                        showErrorDialog("券有效期输入错误～");
                        return;
                    }
                    if (dateFormat.parse(data.getEndTime()).getTime() - dateFormat.parse(data.getStartTime()).getTime() > 365 * 86400000L) {
                        showErrorDialog("券有效期不超过365天～");
                        return;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    showErrorDialog("券有效期未选择～");
                    return;
                }
                if (data.getIsEnjoyOtherBen() == -1) {
                    showErrorDialog("请选择是否同享店内其他优惠～");
                    return;
                }
                // The content object travels inside the body as a JSON string built with the
                // project's default Gson setup.
                data.setCouponContent(GsonHelper.generateDefaultGson().toJson(data.getContentData()));
                // 13 is the request code that onActivityResult handles by closing this screen when
                // the result is RESULT_OK.
                CouponPreviewActivity.start(InitCouponActivity.this, data, 13);
            }
        });
    }

    /**
     * Clamps the picker range in place. The selection is raised to the lower bound if it falls
     * before it. If the upper bound then lies before the selection, the bound is moved to 100
     * years after the selection, so a saved end earlier than now still gives a usable range.
     */
    private void setupSelectCalendar(Calendar selectedDate, Calendar endDate, Calendar startDate) {
        if (startDate.after(selectedDate)) {
            selectedDate.setTime(startDate.getTime());
        }
        if (endDate.before(selectedDate)) {
            endDate.setTime(selectedDate.getTime());
            endDate.add(Calendar.YEAR, 100);
        }
    }

    /**
     * Seconds and milliseconds are left as they are; only the minute is set to zero.
     */
    private void setMinToZero(Calendar calendar) {
        if (calendar.get(Calendar.MINUTE) != 0) {
            calendar.set(Calendar.MINUTE, 0);
        }
    }


    @Override
    protected Class<ChatViewModel> getViewModelClass() {
        return ChatViewModel.class;
    }

    private void setupSelectDate() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RC_PACKAGE:
                    if (data != null) {
                        // A group-buy pick fills the id, name and image in the content and updates
                        // the label directly, without rebinding.
                        com.belrelor.mddmerchant.entity.Package inPackage = data.getParcelableExtra(EXTRA_PACKAGE);
                        this.data.getContentData().setGroupBuyId(inPackage.getId());
                        this.data.getContentData().setName(inPackage.getGroupName());
                        this.data.getContentData().setPackageImage(inPackage.getGroupImg());
                        mBinding.tvPackage.setText(inPackage.getGroupName());
                    }
                    break;

                case RC_FOOD:
                    if (data != null) {
                        // A food pick fills the name and id, and sets the amount from the price
                        // text; for example "12.5" becomes 12.5.
                        Food food = data.getParcelableExtra(EXTRA_FOOD);
                        mBinding.tvFood.setText(food.getFoodName());
                        this.data.getContentData().setName(food.getFoodName());
                        this.data.getContentData().setSubId(food.getId());
                        this.data.getContentData().setAmount(Double.parseDouble(food.getFoodPrice()));
                    }
                    break;

                // The preview returned RESULT_OK, so this form is finished as well.
                case 13:
                    finish();
                    break;

                default:
                    break;
            }
        }
    }

    private void setupRadioButton(RadioButton button) {
        // setCompoundDrawables draws nothing unless bounds are set, so each drawable is sized to
        // 15dp square first and then placed at the left with 4dp padding.
        Drawable drawable = getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0,
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp),
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        button.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        button.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * Launches without a result and passes the body under EXTRA_BODY, which initIntentData
     * requires.
     */
    public static void start(Context context, CouponCreateBody data) {
        Intent starter = new Intent(context, InitCouponActivity.class);
        starter.putExtra(EXTRA_BODY, data);
        context.startActivity(starter);
    }
}
