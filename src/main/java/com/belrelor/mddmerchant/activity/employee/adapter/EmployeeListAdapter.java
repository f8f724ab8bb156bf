/*
 * Binds each EmployeeData row of the employee list by filling the name, remark and phone texts and
 * setting four switches from the employee's assistant role list. Taps on the switches and on the
 * delete view are registered as child clicks, so whoever owns this adapter handles them through
 * the adapter's child-click listener.
 */
package com.belrelor.mddmerchant.activity.employee.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.widget.JustifyTextView;

import java.util.List;

public class EmployeeListAdapter extends BaseQuickAdapter<EmployeeData, BaseViewHolder> {
    public EmployeeListAdapter(List<EmployeeData> data) {
        super(R.layout.item_list_employee, data);
    }

    /**
     * Each switch mirrors one fixed role code, 1 to 4 in order. For example, a role list of [1, 3]
     * turns on the video and order switches and leaves the upload switch and sw_4 off.
     */
    @Override
    protected void convert(BaseViewHolder helper, EmployeeData item) {
        helper
                .setText(R.id.employee_name_text, item.getName_in_store())
                .setText(R.id.employee_remark_text, item.getRemark())
                .setText(R.id.employee_mobile_text, item.getPhone())
                .setChecked(R.id.employee_video_permission_switch, item.getAssistantRole().contains(1))
                .setChecked(R.id.employee_video_upload_permission_switch, item.getAssistantRole().contains(2))
                .setChecked(R.id.employee_order_permission_switch, item.getAssistantRole().contains(3))
                .setChecked(R.id.sw_4, item.getAssistantRole().contains(4))
                .addOnClickListener(R.id.employee_video_permission_switch)
                .addOnClickListener(R.id.employee_video_upload_permission_switch)
                .addOnClickListener(R.id.employee_order_permission_switch)
                .addOnClickListener(R.id.sw_4)
                .addOnClickListener(R.id.employee_delete);
        // The remark title takes the width of the name title so the two labels line up.
        JustifyTextView textView = helper.getView(R.id.employee_remark_text_title);
        textView.setTitleWidth((TextView) helper.getView(R.id.employee_name_text_title));
    }
}
