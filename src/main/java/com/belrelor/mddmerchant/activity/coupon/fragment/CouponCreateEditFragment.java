/*
 * Builds the create/edit coupon form from a coupon body passed in the arguments. The user picks a
 * coupon type, the content, and send and validity times. initStaticData copies the parcelled
 * CouponCreateBody into the data field and clears its four time strings. initStaticView then binds
 * that object and wires every control so that each choice writes back into it and rebinds. The
 * submit button validates the collected fields, serializes the content object to JSON and, for
 * food and group-buy coupons, first checks through the view model that the chosen item still
 * exists. Only then does it open the preview screen, and an OK result from the preview pops this
 * screen.
 */
package com.belrelor.mddmerchant.activity.coupon.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.utils.CheckBoxListUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.coupon.activity.CouponPreviewActivity;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.activity.vegetable.entity.FoodLibrary;
import com.belrelor.mddmerchant.databinding.FragmentCouponCreateEditBinding;
import com.belrelor.mddmerchant.entity.CouponCreateBody;
import com.belrelor.mddmerchant.model.viewmodel.CouponViewModel;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A simple {@link BaseDataBindingFragment} subclass.
 * Use the {@link CouponCreateEditFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class CouponCreateEditFragment extends BaseDataBindingFragment<FragmentCouponCreateEditBinding, CouponViewModel> {

    /**
     * Bundle key under which newInstance stores the coupon body and initStaticData reads it back.
     */
    private static final String ARG_DATA = "arg_data";
    /**
     * The single mutable coupon model that every listener edits and rebinds. It is null until
     * initStaticData has run.
     */
    private CouponCreateBody data;

    /**
     * Keeps the four coupon-type check boxes mutually exclusive and reports which one is checked.
     * The submit handler switches on its checked id.
     */
    private CheckBoxListUtils couponTypeCheckHandler;

    /**
     * Host activity callback, set in onAttach and cleared in onDetach. It is used to push the
     * dish-selection fragment.
     */
    private OnFragmentInteractionListener mListener;

    public CouponCreateEditFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment CouponCreateEditFragment.
     */
    public static CouponCreateEditFragment newInstance(CouponCreateBody couponCreateBody) {
        // Arguments are the only way the coupon body reaches the fragment, so it must be built
        // here for initStaticData to find data.
        CouponCreateEditFragment fragment = new CouponCreateEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, couponCreateBody);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
            // The business id comes from DataUtil as a long and is narrowed to int for the body.
            data.setBusinessId((int) DataUtil.getBusinessId());
            // All four time strings are cleared, so every picker opens with the current time as
            // its default. Submit will not pass validation until each time has been picked again.
            data.setSendEndTime(null);
            data.setSendStartTime(null);
            data.setStartTime(null);
            data.setEndTime(null);
        }
    }

    /**
     * Expects data to be set already, which holds only when the fragment was created through
     * newInstance. The order matters: controls are configured first, then the model is bound, then
     * the initial type and amount are selected, and the listeners are attached last.
     */
    @Override
    protected void initStaticView(Bundle savedInstanceState) {

        //设置Fragment
        CouponSelectGroupBuyFragment couponSelectGroupBuyFragment = CouponSelectGroupBuyFragment.newInstance(data.getCouponType() == 3 ? data.getContentData().getId() : data.getContentData().getGroupBuyId());
        // The embedded group-buy chooser gets the preselected id. For a type-3 coupon that is the
        // content id; for any other type it is groupBuyId.
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.fl_select_group_buy, couponSelectGroupBuyFragment);
        transaction.commit();

        // Shared by all four pickers and by submit validation. The pattern has an unpadded month
        // and day and 24-hour hours and minutes, and stored time strings must match it to parse.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy.M.d HH:mm");

        // The array order sets the indexes used by setCheckByIndex below: 0 voucher, 1 food, 2
        // group buy, 3 custom.
        CheckBox[] checkBoxes = new CheckBox[]{mBinding.cbVouchers, mBinding.cbFood, mBinding.cbGroupBuy, mBinding.cbCustom};
        // The food labels insert the project's dish-type word from DataUtil into three string
        // resources.
        mBinding.cbFood.setText(getString(R.string.coupon_food_type_name, DataUtil.getProjectDishTypeStr()));
        mBinding.tvFoodTips.setText(getString(R.string.coupon_food_type_create_tips, DataUtil.getProjectDishTypeStr()));
        mBinding.tvFoodTitle.setText(getString(R.string.coupon_food_content_select_title, DataUtil.getProjectDishTypeStr()));

        couponTypeCheckHandler = new CheckBoxListUtils(checkBoxes);
        for (CheckBox checkBox : checkBoxes) {
            setupRadioButton(checkBox);
        }
        // Assumes every child of the voucher amount group is a RadioButton, because the cast fails
        // otherwise.
        for (int i = 0; i < mBinding.rgDaijinquanContent.getChildCount(); i++) {
            RadioButton radioButton = (RadioButton) mBinding.rgDaijinquanContent.getChildAt(i);
            setupRadioButton(radioButton);
        }
        // The switch shows "on" when isEnjoyOtherBen is 0. Submit maps it back the same way, so
        // checked gives 0 and unchecked gives 1.
        mBinding.swWithOtherDiscount.setChecked(data.getIsEnjoyOtherBen() == 0);


        mBinding.setData(data);

        // Maps the incoming coupon type to a check-box index. Types 3 and 2 also copy the item
        // fields into the names the form binds to. Any value outside 1 to 4 leaves no box checked.
        switch (data.getCouponType()) {
            case 1:
                couponTypeCheckHandler.setCheckByIndex(0);
                break;
            case 3:
                // For group buy, the content id becomes groupBuyId, and the group name, price and
                // image become the package name, amount and image.
                data.getContentData().setGroupBuyId(data.getContentData().getId());
                data.getContentData().setName(data.getContentData().getGroupName());
                data.getContentData().setPackageAmount(data.getContentData().getGroupPrice());
                data.getContentData().setPackageImage(data.getContentData().getGroupImg());
                couponTypeCheckHandler.setCheckByIndex(2);
                break;
            case 2:
                // For food, the content id becomes subId, which is the field that submit
                // validation and the dish picker read.
                int id = data.getContentData().getId();
                mBinding.tvFood.setText(data.getCouponName());
                data.getContentData().setSubId(id);
                data.getContentData().setName(data.getContentData().getFoodName());
                data.getContentData().setFoodAmount(data.getContentData().getFoodPrice());
                couponTypeCheckHandler.setCheckByIndex(1);
                break;
            case 4:
                couponTypeCheckHandler.setCheckByIndex(3);
                break;
        }
        // Whole-number amounts map to a preset button and fractional ones go to -1 and the custom
        // button. For example, 10.0 casts to 10 and checks ten, 7.5 gives -1 and checks custom,
        // and 20.0 falls to default and also checks custom.
        switch (data.getContentData().getAmount() == (int) data.getContentData().getAmount() ? (int) data.getContentData().getAmount() : -1) {
            // An amount of 0 means none has been set, so the form defaults to the 5 preset and
            // rebinds so the bound fields show it.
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

        // Runs whenever the view model publishes a chosen group buy. The group fields and the
        // package fields are both filled from it, and an empty photo list becomes an empty image
        // string.
        mViewModel.groupBuyLiveData.observe(this, new Observer<GroupBuy>() {
            @Override
            public void onChanged(GroupBuy groupBuy) {
                data.getContentData().setGroupBuyId(groupBuy.getId());
                List<String> imgs = groupBuy.getGroupPhotoList();
                data.getContentData().setGroupImg(CollectionUtils.isEmpty(imgs) ? "" : imgs.get(0));
                data.getContentData().setGroupName(groupBuy.getGroupName());
                data.getContentData().setGroupPrice(String.valueOf(groupBuy.getGroupPrice()));

                data.getContentData().setPackageAmount(String.valueOf(groupBuy.getGroupPrice()));
                data.getContentData().setPackageImage(CollectionUtils.isEmpty(imgs) ? "" : imgs.get(0));
                mBinding.setData(data);
            }
        });

        // Registered after the initial selection above. From here on, each user change of type
        // writes the matching type code 1 to 4 and rebinds so the layout can follow it.
        couponTypeCheckHandler.setCheckChangeListener(new CheckBoxListUtils.OnCheckChangeListener() {
            @Override
            public void onCheckChange(CheckBox nowCheckedBox) {
                switch (nowCheckedBox.getId()) {
                    case R.id.cb_vouchers:
                        data.setCouponType(1);
                        break;
                    case R.id.cb_food:
                        data.setCouponType(2);
                        break;
                    case R.id.cb_group_buy:
                        data.setCouponType(3);
                        break;
                    case R.id.cb_custom:
                        data.setCouponType(4);
                        break;
                }
                mBinding.setData(data);
            }
        });

        // Send-start picker. The lower bound is the stored send start, or now; the upper bound is
        // the stored send end, or now plus 100 years. The dialog opens at the current hour.
        mBinding.tvSendStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                if (!StringUtils.isEmpty(data.getSendStartTime())) {
                    try {
                        // A failed parse keeps the lower bound at now.
                        startDate.setTimeInMillis(dateFormat.parse(data.getSendStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                if (StringUtils.isEmpty(data.getSendEndTime())) {
                    endDate.add(Calendar.YEAR, 100);
                } else {
                    try {
                        endDate.setTimeInMillis(dateFormat.parse(data.getSendEndTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.add(Calendar.YEAR, 100);
                    }
                }
                // Minutes are zeroed on all three calendars because the picker shows year, month,
                // day and hour only.
                setMinToZero(startDate);
                setMinToZero(selectedDate);
                setMinToZero(endDate);
                // Raises the lower bound to now when a stored start lies in the past, so an
                // earlier hour cannot be picked.
                setupSelectCalendar(startDate, endDate, selectedDate);
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setSendStartTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, startDate, selectedDate, endDate);
            }
        });

        // Send-end picker. Here the local named endDate acts as the picker's lower bound and
        // startDate as its upper bound, as the argument order of setupSelectCalendar and
        // showTimePicker shows.
        mBinding.tvSendEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                if (!StringUtils.isEmpty(data.getSendStartTime())) {
                    try {
                        // The reference point is the stored send start, or now when none is set or
                        // parsing fails.
                        selectedDate.setTimeInMillis(dateFormat.parse(data.getSendStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                // The upper bound is the reference point plus 100 years.
                startDate.setTime(selectedDate.getTime());
                startDate.add(Calendar.YEAR, 100);
                Calendar endDate = Calendar.getInstance();
                if (StringUtils.isEmpty(data.getSendEndTime())) {
                    // With no stored end, the lower bound is one day after the reference point;
                    // 24*60*60*1000 is 86,400,000 ms, which fits in an int.
                    endDate.setTimeInMillis(selectedDate.getTimeInMillis() + 24 * 60 * 60 * 1000);
                } else {
                    try {
                        endDate.setTime(dateFormat.parse(data.getSendEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.setTimeInMillis(selectedDate.getTimeInMillis() + 24 * 60 * 60 * 1000);
                    }
                }
                setMinToZero(endDate);
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                // With the roles swapped, this raises the lower bound to the send start if the
                // start is later than it.
                setupSelectCalendar(endDate, startDate, selectedDate);
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setSendEndTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, endDate, selectedDate, startDate);
            }
        });

        // Validity-start picker. It follows the same bounds logic as the send-start picker but
        // applies it to startTime and endTime.
        mBinding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                if (!StringUtils.isEmpty(data.getStartTime())) {
                    try {
                        startDate.setTimeInMillis(dateFormat.parse(data.getStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                Calendar endDate = Calendar.getInstance();
                if (StringUtils.isEmpty(data.getEndTime())) {
                    endDate.add(Calendar.YEAR, 100);
                } else {
                    try {
                        endDate.setTimeInMillis(dateFormat.parse(data.getEndTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.add(Calendar.YEAR, 100);
                    }
                }

                Calendar selectedDate = Calendar.getInstance();
                setMinToZero(startDate);
                setMinToZero(selectedDate);
                setMinToZero(endDate);
                setupSelectCalendar(startDate, endDate, selectedDate);
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setStartTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, startDate, selectedDate, endDate);
            }
        });

        // Validity-end picker. It mirrors the send-end picker, with startTime as the reference
        // point and the lower bound one day later by default.
        mBinding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar startDate = Calendar.getInstance();
                Calendar selectedDate = Calendar.getInstance();
                if (!StringUtils.isEmpty(data.getStartTime())) {
                    try {
                        selectedDate.setTimeInMillis(dateFormat.parse(data.getStartTime()).getTime());
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
                startDate.setTime(selectedDate.getTime());
                startDate.add(Calendar.YEAR, 100);
                Calendar endDate = Calendar.getInstance();
                if (StringUtils.isEmpty(data.getEndTime())) {
                    endDate.setTimeInMillis(selectedDate.getTimeInMillis() + 24 * 60 * 60 * 1000);
                } else {
                    try {
                        endDate.setTime(dateFormat.parse(data.getEndTime()));
                    } catch (ParseException e) {
                        e.printStackTrace();
                        endDate.setTimeInMillis(selectedDate.getTimeInMillis() + 24 * 60 * 60 * 1000);
                    }
                }
                setMinToZero(endDate);
                setMinToZero(selectedDate);
                setMinToZero(startDate);
                setupSelectCalendar(endDate, startDate, selectedDate);
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        data.setEndTime(dateFormat.format(date));
                        mBinding.setData(data);
                    }
                }, new boolean[]{true, true, true, true, false, false}, endDate, selectedDate, startDate);
            }
        });

        // Asks the host to push the dish chooser, preselecting the current subId. The chosen dish
        // comes back through setNewFood.
        mBinding.llFoodContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.addNewFragment(CouponSelectProjectDishFragment.newInstance(data.getContentData().getSubId()));
                }
            }
        });

        mBinding.tvInitCoupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Per-type checks come first. Each failure shows a dialog and returns before any
                // shared check runs.
                switch (couponTypeCheckHandler.getCheckId()) {
                    case R.id.cb_vouchers:
                        // A custom amount still at 0 is rejected. The model amount only changes
                        // from 0 through the bound edit field or the presets, and the presets set
                        // it just below.
                        if (mBinding.rgDaijinquanContent.getCheckedRadioButtonId() == R.id.rb_custom_yuan && data.getContentData().getAmount() == 0) {
                            CommonDialogUtil.showFailInfoDialog(getChildFragmentManager(), "自定义无门槛代金券金额输入错误～");
                            return;
                        }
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
                                // A custom amount is taken from the raw edit-text string through
                                // setAmountStr, not from the numeric amount.
                                data.getContentData().setAmountStr(mBinding.etCustomYuan.getText().toString());
                                break;
                        }
                        break;
                    case R.id.cb_group_buy:
                        // A groupBuyId of 0 means no group buy has been chosen through the
                        // embedded chooser or the initial data.
                        if (data.getContentData().getGroupBuyId() == 0) {
                            CommonDialogUtil.showFailInfoDialog(getChildFragmentManager(), "请选择一种团购券～");
                            return;
                        }
                        break;
                    case R.id.cb_food:
                        if (data.getContentData().getSubId() == 0) {
                            CommonDialogUtil.showFailInfoDialog(getChildFragmentManager(), "请选择菜品～");
                            return;
                        }
                        break;
                    case R.id.cb_custom:
                        // A custom coupon needs a name of 1 to 20 characters. StringUtils.length
                        // counts null as 0, but the empty check has already returned by then.
                        String name = data.getContentData().getName();
                        if (TextUtils.isEmpty(name)) {
                            showErrorDialog("券名称为空～");
                            return;
                        } else if (StringUtils.length(name) > 20) {
                            showErrorDialog("券名称长度不能超过20～");
                            return;
                        }
                        String couponDesc = data.getContentData().getContent();
                        // Content is optional, but when present it may not exceed 50 characters.
                        if (!TextUtils.isEmpty(couponDesc) && couponDesc.length() > 50) {
                            showErrorDialog("券内容长度超出限制～");
                            return;
                        }

                        break;
                }

                // Written before the remaining checks so the model reflects the switch whether or
                // not validation passes.
                data.setIsEnjoyOtherBen(mBinding.swWithOtherDiscount.isChecked() ? 0 : 1);

                try {
                // If either send time fails to parse, the catch shows one dialog and stops
                // submission.
                if (dateFormat.parse(data.getSendEndTime()).getTime() - dateFormat.parse(data.getSendStartTime()).getTime() < 0) {
                        showErrorDialog("券派发结束时间不能早于开始时间～");
                    return;
                }
                // The 30-day limit is 30*24*60*60*1000L = 2,592,000,000 ms. The int product
                // 2,592,000 is widened to long by the final 1000L, so it does not overflow.
                if (dateFormat.parse(data.getSendEndTime()).getTime() - dateFormat.parse(data.getSendStartTime()).getTime() > 30 * 24 * 60 * 60 * 1000L) {
                        showErrorDialog("券派发开始时间和结束时间的间隔不超过30天～");
                    return;
                }
                } catch (ParseException e) {
                    e.printStackTrace();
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
                // Parses all four times again; the two validity strings also take part in the
                // validity calculations below.
                long couponSendStart = dateFormat.parse(data.getSendStartTime()).getTime();
                long couponSendEnd = dateFormat.parse(data.getSendEndTime()).getTime();
                long couponUseEnd = dateFormat.parse(data.getEndTime()).getTime();
                long couponUseStart = dateFormat.parse(data.getStartTime()).getTime();
                    // Validity length is end minus start, which must not be negative.
                    long couponValid = dateFormat.parse(data.getEndTime()).getTime() - dateFormat.parse(data.getStartTime()).getTime();
                    if (couponValid < 0) {
                        showErrorDialog("券有效期输入错误～");
                        return;
                    }
                    // The 365-day limit is 31,536,000,000 ms, computed in long for the same
                    // overflow reason as the 30-day limit.
                    if (couponValid > 365 * 24 * 60 * 60 * 1000L) {
                        showErrorDialog("券有效期不超过365天～");
                        return;
                    }
                    // The coupon must stay usable at least until distribution ends. For example,
                    // distribution ending at 18:00 with expiry at 12:00 the same day is rejected.
                    if (couponUseEnd < couponSendEnd) {
                        showErrorDialog("券过期时间应当在券派发结束时间之后～");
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

                // The remark is optional and capped at 100 characters.
                if (!TextUtils.isEmpty(data.getOtherRemark()) && data.getOtherRemark().length() > 100) {
                    showErrorDialog("补充说明长度不能超过100～");
                    return;
                }
                // The content object is stored as JSON in couponContent just before leaving, so it
                // carries every field set by the form.
                data.setCouponContent(GsonHelper.generateDefaultGson().toJson(data.getContentData()));
                LiveData<Boolean> liveData;
                // This dispatches on the model's type code, not on the checked box. Types other
                // than 2 and 3 go straight to the preview, while those two first confirm on the
                // server that the chosen item still exists.
                switch (data.getCouponType()) {
                    default:
                        //代金券、自定义券无需检查
                        CouponPreviewActivity.start(CouponCreateEditFragment.this, data, RC_PREVIEW);
                        break;
                    case 3:
                        // Group buy: the preview opens only if the chosen id appears in the
                        // fetched group-buy page; otherwise an error dialog asks the user to
                        // reselect.
                        liveData = checkIfPackageIsExist(data.getContentData().getGroupBuyId());
                        liveData.observe(getActivity(), new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean jumpable) {
                                if (jumpable) {
                                    CouponPreviewActivity.start(CouponCreateEditFragment.this, data, RC_PREVIEW);
                                } else {
                                    showErrorDialog("团购不存在，请重新选择～");
                                }
                            }
                        });
                        break;
                    case 2:
                        // Food: the preview opens only if the chosen dish id is found among all
                        // dishes of all libraries; otherwise a deleted-dish message is shown.
                        liveData = checkIfFoodIsExist(data.getContentData().getSubId());
                        liveData.observe(CouponCreateEditFragment.this, new Observer<Boolean>() {
                            @Override
                            public void onChanged(Boolean jumpable) {
                                if (jumpable) {
                                    CouponPreviewActivity.start(CouponCreateEditFragment.this, data, RC_PREVIEW);
                                } else {
                                    showErrorDialog(getString(R.string.init_coupon_food_del_tips, DataUtil.getProjectDishTypeStr()));
                                }
                            }
                        });
                        break;
                }
            }
        });
    }

    /**
     * Request code for the preview screen, matched in onActivityResult.
     */
    public final static int RC_PREVIEW = 13;

    /**
     * Keeps the picker bounds consistent. The lower bound is raised to the selected time when that
     * is later. If the upper bound then falls before the lower bound, it becomes the lower bound
     * plus 100 years. For example, with lower 10:00, selected 12:00 and upper 11:00, the lower
     * bound becomes 12:00 and the upper bound 12:00 plus 100 years.
     */
    private void setupSelectCalendar(Calendar startDate, Calendar endDate, Calendar selectedDate) {
        if (selectedDate.after(startDate)) {
            startDate.setTime(selectedDate.getTime());
        }
        if (endDate.before(startDate)) {
            endDate.setTime(startDate.getTime());
            endDate.add(Calendar.YEAR, 100);
        }
    }

    /**
     * Clears only the minute field; seconds and milliseconds stay as they were. For example,
     * 14:37:20 becomes 14:00:20.
     */
    private void setMinToZero(Calendar calendar) {
        int minute = calendar.get(Calendar.MINUTE);
        if (minute != 0) {
            calendar.set(Calendar.MINUTE, 0);
        }
    }

    @Override
    protected Class<CouponViewModel> getViewModelClass() {
        return CouponViewModel.class;
    }

    /**
     * Called with the dish picked in the dish chooser. It stores the name, id and price, formatted
     * with the money string, in the content. Unlike the initial food setup, it does not rebind or
     * set the content name.
     */
    public void setNewFood(Food data) {
        mBinding.tvFood.setText(data.getFoodName());
        this.data.getContentData().setFoodName(data.getFoodName());
        this.data.getContentData().setSubId(data.getId());
        this.data.getContentData().setFoodAmount(getString(R.string.money_format, data.getFoodPrice()));
    }

    /**
     * 检查团购是否存在
     */
    private LiveData<Boolean> checkIfPackageIsExist(int groupBuyId) {
        // The result arrives asynchronously. It posts true as soon as a matching id is found in
        // the returned page, and false when none matches or the request fails.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Requests page 1 of the group-buy list, with the page size passed as the string "1"
        // argument, and observes it with the activity as lifecycle owner.
        mViewModel.getGroupBuyPage(getActivity(), 1, String.valueOf(1)).observe(getActivity(), new Observer<Page<GroupBuy>>() {
            @Override
            public void onChanged(Page<GroupBuy> page) {
                if (page.isSuccess()) {
                    for (GroupBuy groupBuy : page.getData()) {
                        if (groupBuy.getId() == groupBuyId) {
                            liveData.postValue(true);
                            return;
                        }
                    }
                }
                liveData.postValue(false);
            }
        });
        return liveData;
    }

    /**
     * 检查菜品是否存在
     */
    private LiveData<Boolean> checkIfFoodIsExist(int foodId) {
        // Two-level lookup: first all food libraries are fetched, then the dishes of every
        // library, and the answer is posted once all dish requests have replied.
        MutableLiveData<Boolean> liveData = new MutableLiveData<>();
        // Collects dishes from every library keyed by id, so a dish that appears in several
        // libraries is counted once.
        final Map<Integer, Food> allFoods = new HashMap<>();
        // A one-element array so the inner anonymous observers can decrement the shared count of
        // outstanding library requests.
        final int[] levelCount = {0};
        mViewModel.getFoodLibPage(getContext()).observe(this, new Observer<Page<FoodLibrary>>() {
            @Override
            public void onChanged(Page<FoodLibrary> typePage) {
                // A failed request or an empty library list posts false at once, because no dish
                // can exist.
                if (!typePage.isSuccess() || typePage.getData().size() == 0) {
                    liveData.postValue(false);
                    return;
                }
                // For example, 3 libraries set the count to 3. Each reply decrements it, and the
                // third reply brings it to 0 and posts the result.
                levelCount[0] = typePage.getData().size();
                for (FoodLibrary library : typePage.getData()) {
                    mViewModel.getFoodByLibId(getActivity(), 1, String.valueOf(library.getId())).observe(getActivity(), new Observer<Page<Food>>() {
                        @Override
                        public void onChanged(Page<Food> foodPage) {
                            levelCount[0]--;
                            // A failed or empty library reply still counts down, so the result is
                            // posted even when some requests fail.
                            if (foodPage.isSuccess() && foodPage.getData() != null) {
                                for (Food food : foodPage.getData()) {
                                    allFoods.put(food.getId(), food);
                                }
                            }
                            if (levelCount[0] == 0) {
                                liveData.postValue(allFoods.containsKey(foodId));
                            }
                        }
                    });
                }
            }
        });
        return liveData;
    }

    /**
     * Gives each check box and radio button the same bg_radio indicator: a 15dp square drawn on
     * the left with 4dp padding before the text.
     */
    private void setupRadioButton(CompoundButton compoundButton) {
        Drawable drawable = getResources().getDrawable(R.drawable.bg_radio);
        drawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp),
                getResources().getDimensionPixelOffset(R.dimen.xxhdpi_15dp));
        compoundButton.setCompoundDrawablePadding(getResources().getDimensionPixelOffset(R.dimen.xxhdpi_4dp));
        compoundButton.setCompoundDrawables(drawable, null, null, null);
    }

    /**
     * The host must implement OnFragmentInteractionListener, so attaching to any other context
     * throws at once.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Only an OK result from the preview request closes this screen through the activity's back
     * handling. Any other result leaves the form as it is.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RC_PREVIEW) {
                getActivity().onBackPressed();
            }
        }
    }

    /**
     * Implemented by the host activity so the fragment can push a child screen such as the dish
     * chooser.
     */
    public interface OnFragmentInteractionListener {
        void addNewFragment(BaseDataBindingFragment fragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon_create_edit;
    }
}
