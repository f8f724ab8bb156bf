/*
 * Shows a business's profile header above a two-column grid of its videos, with paging.
 * refreshData reads businessId from the launch intent on a single worker thread and requests the
 * first 10 videos together with the business data. It then posts to the UI thread to fill in the
 * header and the grid. Load-more is set up only when that first page is full. From then on,
 * refreshVideo fetches page mPage and appends it. mBeanList is the list object the adapter was
 * built with, so each change to it is followed by notifyDataSetChanged.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.VideoGridAdapter;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class BusinessActivity extends BaseUIActivity {

    private TextView mTitleTv;
    private CircleImageView mIconIv;
    private View mAuthIv;
    private View mSignTv;
    private TextView mNameTv;
    private TextView mLocTv;
    private TextView mTimeTv;
    private RecyclerView mRecyclerView;
    private VideoGridAdapter mAdapter;
    /**
     * This is the same list object given to VideoGridAdapter, so the adapter shows whatever this
     * list holds.
     */
    private List<Video> mBeanList;
    /**
     * The next page number to request. It is set to 2 once the first page has come from the index
     * call, and it goes up only after a page loads.
     */
    private int mPage;
    /**
     * Set by refreshData. refreshVideo reads its id, which works because load-more is only enabled
     * after this field is set.
     */
    private Business mBusiness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business);

        initView();
        initData();
    }

    private void initView() {
        ((AppBarLayout) v(R.id.appBarLayout)).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The title shows only when the app bar is fully collapsed. For example, with a
                // scroll range of 300, an offset of -300 shows the title and -299 hides it.
                mTitleTv.setVisibility(appBarLayout.getTotalScrollRange() == Math.abs(verticalOffset) ? View.VISIBLE : View.GONE);
            }
        });
        mTitleTv = (TextView) v(R.id.tv_title);

        mIconIv = (CircleImageView) v(R.id.iv_icon);
        mAuthIv = v(R.id.iv_auth);
        mSignTv = v(R.id.tv_sign);
        mNameTv = (TextView) v(com.belrelor.chatlib.R.id.tv_name);
        mLocTv = (TextView) v(R.id.tv_loc);
        mTimeTv = (TextView) v(R.id.tv_time);

        mRecyclerView = (RecyclerView) v(R.id.rv_video);
        // Two columns, with GridItemDecoration spacing of xxhdpi_4dp.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp), true));
    }

    private void initData() {
        mBeanList = new ArrayList<>();
        mAdapter = new VideoGridAdapter(mBeanList);
        mAdapter.setShowSign(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // mBeanList is the ArrayList created in initData, so the cast holds. VideoActivity
                // gets every loaded video and the tapped position.
                VideoActivity.start(BusinessActivity.this, (ArrayList<Video>) mBeanList, position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);

        refreshData();
    }

    private void refreshData() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // If the activity was started without the extra, -1 is sent as the business id.
                map.put("business_id", String.valueOf(getIntent().getLongExtra("businessId", -1)));
                map.put("page_size", String.valueOf(10));
                NetUtil.handleResultWithException(NetUtil.GET_BUSINESS_INDEX_URL, map, new SimpleHandleResultCallback(BusinessActivity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        mBusiness = NetUtil.analyzeObject(result.getString("data"), Business.class);
                        // A second copy without its video list, attached to every video
                        Business insertBusiness = NetUtil.analyzeObject(result.getString("data"), Business.class);
                        insertBusiness.getBmsVideos().clear();
                        for (Video video : mBusiness.getBmsVideos()) {
                            video.setBmsBusiness(insertBusiness);
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mTitleTv.setText(mBusiness.getVendorName());
                                Glide.with(BusinessActivity.this).load(mBusiness.getLogoUrl()).apply(new RequestOptions().placeholder(R.mipmap.ic_shop_default)).into(mIconIv);
                                mNameTv.setText(mBusiness.getVendorName());
                                mLocTv.setText(String.format(Locale.getDefault(), "%s%s", mBusiness.getAddrCity(), mBusiness.getAddrDetails()));
                                // When isAuth is 1, the hours and sign are shown and the auth icon
                                // is kept. When it is 2, the hours are shown and the auth icon is
                                // hidden. When it is 0, the auth group, the icon and the sign are
                                // all hidden. Any other value leaves the layout's default
                                // visibility.
                                switch (mBusiness.getIsAuth()) {
                                    case 1:
                                        showTime(mBusiness.getBusinessHours());
                                        break;
                                    case 2:
                                        showTime(mBusiness.getBusinessHours());
                                        mAuthIv.setVisibility(View.GONE);
                                        break;
                                    case 0:
                                        v(R.id.group_auth).setVisibility(View.GONE);
                                        mAuthIv.setVisibility(View.GONE);
                                        mSignTv.setVisibility(View.GONE);
                                        break;
                                }
                                if (mBusiness.getBmsVideos() != null) {
                                    mBeanList.clear();
                                    mBeanList.addAll(mBusiness.getBmsVideos());
                                    mAdapter.notifyDataSetChanged();
                                    // Exactly 10 videos means a full page, so more may exist, and
                                    // only then is the load-more listener added. With 7 videos,
                                    // for example, paging is never turned on.
                                    if (mBeanList.size() == 10) {
                                        mPage = 2;
                                        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                                            @Override
                                            public void onLoadMoreRequested() {
                                                refreshVideo();
                                            }
                                        }, mRecyclerView);
                                        mAdapter.loadMoreComplete();
                                    }
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    private void refreshVideo() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // Uses the id of the loaded business rather than the intent extra.
                map.put("business_id", String.valueOf(mBusiness.getId()));
                map.put("page_num", String.valueOf(mPage));
                map.put("page_size", String.valueOf(10));
                NetUtil.handleResultWithException(NetUtil.GET_BUSINESS_VIDEO_URL, map, new SimpleHandleResultCallback(BusinessActivity.this) {
                    @Override
                    public void onSuccess(String json) throws Exception {
                        List beanList = NetUtil.analyzeList(result.getString("data"), Video.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // mPage goes up only after a successful load. A failed page is
                                // therefore asked for again with the same number on retry.
                                mPage++;
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A short page, for example 4 videos, ends paging with
                                // loadMoreEnd(true), which hides the end footer. A full page of 10
                                // leaves load-more active for the next page.
                                if (beanList.size() < 10) {
                                    mAdapter.loadMoreEnd(true);
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                            }
                        });
                    }

                    // Both failure paths put the adapter into its load-more-failed state on the UI
                    // thread. mPage is unchanged, so the next attempt asks for the same page.
                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.loadMoreFail();
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception exception) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mAdapter.loadMoreFail();
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Used for auth states 1 and 2. It shows the business hours and makes the sign view visible.
     */
    private void showTime(String time) {
        mTimeTv.setText(time);
        mSignTv.setVisibility(View.VISIBLE);
    }

    @Override
    protected boolean isLightStatusBar() {
        return false;
    }

    /**
     * The businessId put here is the extra that refreshData reads.
     */
    public static void start(Context context, long businessId) {
        Intent intent = new Intent(context, BusinessActivity.class);
        intent.putExtra("businessId", businessId);
        context.startActivity(intent);
    }
}
