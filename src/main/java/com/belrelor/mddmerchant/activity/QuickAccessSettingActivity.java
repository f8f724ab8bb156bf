/*
 * Lists quick-access entries loaded through the view model and lets each one be switched on or
 * off. initTrendsView shows the loading state and requests the list; on success it builds a
 * QuickAccessItemAdapter over the data, attaches it to llContent and shows the content, and on
 * failure it shows the error state, whose retry button calls initTrendsView again. A switch change
 * sends the item's id to quickAccessCheckChange and, when that succeeds, posts a MessageEvent with
 * code 14 over EventBus carrying the item as JSON.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.QuickAccessItemAdapter;
import com.belrelor.mddmerchant.databinding.ActivityQuickAccessSettingBinding;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.entity.QuickAccessItem;
import com.belrelor.mddmerchant.viewmodel.MineViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class QuickAccessSettingActivity extends BaseDataBindingActivity<ActivityQuickAccessSettingBinding, MineViewModel> {
    public static void start(Context context) {
        Intent intent = new Intent(context, QuickAccessSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_quick_access_setting;
    }

    @Override
    protected Class<MineViewModel> getViewModelClass() {
        return MineViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {

    }

    @Override
    protected void initStaticView() {
        mBinding.multipleStatusView.setOnRetryClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                // Retry goes back through the full load path, so the loading state appears again
                // before the new request.
                initTrendsView();
            }
        });
    }

    @Override
    protected void initTrendsView() {
        mBinding.multipleStatusView.showLoading();
        mViewModel.getQuickAccessList(getActivity()).observe(getActivity(), new Observer<Response<List<QuickAccessItem>>>() {
            @Override
            public void onChanged(Response<List<QuickAccessItem>> listResponse) {
                if (listResponse.isSuccess()) {
                    // A new adapter is built for each successful load and receives the list
                    // exactly as the response returned it.
                    QuickAccessItemAdapter adapter = new QuickAccessItemAdapter();
                    adapter.setmDataList(listResponse.getData());
                    adapter.setClickHelper(new QuickAccessItemAdapter.IClick() {
                        @Override
                        public void onShowSwitch(boolean isChecked, QuickAccessItem data) {
                            // Only the item id is sent; isChecked is used afterwards, and only to
                            // choose the event's text once the request succeeds.
                            mViewModel.quickAccessCheckChange(data.getId(), getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                                @Override
                                public void onChanged(Response<Object> objectResponse) {
                                    if (objectResponse.isSuccess()) {
                                        CommonMsgToast.showShort("操作成功～");
                                        Map<String, Object> map = new HashMap<>();
                                        // The item is serialized with Gson under the key
                                        // quickAccessStr, so subscribers can rebuild it from the
                                        // map.
                                        map.put("quickAccessStr", GsonUtils.toJson(data));
                                        EventBus.getDefault().post(new MessageEvent(14, isChecked? "open" : " close", map));
                                    } else {
                                        CommonMsgToast.showShort("操作失败～");
                                    }
                                }
                            });
                        }
                    });
                    adapter.setupWithViewGroup(mBinding.llContent);
                    mBinding.multipleStatusView.showContent();
                } else {
                    mBinding.multipleStatusView.showError();
                }
            }
        });
    }
}
