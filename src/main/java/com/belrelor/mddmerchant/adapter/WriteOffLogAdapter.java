/*
 * Lists write-off records with two kinds of row, a head (type 2) and a record row (type 4), each a
 * data-binding layout. Record rows get their record and open its detail screen on click. Every row
 * also gets a date formatted from the record's write-off time.
 */
package com.belrelor.mddmerchant.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ClickUtils;
import com.belrelor.chatlib.base.utils.ChatDateUtils;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.adapter.BaseMultiItemBindingAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.writeoff.WriteOffLogDetailActivity;
import com.belrelor.mddmerchant.databinding.ItemWriteOffLogBinding;
import com.belrelor.mddmerchant.entity.WriteOffLog;

import java.util.List;

public class WriteOffLogAdapter extends BaseMultiItemBindingAdapter<WriteOffLog> {

    {
        addItemType(2, R.layout.item_write_off_log_head);
        addItemType(4, R.layout.item_write_off_log);
    }

    public WriteOffLogAdapter(List<WriteOffLog> data) {
        super(data);
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, WriteOffLog item) {
        ViewDataBinding binding = helper.getBinding();
        // Only record rows use this binding class, so head rows get neither the data nor the
        // click.
        if (binding instanceof ItemWriteOffLogBinding) {
            // Further clicks on the same row within 2000 ms of one are ignored, so a double tap
            // opens only one detail screen.
            binding.getRoot().setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
                @Override
                public void onDebouncingClick(View v) {
                    WriteOffLogDetailActivity.start(mContext, item.getVerRecordId());
                }
            });
            ((ItemWriteOffLogBinding)binding).setData(item);
        }

        // data binding variable id of the date text
        binding.setVariable(11,
                ChatDateUtils.getTimeStringByPattern(item.getVerTime()
                        ,"MM月dd日"
                        ,"yyyy年MM月dd日"));
    }
}
