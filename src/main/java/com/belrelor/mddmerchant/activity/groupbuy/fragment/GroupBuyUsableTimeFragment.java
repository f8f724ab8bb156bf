/*
 * Edits when the group buy can be used: all day or a list of "HH:mm-HH:mm" ranges, and optionally
 * the days it can't be used. Range rows are inflated into a container and sit before its last
 * child, which always stays at the end. Save checks every row and the day choice, and only when
 * all pass writes them into the shared VO and pops the page.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyUsableTimeBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The group buy's usable-time page. A page of GroupBuyCreateEditActivity: all day or the time ranges
 * ("HH:mm-HH:mm", one row of layout_group_buy_usable_time_select_custom each), and the days it can't be used
 * (noUseDate 1 weekends, 2 holidays, 3 both).
 */
public class GroupBuyUsableTimeFragment extends BaseDataBindingFragment<FragmentGroupBuyUsableTimeBinding, GroupBuyViewModel> {
    /**
     * Two-digit 24-hour time, 00:00 to 23:59; "9:00" and "24:00" fail.
     */
    private static final String TIME = "([01]\\d|2[0-3]):[0-5]\\d";
    /**
     * Holds the range rows followed by one fixed last child; loops stop at getChildCount() - 1 to
     * skip it.
     */
    private ViewGroup times;
    private RadioGroup useless;

    @Override
    protected void initStaticData() {

    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        GroupBuyVO vo = mViewModel.getGroupBuyVOMutableLiveData().getValue();
        times = requireView().findViewById(R.id.ll_times);
        useless = requireView().findViewById(R.id.rg_useless);
        RadioGroup way = requireView().findViewById(R.id.rg_time);
        // The listener is set before check so that the first check already shows or hides the
        // ranges.
        way.setOnCheckedChangeListener((group, id) -> times.setVisibility(id == R.id.rb_custom ? View.VISIBLE : View.GONE));
        way.check(vo.getUsableTimeVO().isAllDay() ? R.id.rb_all_day : R.id.rb_custom);
        for (String range : vo.getUsableTimeVO().getTimeRanges()) {
            // "09:00-18:00" splits into "09:00" and "18:00", the two entries addRow reads.
            addRow(range.split("-"));
        }
        // A new row starts with both times empty.
        requireView().findViewById(R.id.tv_add_time).setOnClickListener(v -> addRow("", ""));
        CompoundButton sw = requireView().findViewById(R.id.sw_useless);
        sw.setOnCheckedChangeListener((button, checked) -> useless.setVisibility(checked ? View.VISIBLE : View.GONE));
        sw.setChecked(vo.isUselessTimeChecked());
        // setChecked fires the listener only when the state changes, so visibility is also set
        // directly for the unchanged case.
        useless.setVisibility(sw.isChecked() ? View.VISIBLE : View.GONE);
        if (vo.isUselessTimeChecked()) {
            // Type "1" to "3" maps to child 0 to 2; performClick checks that radio button. This
            // assumes the buttons are direct children in that order.
            useless.getChildAt(Integer.parseInt(vo.getUselessTimeType()) - 1).performClick();
        }
        requireView().findViewById(R.id.tv_save).setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                save(vo, way.getCheckedRadioButtonId() == R.id.rb_all_day, sw.isChecked());
            }
        });
    }

    private void addRow(String... range) {
        View row = getLayoutInflater().inflate(R.layout.layout_group_buy_usable_time_select_custom, times, false);
        ((EditText) row.findViewById(R.id.et_start)).setText(range[0]);
        ((EditText) row.findViewById(R.id.et_end)).setText(range[1]);
        // Inserted just before the fixed last child, so rows keep their order above it.
        times.addView(row, times.getChildCount() - 1);
    }

    /** Every range filled with its end after its start, at least one range, a day chosen when switched on. */
    private void save(GroupBuyVO vo, boolean allDay, boolean uselessChecked) {
        List<String> ranges = new ArrayList<>();
        // All day skips the rows entirely, leaving ranges empty.
        for (int i = 0; !allDay && i < times.getChildCount() - 1; i++) {
            String start = ((EditText) times.getChildAt(i).findViewById(R.id.et_start)).getText().toString().trim();
            String end = ((EditText) times.getChildAt(i).findViewById(R.id.et_end)).getText().toString().trim();
            if (!start.matches(TIME) || !end.matches(TIME)) {
                CommonMsgToast.showShort(getString(R.string.group_buy_start_times));
                return;
            }
            // Zero-padded times compare correctly as text: "09:30" is before "18:00". Equal start
            // and end are rejected.
            if (start.compareTo(end) >= 0) {
                CommonMsgToast.showShort(getString(R.string.group_buy_start_times_tip));
                return;
            }
            ranges.add(start + "-" + end);
        }
        // With nothing checked the id is -1, findViewById gives null, indexOfChild gives -1, and
        // day becomes 0; otherwise day is 1 to 3.
        int day = useless.indexOfChild(useless.findViewById(useless.getCheckedRadioButtonId())) + 1;
        // Fails when custom times have no row, or when days are switched on but none is picked.
        if (!allDay && ranges.isEmpty() || uselessChecked && day == 0) {
            CommonMsgToast.showShort(getString(R.string.group_buy_available_time_text));
            return;
        }
        vo.getUsableTimeVO().setAllDay(allDay);
        vo.getUsableTimeVO().setTimeRanges(ranges);
        vo.setUselessTimeChecked(uselessChecked);
        // Stored even when switched off, where it may be "0".
        vo.setUselessTimeType(String.valueOf(day));
        requireActivity().onBackPressed();
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_usable_time;
    }
}
