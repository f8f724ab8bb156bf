/*
 * Fills the form from the passed item, or from a default one when creating. Dates are kept as
 * start-of-day millis fields and hours as HH:mm text. On preview, collect validates every field
 * and writes it back into an item, which is pushed as OnlinePayPreviewFragment through
 * OnActivityInteract. Week days and free services are stored as 1-based box positions joined by
 * "_", for example "1_3_5". When editing, collect writes into the same item object it was given;
 * when creating, it makes a new one.
 */
package com.belrelor.mddmerchant.activity.onlinepay.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.onlinepay.entity.OnlinePayItem;
import com.belrelor.mddmerchant.databinding.FragmentOnlinePayCreateEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.OnlinePayViewModel;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * Form of one online-pay discount: discount (折), valid dates, weekdays and hours of use, scope,
 * holidays, sharing with other offers, use limit and free services. "Preview" pushes
 * OnlinePayPreviewFragment, which publishes (id 0) or saves the item.
 */
public class OnlinePayCreateEditFragment extends BaseDataBindingFragment<FragmentOnlinePayCreateEditBinding, OnlinePayViewModel> {
    private static final String ARG_DATA = "data";
    /**
     * Indexed 0 to 6 like weekBoxes; the stored code for index i is i + 1.
     */
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    /**
     * Null when creating a new discount; otherwise the item being edited, which collect updates in
     * place.
     */
    private OnlinePayItem data;
    private OnActivityInteract interacter;
    /**
     * Start-of-day epoch millis of the first valid day. 0 means unset and fails validation.
     */
    private long startTime;
    /**
     * Start-of-day epoch millis of the last valid day, under the same rules as startTime.
     */
    private long endTime;
    /**
     * Position matters: box i stands for weekday code i + 1, from Monday at 0 to Sunday at 6.
     */
    private CheckBox[] weekBoxes;
    /**
     * Box i stands for free-service code i + 1.
     */
    private CheckBox[] serviceBoxes;

    /**
     * data null creates a new discount, otherwise that discount is edited.
     */
    public static OnlinePayCreateEditFragment newInstance(OnlinePayItem data) {
        OnlinePayCreateEditFragment fragment = new OnlinePayCreateEditFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_DATA, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected Class<OnlinePayViewModel> getViewModelClass() {
        return OnlinePayViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_online_pay_create_edit;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            data = getArguments().getParcelable(ARG_DATA);
        }
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        mBinding.header.setCenterText(getString(data == null ? R.string.preferential_create : R.string.preferential_change));
        mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requireActivity().onBackPressed();
            }
        });
        weekBoxes = new CheckBox[]{mBinding.cbWeek1, mBinding.cbWeek2, mBinding.cbWeek3, mBinding.cbWeek4,
                mBinding.cbWeek5, mBinding.cbWeek6, mBinding.cbWeek7};
        serviceBoxes = new CheckBox[]{mBinding.cbService1, mBinding.cbService2, mBinding.cbService3, mBinding.cbService4};
        // A new discount starts from defaultItem, so the form is never filled from null.
        fill(data != null ? data : defaultItem());

        mBinding.tvStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(true);
            }
        });
        mBinding.tvEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(false);
            }
        });
        mBinding.tvUseTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(mBinding.tvUseTimeStart);
            }
        });
        mBinding.tvUseTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickTime(mBinding.tvUseTimeEnd);
            }
        });
        mBinding.tvPreview.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                OnlinePayItem item = collect();
                if (item != null && interacter != null) {
                    interacter.addFragment(OnlinePayPreviewFragment.newSubmitInstance(item));
                }
            }
        });
    }

    /**
     * Defaults for a new discount: pay type 1, scope 0, holiday use 1, share-other 0, every
     * weekday, and 00:00-23:59. It is valid from today 00:00 to the same day next month.
     * Calendar.add clamps the month end, so a start of Jan 31 ends on Feb 28 or 29.
     */
    private OnlinePayItem defaultItem() {
        OnlinePayItem item = new OnlinePayItem();
        item.setPayType(1);
        item.setUseScope(0);
        item.setHolidaysUseStatus(1);
        item.setIsShareOther(0);
        item.setUseWeek("1_2_3_4_5_6_7");
        item.setUseTime("00:00-23:59");
        Calendar calendar = Calendar.getInstance();
        item.setStartTime(startOfDay(calendar.getTimeInMillis()));
        calendar.add(Calendar.MONTH, 1);
        item.setEndTime(startOfDay(calendar.getTimeInMillis()));
        return item;
    }

    /**
     * Copies the item into the widgets and the date fields. Later date changes live only in
     * startTime and endTime until collect writes them back.
     */
    private void fill(OnlinePayItem item) {
        mBinding.etPayContent.setText(item.getPayContent());
        startTime = item.getStartTime();
        endTime = item.getEndTime();
        mBinding.tvStartDate.setText(item.getStartTimeStr());
        mBinding.tvEndDate.setText(item.getEndTimeStr());
        for (int i = 0; i < weekBoxes.length; i++) {
            weekBoxes[i].setChecked(item.isWeekDayCheck(i + 1));
        }
        String useTime = item.getUseTime();
        // "09:00-21:30" splits at the first '-' into "09:00" and "21:30". Without a '-', the
        // separate start and end fields are used instead.
        if (!TextUtils.isEmpty(useTime) && useTime.contains("-")) {
            mBinding.tvUseTimeStart.setText(useTime.substring(0, useTime.indexOf('-')));
            mBinding.tvUseTimeEnd.setText(useTime.substring(useTime.indexOf('-') + 1));
        } else {
            mBinding.tvUseTimeStart.setText(item.getUseStartTime());
            mBinding.tvUseTimeEnd.setText(item.getUseEndTime());
        }
        mBinding.swUseScope.setChecked(item.isScopeAll());
        mBinding.swHoliday.setChecked(item.getHolidayUse());
        mBinding.swShareOther.setChecked(item.getWithOtherDiscount());
        mBinding.etUseNum.setText(item.getUseNumStr());
        // Wrapping the codes in underscores makes each match whole. For example, "1_3" becomes
        // "_1_3_", which ticks boxes 1 and 3 but not a code such as "13".
        String services = item.getProdFreeServices() == null ? "" : "_" + item.getProdFreeServices() + "_";
        for (int i = 0; i < serviceBoxes.length; i++) {
            serviceBoxes[i].setChecked(services.contains("_" + (i + 1) + "_"));
        }
    }

    /**
     * The form as an item, or null after telling the user what is missing.
     */
    private OnlinePayItem collect() {
        String payContent = mBinding.etPayContent.getText().toString().trim();
        // An unparsable input becomes -1, so it fails the range check below instead of throwing.
        double discount;
        try {
            discount = Double.parseDouble(payContent);
        } catch (NumberFormatException e) {
            discount = -1;
        }
        // The discount must lie strictly between 0 and 10. "8.5" passes, while "0", "10" and "abc"
        // fail.
        if (discount <= 0 || discount >= 10) {
            showErrorDialog(getString(R.string.preferential_pay_content_tip));
            return null;
        }
        // Both dates must be set, and the end may equal the start, allowing a one-day offer, but
        // not come before it.
        if (startTime == 0 || endTime == 0 || endTime < startTime) {
            showErrorDialog(getString(R.string.preferential_use_date_tip));
            return null;
        }
        StringBuilder week = new StringBuilder();
        StringBuilder weekDisplay = new StringBuilder();
        for (int i = 0; i < weekBoxes.length; i++) {
            if (weekBoxes[i].isChecked()) {
                // A separator is added only between entries. Boxes 1, 3 and 5 give "1_3_5" and
                // 周一、周三、周五.
                week.append(week.length() > 0 ? "_" : "").append(i + 1);
                weekDisplay.append(weekDisplay.length() > 0 ? "、" : "").append(WEEK_NAMES[i]);
            }
        }
        if (week.length() == 0) {
            showErrorDialog(getString(R.string.preferential_use_week_tip));
            return null;
        }
        String useStart = mBinding.tvUseTimeStart.getText().toString();
        String useEnd = mBinding.tvUseTimeEnd.getText().toString();
        // Zero-padded 24-hour HH:mm strings sort like times, so a plain string compare works:
        // "09:00" < "21:30". Equal or reversed times are rejected, which also rules out a range
        // that crosses midnight.
        if (TextUtils.isEmpty(useStart) || TextUtils.isEmpty(useEnd) || useStart.compareTo(useEnd) >= 0) {
            showErrorDialog(getString(R.string.preferential_use_time_tip));
            return null;
        }
        String useNum = mBinding.etUseNum.getText().toString().trim();
        // An empty use limit is accepted. Otherwise only digits pass, so "-1" or "2.5" is
        // rejected.
        if (!TextUtils.isEmpty(useNum) && !TextUtils.isDigitsOnly(useNum)) {
            showErrorDialog("请输入正确的使用次数～");
            return null;
        }
        StringBuilder services = new StringBuilder();
        for (int i = 0; i < serviceBoxes.length; i++) {
            if (serviceBoxes[i].isChecked()) {
                services.append(services.length() > 0 ? "_" : "").append(i + 1);
            }
        }
        // When editing, the fields of data are overwritten in place rather than copied.
        OnlinePayItem item = data != null ? data : new OnlinePayItem();
        item.setPayType(1);
        item.setPayContent(payContent);
        // The title is the discount text plus 折, for example "8.5折".
        item.setFirstTitle(payContent + "折");
        item.setStartTime(startTime);
        item.setEndTime(endTime);
        item.setUseWeek(week.toString());
        item.setUseWeekDisplay(weekDisplay.toString());
        item.setUseTime(useStart + "-" + useEnd);
        item.setUseStartTime(useStart);
        item.setUseEndTime(useEnd);
        // The switch mappings differ. Scope checked stores 0, holiday checked stores 1, and
        // share-other checked stores 0. fill reads them back through isScopeAll, getHolidayUse and
        // getWithOtherDiscount.
        item.setUseScope(mBinding.swUseScope.isChecked() ? 0 : 1);
        item.setHolidaysUseStatus(mBinding.swHoliday.isChecked() ? 1 : 0);
        item.setIsShareOther(mBinding.swShareOther.isChecked() ? 0 : 1);
        item.setUseNumStr(useNum);
        item.setProdFreeServices(services.toString());
        return item;
    }

    /**
     * Opens the picker at the current start or end date, or at now when that date is unset. The
     * picked date is cut to start of day before it is stored and shown as yyyy-MM-dd.
     */
    private void pickDate(final boolean isStart) {
        Calendar selected = Calendar.getInstance();
        long current = isStart ? startTime : endTime;
        if (current != 0) {
            selected.setTimeInMillis(current);
        }
        DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                long day = startOfDay(date.getTime());
                if (isStart) {
                    startTime = day;
                    mBinding.tvStartDate.setText(TimeUtils.millis2String(day, "yyyy-MM-dd"));
                } else {
                    endTime = day;
                    mBinding.tvEndDate.setText(TimeUtils.millis2String(day, "yyyy-MM-dd"));
                }
            }
        }, new boolean[]{true, true, true, false, false, false}, selected, Calendar.getInstance(), null);
    }

    /**
     * Presets the picker from the field's HH:mm text when there is any. It shows only hours and
     * minutes and writes the pick back as HH:mm.
     */
    private void pickTime(final TextView target) {
        Calendar selected = Calendar.getInstance();
        String text = target.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            selected.setTime(TimeUtils.string2Date(text, "HH:mm"));
        }
        DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                target.setText(TimeUtils.date2String(date, "HH:mm"));
            }
        }, new boolean[]{false, false, false, true, true, false}, selected, null, null);
    }

    /**
     * Returns midnight of the given instant in the default time zone. An instant at 14:30 becomes
     * 00:00:00.000 of the same day, so dates compare by day alone.
     */
    private static long startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Fails fast with a RuntimeException when the host activity does not implement
     * OnActivityInteract.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnActivityInteract) {
            interacter = (OnActivityInteract) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnActivityInteract");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the reference so the fragment holds no activity after it is detached.
        interacter = null;
    }

    /**
     * Implemented by the host activity to push the preview fragment.
     */
    public interface OnActivityInteract {
        void addFragment(BaseDataBindingFragment fragment);
    }
}
