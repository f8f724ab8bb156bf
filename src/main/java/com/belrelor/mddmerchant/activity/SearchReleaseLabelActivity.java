/*
 * Lets the user search release labels and send one back to the calling activity. Text changes are
 * debounced by 200 ms before refreshData(true) runs, which resets the page and advances a
 * generation counter. Each request runs on ThreadUtils.executeSingle, and its main-thread handlers
 * drop the answer if a newer refresh has started since. Reaching the end of the list calls
 * refreshData(false) for the next page of up to 200 labels. Tapping a label returns it as a
 * Parcelable "releaseLabel" extra with RESULT_OK and finishes the screen.
 */
package com.belrelor.mddmerchant.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.EditTextField;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.ReleaseLabelGridAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.ReleaseLabel;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class SearchReleaseLabelActivity extends BaseActivity {

    /**
     * start() passes this request code to startActivityForResult, so the caller can match the
     * returned label in onActivityResult.
     */
    public static final int REQUEST_CODE_SEARCH = 7091;

    private RecyclerView mRecyclerView;
    private EditTextField mSearchEt;

    private List<ReleaseLabel> mBeanList;
    private ReleaseLabelGridAdapter mAdapter;
    /**
     * Next page to request. A refresh sets it to 1, and each accepted success moves it one past
     * the page that answered.
     */
    private int mPage;
    /**
     * Incremented on every refresh so responses to earlier requests are ignored.
     */
    private int mGeneration;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_release_label);
        initView();
        initData();
    }

    private void initView() {
        mRecyclerView = v(R.id.recyclerView);
        // Shows four labels per row, spaced by the 12dp grid decoration.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        mRecyclerView.addItemDecoration(new GridItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_12dp)));
    }

    private void initData() {
        mSearchEt = v(R.id.et_search);
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removing the pending runnable before reposting it restarts the 200 ms delay on
                // every edit. Typing "abc" quickly therefore sends one search for "abc" instead of
                // three.
                ThreadUtils.removeCallbacks(mSearchRunnable);
                ThreadUtils.postDelayed(mSearchRunnable, 200);
            }
        });
        mSearchEt.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mSearchEt.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                KeyboardUtils.showSoftInput(mSearchEt);
            }
        });
        mBeanList = new ArrayList<>();
        mAdapter = new ReleaseLabelGridAdapter(mBeanList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent();
                // The clicked label is cast to Parcelable to fit in the result extra, and the
                // screen closes right after setting the result.
                intent.putExtra("releaseLabel", (Parcelable) mBeanList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        // Setting the initial text fires afterTextChanged, so a non-empty "searchText" extra
        // starts the first search. With no extra, no request runs until the user types.
        String searchText = getIntent().getStringExtra("searchText");
        if (!TextUtils.isEmpty(searchText)) {
            mSearchEt.setText(searchText);
            mSearchEt.setSelection(searchText.length());
        }
    }

    private Runnable mSearchRunnable = new Runnable() {
        @Override
        public void run() {
            refreshData(true);
        }
    };

    // 数据相关  ///////////////////////////////////////////////////////////////////////////////////

    private static final String URL_SEARCH =
            NetUtil.BASE_URL + "/businessLabel/searchLabelByContent";

    private void refreshData(final boolean isRefresh) {
        // Only a refresh resets paging and advances the generation. A load-more keeps the current
        // generation, so its answer is still accepted unless a refresh starts in the meantime.
        if (isRefresh) {
            mPage = 1;
            mGeneration++;
        }
        // Page and generation are copied into finals before the job runs. Later changes to the
        // fields then affect neither this request nor how its answer is judged.
        final int page = mPage;
        final int generation = mGeneration;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // The search text is read when the job runs on the background thread, not when it
                // was queued.
                params.put("label_name", mSearchEt.getText().toString());
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "200");
                NetUtil.handleResultWithException(URL_SEARCH, params, new SimpleHandleResultCallback(SearchReleaseLabelActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // Parsing happens on the worker thread. When userData.isNoResult is 1,
                        // recommendLabels is parsed as well and shown ahead of the matches.
                        final List<ReleaseLabel> beanList = NetUtil.analyzeList(result.getString("data"), ReleaseLabel.class);
                        JSONObject jsonObject = result.getJSONObject("userData");
                        boolean isNoResult = jsonObject.getInt("isNoResult") == 1;
                        final List<ReleaseLabel> recommendLabelList = new ArrayList<>();
                        if (isNoResult) {
                            recommendLabelList.addAll(NetUtil.analyzeList(jsonObject.getString("recommendLabels"), ReleaseLabel.class));
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // Drops stale answers. If a refresh at generation 3 is followed by
                                // one at 4, the first reply compares 3 with 4 and returns without
                                // touching the list or the page.
                                if (generation != mGeneration) {
                                    return;
                                }
                                // Uses page + 1 rather than mPage + 1, so the next page follows
                                // the request that actually answered.
                                mPage = page + 1;
                                if (isRefresh) {
                                    mBeanList.clear();
                                    if (isNoResult) {
                                        // The tip header is added only when none exists, so
                                        // repeated no-result refreshes reuse it. A refresh that
                                        // finds matches removes it.
                                        if (mAdapter.getHeaderLayoutCount() == 0) {
                                            TextView textView = new TextView(new ContextThemeWrapper(
                                                    SearchReleaseLabelActivity.this, R.style.text_tips_12sp));
                                            textView.setText(getString(R.string.text_search_release_label_empty));
                                            int padding = getResources().getDimensionPixelSize(R.dimen.xxhdpi_14dp);
                                            textView.setPadding(padding, padding, padding, padding);
                                            textView.setGravity(Gravity.CENTER);
                                            mAdapter.addHeaderView(textView);
                                        }
                                        mBeanList.addAll(recommendLabelList);
                                    } else {
                                        mAdapter.removeAllHeaderView();
                                    }
                                }
                                // Matches are appended after any recommended labels. On load-more
                                // they extend the existing list.
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // An empty page ends paging by calling loadMoreEnd(true). Any
                                // non-empty page re-arms load-more, even one holding fewer than
                                // 200 labels.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });
                    }

                    @Override
                    public void onFail(String errCode, String errMsg) throws Exception {
                        // super is not called, so no toast shows.
                        postFailure();
                    }

                    // Parsing errors and other exceptions take the same path as server failures.
                    @Override
                    public void onCatchException(Exception e) {
                        postFailure();
                    }

                    /** Load-more failures reset the footer. A failed refresh clears the list. */
                    private void postFailure() {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != mGeneration) {
                                    return;
                                }
                                if (isRefresh) {
                                    mBeanList.clear();
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Seeds the search field with searchText, and the chosen label comes back to the given
     * activity under REQUEST_CODE_SEARCH.
     */
    public static void start(Activity activity, String searchText) {
        Intent intent = new Intent(activity, SearchReleaseLabelActivity.class);
        intent.putExtra("searchText", searchText);
        activity.startActivityForResult(intent, REQUEST_CODE_SEARCH);
    }
}
