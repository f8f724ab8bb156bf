/*
 * Renders system notices with a title, content built by SystemListActivity.handleContent, and a
 * time formatted from the notice's newTime.
 */
package com.belrelor.mddmerchant.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.SystemListActivity;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.helper.BeanHelper;

import java.util.List;

public class SystemListAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public SystemListAdapter(List<Notice> data) {
        super(R.layout.item_list_system,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        // The title starts as the system label and switches to the audit label only for the child
        // types below. Child type 4, for example, keeps the system title.
        int title = R.string.label_system_list_system;
        // these child types are audit notices
        switch (item.getChildType()) {
            case 2:
            case 3:
            case 5:
            case 9: {
                title = R.string.label_system_list_audit;
                break;
            }
        }

        helper.setText(R.id.tv_title, mContext.getString(title))
              .setText(R.id.tv_content, SystemListActivity.handleContent(mContext, item))
              .setText(R.id.tv_time, BeanHelper.handleTime(item.getNewTime()));
    }
}
