/*
 * A bottom-anchored dialog shows business types in a three-column grid that loads page by page
 * from the server, and passes the user's choice to a listener when Confirm is tapped. show stores
 * an optional preselected id in the arguments. onViewCreated builds the grid and requests the
 * first page. refreshData runs each request through ThreadUtils.executeCached, then changes the
 * list and adapter inside runnables handed to ThreadUtils.post. The request callbacks, the click
 * handlers and those runnables share mPage, mBeanList and mBusinessType. The listener is read only
 * when Confirm is clicked, so it can be set after show returns.
 */
package com.belrelor.mddmerchant.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.BusinessTypeGridAdapter;
import com.belrelor.mddmerchant.base.BaseDialogFragment;
import com.belrelor.mddmerchant.entity.BusinessType;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 行业选择
 */
public class BusinessTypeDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private RecyclerView mRecyclerView;
    private BusinessTypeGridAdapter mAdapter;

    private OnBusinessTypeListener mOnBusinessTypeListener;
    /**
     * Number of the next page to request: set to 1 at the start of a refresh and incremented only
     * after a page succeeds, so a failed load-more retries the same page.
     */
    private int mPage;
    /**
     * Backing list handed to the adapter; the posted runnables append to it, and the preselect
     * code reads its size to offset indexes.
     */
    private List<BusinessType> mBeanList;
    /**
     * The current pick, set by a tap or by matching the argument id; while it is null, Confirm
     * only dismisses.
     */
    private BusinessType mBusinessType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dialog_business_type, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // initView must run first, because initData binds load-more to mRecyclerView and sets the
        // adapter on it.
        initView(view);
        initData();
    }

    private void initView(View view) {
        v(view, R.id.tv_cancel, this);
        v(view, R.id.tv_confirm, this);

        mRecyclerView = (RecyclerView) v(view, R.id.recyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRecyclerView.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_30dp), true));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                break;
            case R.id.tv_confirm:
                if (mBusinessType != null && mOnBusinessTypeListener != null) {
                    mOnBusinessTypeListener.confirmBusinessType(mBusinessType);
                }
                break;
        }
        // Both buttons reach this call, so the dialog closes even when Confirm has nothing to
        // report.
        dismiss();
    }

    private void initData() {
        mBeanList = new ArrayList<>();
        mAdapter = new BusinessTypeGridAdapter(mBeanList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mAdapter.toggleIndex(position);
                // The tapped item becomes the pick whatever toggleIndex does to the highlighted
                // position.
                mBusinessType = mBeanList.get(position);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        // Load-more is requested while ten items are still left to scroll, before the user reaches
        // the end.
        mAdapter.setPreLoadNumber(10);

        mRecyclerView.setAdapter(mAdapter);
        // The first load is a refresh, which resets mPage to 1.
        refreshData(true);
    }

    private void refreshData(final boolean isRefresh) {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                if (isRefresh) {
                    mPage = 1;
                }
                Map<String, String> params = new HashMap<>();
                params.put("page_num", String.valueOf(mPage));
                // Pages hold 20 items.
                params.put("page_size", "20");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessType/getBusinessType", params, new SimpleHandleResultCallback(getContext()) {
                    @Override
                    public void onSuccess(String content) throws Exception {
                        final List<BusinessType> beanList = NetUtil.analyzeList(result.getString("data"), BusinessType.class);
                        // preselect the type passed in through the arguments, if nothing is selected yet
                        if (mAdapter.getIndex() == -1) {
                            // Bundle.getLong returns 0 when the key is missing, so 0 means no
                            // preselection.
                            long id = getArguments().getLong("id");
                            int index = -1;
                            if (id != 0) {
                                for (int i = 0; i < beanList.size(); i++) {
                                    if (beanList.get(i).getId() == id) {
                                        mBusinessType = beanList.get(i);
                                        index = i;
                                        break;
                                    }
                                }
                                // The match index is relative to this page. On load-more it is
                                // shifted by the items already listed: a match at 3 with 20 items
                                // shown becomes 23. On refresh the list is about to be cleared, so
                                // no shift is needed.
                                if (!isRefresh && index != -1) {
                                    index += mBeanList.size();
                                }
                                if (index != -1) {
                                    mAdapter.setIndex(index);
                                }
                            }
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Counting, clearing and appending happen together in one posted
                                // runnable, so the page number moves only with a page that was
                                // actually added.
                                mPage++;
                                if (isRefresh) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // Only an empty page ends load-more; a short non-empty page leaves
                                // it enabled, which costs one more request.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String error, String message) throws Exception {
                        // Only load-more requests switch the footer to its failed state; a failed
                        // first load leaves the grid unchanged.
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
                        // Exceptions are handled like failures: only load-more marks the footer as
                        // failed.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog's window is sized here because it exists by this point in the lifecycle.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics outMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        WindowManager.LayoutParams params = window.getAttributes();
        // The window sits at the bottom of the screen, spans its full width and has a fixed
        // height.
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_300dp);
        window.setAttributes(params);
    }

    /**
     * Pass 0 as the id for no preselection; any other id is matched against each loaded page until
     * something is selected.
     */
    public static BusinessTypeDialogFragment show(FragmentManager fragmentManager, long id) {
        BusinessTypeDialogFragment fragment = new BusinessTypeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("id", id);
        fragment.setArguments(bundle);
        fragment.show(fragmentManager, "businessType");
        return fragment;
    }

    public void setOnBusinessTypeListener(OnBusinessTypeListener onBusinessTypeListener) {
        mOnBusinessTypeListener = onBusinessTypeListener;
    }

    /**
     * Receives the pick on Confirm, and only when a pick exists.
     */
    public interface OnBusinessTypeListener {
        void confirmBusinessType(BusinessType businessType);
    }
}
