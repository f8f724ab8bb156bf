/*
 * Binds each EmployeeData row of a selectable employee list. The radio is checked only when
 * isCheck equals 1, and the row shows name, remark and phone. The new_time value in milliseconds
 * is formatted as a year-month-day date pattern in the device's default locale.
 */
package com.belrelor.mddmerchant.activity.employee.adapter;

import android.widget.TextView;

import com.britetix.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.widget.JustifyTextView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class EmployeePermissionChangeAdapter extends BaseQuickAdapter<EmployeeData, BaseViewHolder> {
    public EmployeePermissionChangeAdapter(List<EmployeeData> data) {
        super(R.layout.view_adapter_item_employee_permission, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EmployeeData item) {
        helper
                .setChecked(R.id.check_radio, item.getIsCheck() == 1)
                .setText(R.id.employee_name_text, item.getName_in_store())
                .setText(R.id.employee_remark_text, item.getRemark())
                .setText(R.id.employee_mobile_text, item.getPhone())
                .setText(R.id.employee_new_time_text, TimeUtils.millis2String(item.getNew_time(), new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())));

        // The remark and phone titles both copy the width of the name title, so all three labels
        // share one column width.
        JustifyTextView remarkTv = helper.getView(R.id.employee_remark_text_title);
        JustifyTextView phoneTv = helper.getView(R.id.employee_mobile_text_title);

        phoneTv.setTitleWidth((TextView) helper.getView(R.id.employee_name_text_title));
        remarkTv.setTitleWidth((TextView) helper.getView(R.id.employee_name_text_title));
    }
}
