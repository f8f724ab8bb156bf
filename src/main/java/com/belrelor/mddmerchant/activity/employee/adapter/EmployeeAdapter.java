/*
 * Binds each EmployeeData to a data-binding row and forwards the row's two clicks to one
 * ClickHelper set by the owner. Clicks that arrive before setClickHelper, or while it is null, are
 * ignored.
 */
package com.belrelor.mddmerchant.activity.employee.adapter;

import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.employee.entity.EmployeeData;
import com.belrelor.mddmerchant.databinding.LayoutEmployeeManagerItemBinding;

/**
 * Clerk rows of EmployeeListFragment: name, phone, remark and permissions; the row opens the
 * clerk's permissions and the delete text removes the clerk, both through the ClickHelper.
 */
public class EmployeeAdapter extends BaseBindingAdapter<EmployeeData> {
    private ClickHelper clickHelper;

    public EmployeeAdapter() {
        super(R.layout.layout_employee_manager_item);
    }

    @Override
    protected void convert(BaseBindingViewHolder holder, final EmployeeData item) {
        LayoutEmployeeManagerItemBinding binding = (LayoutEmployeeManagerItemBinding) holder.getBinding();
        binding.setData(item);
        // Listeners are set again on every bind, so a recycled row reports the item it now shows.
        // Each is debounced for 1000 ms, so a quick double tap gives only one call.
        binding.tvDel.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (clickHelper != null) {
                    clickHelper.del(item);
                }
            }
        });
        binding.consLayout.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                if (clickHelper != null) {
                    clickHelper.viewDetail(item);
                }
            }
        });
    }

    public void setClickHelper(ClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    /**
     * Callbacks for the owner: del for the delete text, viewDetail for the row itself.
     */
    public interface ClickHelper {
        void del(EmployeeData item);

        void viewDetail(EmployeeData data);
    }
}
