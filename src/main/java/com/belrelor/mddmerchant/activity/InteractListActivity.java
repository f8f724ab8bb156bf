/*
 * Shows the business's interaction notices page by page and opens the related video when one is
 * tapped. refreshData loads pages of news type 1 on a background thread, prebuilds the liker
 * summary for type 1 notices, and posts each page to the main thread where mPage advances.
 * showNoticeDetail fetches the notice's video behind a progress dialog and starts VideoActivity
 * with the comment and answer ids that the notice type needs. The static handleContent and
 * handleLikeUserStr turn a notice into display text; onNewIntent reloads page 1, and
 * onMessageEvent consumes the interaction-notice event while this screen is registered with
 * EventBus.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.CommonLinearItemDecoration;
import com.belrelor.common.helper.CommonBeanHelper;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.InteractListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.entity.Notice;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class InteractListActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private InteractListAdapter mAdapter;
    private ViewHelper.StatusViewHelper mStatusViewHelper;
    /**
     * Next page to request on load-more, set to the fetched page plus one after each success.
     */
    private int mPage;

    public static void start(Context context) {
        Intent intent = new Intent(context, InteractListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_interact_list);
        initView();
        initData();
    }

    private void initView() {
        mStatusViewHelper = new ViewHelper.StatusViewHelper(getWindow().getDecorView(), new Runnable() {
            @Override
            public void run() {
                refreshData(true);
            }
        });
        mStatusViewHelper.showLoading();

        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        int spacing = getResources().getDimensionPixelOffset(R.dimen.xxhdpi_10dp);
        // Spacing is applied left, top, right and between items, with no bottom inset.
        mRecyclerView.addItemDecoration(CommonLinearItemDecoration.create().setSpacing(spacing).setLeft(spacing).setTop(spacing).setRight(spacing));
    }

    private void initData() {
        mAdapter = new InteractListAdapter(null);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showNoticeDetail(position);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    /**
     * Opens the video behind a notice: a progress dialog covers the network call, and
     * VideoActivity is started on the main thread with extra ids chosen by the notice's child
     * type.
     */
    private void showNoticeDetail(int position) {
        showProgressDialog();

        // The notice is read once and kept final so the callback uses the one that was tapped even
        // if the list changes meanwhile.
        final Notice notice = mAdapter.getData().get(position);
        NetUtil.getVideoDetail(String.valueOf(notice.getBmsVideoId()), new SimpleHandleResultCallback(InteractListActivity.this) {
            @Override
            public void onSuccess(String response) throws Exception {
                final Video video = NetUtil.analyzeObject(result.getString("data"), Video.class);
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Types 1 and 4 open the video alone, type 2 passes the comment id with -1
                        // meaning no answer, type 3 passes comment and answer ids; any other type
                        // opens nothing.
                        switch (notice.getChildType()) {
                            case 1:
                                VideoActivity.startByInteract(InteractListActivity.this, video);
                                break;
                            case 2:
                                VideoActivity.startByInteract(InteractListActivity.this, video, notice.getBmsCommentId(), -1L);
                                break;
                            case 3:
                                VideoActivity.startByInteract(InteractListActivity.this, video, notice.getBmsCommentId(), notice.getBmsAnswerId());
                                break;
                            case 4:
                                VideoActivity.startByInteract(InteractListActivity.this, video);
                                break;
                        }
                    }
                });
            }

            @Override
            public void onFail(final String status, final String msg) throws Exception {
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // The failure dialog text is built from both the server status and
                        // message.
                        CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), CommonBeanHelper.getCustomStatusStr(status, msg));
                    }
                });
            }

            @Override
            public void onFinally() {
                // Dismisses the dialog shown at the start of showNoticeDetail, whichever way the
                // call ended.
                dismissProgressDialog();
            }
        });
    }

    private void refreshData(final boolean isRefresh) {
        // Page 1 on refresh, otherwise the stored next page; captured before the background call
        // so the mPage update matches the request.
        final int page = isRefresh ? 1 : mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> map = new HashMap<>();
                // The business id comes from DataUtil, not from the launching intent.
                map.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                map.put("page_num", String.valueOf(page));
                map.put("page_size", "10");
                // Only news type 1 is requested, so this list holds interaction notices only.
                map.put("news_type", "1");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/dxNews/getBusinessNewsByType", map, new SimpleHandleResultCallback(InteractListActivity.this) {
                    @Override
                    public void onSuccess(String response) throws Exception {
                        final List<Notice> beanList = NetUtil.analyzeList(result.getString("data"), Notice.class);
                        // The liker summary is built here, off the main thread, and stored on each
                        // type 1 notice so the list gets it ready-made.
                        for (Notice notice : beanList) {
                            if (notice.getChildType() == 1) {
                                notice.setLikeUserStr(handleLikeUserStr(InteractListActivity.this, notice));
                            }
                        }
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                mPage = page + 1;
                                if (isRefresh) {
                                    mAdapter.setNewData(null);
                                }
                                mAdapter.addData(beanList);
                                // Fewer than 10 items marks the last page, e.g. 4 items end
                                // load-more while 10 allow another request.
                                if (beanList.size() < 10) {
                                    mAdapter.loadMoreEnd();
                                } else {
                                    mAdapter.loadMoreComplete();
                                }
                                mStatusViewHelper.showContent();
                            }
                        });
                    }

                    @Override
                    public void onFail(String status, String msg) throws Exception {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // A failed first page shows the error view; a failed later page
                                // only marks the footer so loaded notices stay.
                                if (isRefresh) {
                                    mStatusViewHelper.showError();
                                } else {
                                    mAdapter.loadMoreFail();
                                }
                            }
                        });
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if (isRefresh) {
                                    mStatusViewHelper.showError();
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
     * Builds one notice's line: type 1 prefixes the liker summary, types 2 to 4 prefix the notice
     * title, each followed by a type-specific string; e.g. type 3 gives the title plus the type 3
     * text, and unknown types get the not-supported string.
     */
    public static String handleContent(Context context, Notice notice) {
        String content;
        switch (notice.getChildType()) {
            case 1:
                content = String.format(Locale.getDefault(), "%s%s", handleLikeUserStr(context, notice), context.getString(R.string.text_notice_interact_type_1));
                break;
            case 2:
                content = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_2));
                break;
            case 3:
                content = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_3));
                break;
            case 4:
                content = String.format(Locale.getDefault(), "%s%s", notice.getTitile(), context.getString(R.string.text_notice_interact_type_4));
                break;
            default:
                content = context.getString(R.string.text_notice_not_support);
                break;
        }
        return content;
    }

    // Lists at most three user names, then appends the total count when there are more
    public static String handleLikeUserStr(Context context, Notice notice) {
        StringBuilder builder = new StringBuilder();
        if (notice.getUserLikeNum() > 0) {
            // end is the last name index to print: 2 likes give end 1 and two names, 5 likes give
            // end 2 and three names; zero likes return an empty string, and getUserList must hold
            // at least end plus one entries.
            int end = notice.getUserLikeNum() > 3 ? 2 : notice.getUserLikeNum() - 1;
            for (int i = 0; i <= end; i++) {
                if (i != 0) {
                    // The separator goes only between names, never before the first.
                    builder.append("、");
                }
                builder.append(notice.getUserList().get(i).getLoginName());
            }
            if (notice.getUserLikeNum() > 3) {
                // The suffix shows the full like count, including the names already listed, e.g. 5
                // after three names.
                builder.append(String.format(Locale.getDefault(), context.getString(R.string.text_notice_interact_user_suffix_format), notice.getUserLikeNum()));
            }
        }
        return builder.toString();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this activity reloads the list from page 1.
        refreshData(true);
    }

    /**
     * Priority 2 lets this subscriber see the event before lower-priority ones, which is what
     * allows cancelEventDelivery to stop them.
     */
    @Subscribe(priority = 2)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 9:
                // Only parentType 1 is consumed here: the "interactNotice" flag is cleared and
                // further delivery is cancelled; other parent types pass through untouched.
                if (((Integer) event.getDatas().get("parentType")).intValue() == 1) {
                    SPUtils.put("interactNotice", false);
                    EventBus.getDefault().cancelEventDelivery(event);
                }
                break;
        }
    }
}
