/*
 * Shows the shop's followers in a paged list under a highlighted follower count. refreshData loads
 * page 1 on open and the next page when the list reaches its end. Each call requests 10 followers
 * for the current business id through ThreadUtils.executeCached. Each success updates the count
 * from userData.focusCount, replaces or extends the list, and decides whether more pages remain.
 * Tapping a follower opens UserInfoActivity for that user.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.BusinessFocusListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.BusinessFocus;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopFansActivity extends BaseActivity {

    private TextView mNumTv;
    private RecyclerView mRecyclerView;

    private List<BusinessFocus> mBeanList;
    private BusinessFocusListAdapter mAdapter;
    /**
     * Next page to request. A refresh asks for page 1, and every success sets it past the loaded
     * page.
     */
    int mPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_fans);
        initView();
        initData();
    }

    private void initView() {
        mNumTv = v(R.id.tv_num);
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_1dp),
                getResources().getColor(R.color.color_divider)));
    }

    /**
     * Colors the text from index 2 for as many characters as the number has digits. The span
     * covers the number only when the formatted text places it right after two characters; for
     * example, 128 colors characters 2, 3 and 4.
     */
    private void updateNum(int num) {
        SpannableString text = new SpannableString(String.format(getString(
                R.string.label_shop_fans_num), num));
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)), 2,
                String.valueOf(num).length() + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mNumTv.setText(text);
    }

    private void initData() {
        mBeanList = new ArrayList<>();
        mAdapter = new BusinessFocusListAdapter(mBeanList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped follower's profile by its bms_user_id.
                BusinessFocus businessFocus = mBeanList.get(position);
                UserInfoActivity.start(ShopFansActivity.this, businessFocus.getBms_user_id());
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);

        // The first load runs as a refresh for page 1.
        refreshData(true);
    }

    // 数据相关 ////////////////////////////////////////////////////////////////////////////////////

    private static final String URL_GET_SHOP_FANS =
            NetUtil.BASE_URL + "/userBusiness/getMyBusinessFocus";

    private void refreshData(final boolean isRefresh) {
        // A refresh always asks for page 1, while a load-more uses the mPage left by the last
        // success.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "10");
                NetUtil.handleResultWithException(URL_GET_SHOP_FANS, params, new SimpleHandleResultCallback(ShopFansActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // The count and each follower's head image resource are resolved on the
                        // worker thread. Each head_img is mapped through
                        // DataUtil.getProfilesPicRes before the list is shown.
                        int focusCount = result.getJSONObject("userData").getInt("focusCount");
                        final List<BusinessFocus> beanList = NetUtil.analyzeList(result.getString("data"), BusinessFocus.class);
                        for (BusinessFocus businessFocus : beanList) {
                            businessFocus.setHeadImgResId(DataUtil.getProfilesPicRes(businessFocus.getHead_img()));
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The count label is rewritten on every successful page, not only
                                // on the first.
                                updateNum(focusCount);
                                mPage = page + 1;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A page with fewer than 10 items ends paging. For example, 23
                                // followers load as 10, 10 and 3, and the third answer calls
                                // loadMoreEnd. A full last page needs one more, empty request
                                // before paging ends.
                                if (beanList.size() < 10) {
                                    mAdapter.loadMoreEnd(true);
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) throws Exception {
                        // Only load-more failures reset the footer. A failed refresh leaves the
                        // list and count as they were, and the superclass handler is not called
                        // here.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        // Exceptions follow the same rule as server failures, so only load-more
                        // failures show the footer error.
                        if (!isRefresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Launches the screen with no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ShopFansActivity.class);
        context.startActivity(intent);
    }
}
