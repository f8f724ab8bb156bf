/*
 * Shows a short-video user's profile: it fetches the user named by the "userId" intent extra,
 * fills the avatar and name, then loads two paged video grids (the user's works and liked videos)
 * in two ViewPager tabs. onCreate builds the views first, then initData wires the adapters and
 * calls refreshData. refreshData runs the user request on ThreadUtils.executeSingle and posts to
 * the main thread to update the header and start the first-page loads of both lists, which read
 * mUser. Each list keeps its own page counter and backing list, and both are changed only inside
 * main-thread posts. A nested dialog fragment offers a report action for the shown user.
 */
package com.belrelor.mddmerchant.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.britetix.util.DialogUtils;
import com.britetix.util.MeasureUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.widget.CustomHeader;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.belrelor.common.adapter.GridItemDecoration;
import com.belrelor.common.base.BaseDialogFragment;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.VideoGridAdapter;
import com.belrelor.mddmerchant.base.BaseUIActivity;
import com.belrelor.mddmerchant.entity.User;
import com.belrelor.mddmerchant.entity.Video;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 短视频用户个人信息
 */
public class UserInfoActivity extends BaseUIActivity implements View.OnClickListener {

    private CustomHeader mHeader;
    private ImageView mHeadImgIv;
    private TextView mNameTv;
    private TabLayout mTabLayout;
    private RecyclerView mWorksRv;
    private RecyclerView mLikeRv;
    /**
     * Null until the profile request succeeds; the click handlers check it, and the list loaders
     * read its id for the "user_id" parameter, so they are first started only after it is set.
     */
    private User mUser;
    private VideoGridAdapter mWorksAdapter;
    private VideoGridAdapter mLikeAdapter;
    private List<Video> mWorksList;
    private List<Video> mLikeList;
    /**
     * Next page to request on load-more, set to page + 1 after each successful load; a refresh
     * ignores it and asks for page 1. Example: refresh loads page 1 and sets 2, and the next
     * load-more asks for page 2 and sets 3.
     */
    private int mWorksPage;
    private int mLikePage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);

        // initView must run first because initData attaches adapters and load-more listeners to
        // mWorksRv and mLikeRv, which initView creates.
        initView();
        initData();
    }

    private void initView() {
        // 标题栏
        AppBarLayout appBarLayout = v(R.id.appBarLayout);
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is fully expanded and negative while it
                // collapses, so the header title shows as soon as any collapse happens and hides
                // again at full expansion.
                if(Math.abs(verticalOffset) > 0) {
                    if(mHeader.getCenterText() != null) {
                        mHeader.getCenterText().setVisibility(View.VISIBLE);
                    }
                } else {
                    if(mHeader.getCenterText() != null) {
                        mHeader.getCenterText().setVisibility(View.GONE);
                    }
                }
            }
        });

        Toolbar toolbar = v(R.id.toolbar);
        // Pads the toolbar by the status bar height so its content sits below the status bar; the
        // height adds that padding to 40dp plus the action bar size so the content area keeps its
        // size.
        toolbar.setPadding(0, MeasureUtils.getStatusBarHeight(this), 0, 0);
        toolbar.getLayoutParams().height = MeasureUtils.getStatusBarHeight(this) + getResources().getDimensionPixelSize(R.dimen.xxhdpi_40dp) + MeasureUtils.getActionBarSize(this);

        mHeader = v(R.id.header);
        v(R.id.rightIv, this);
        // 头像和昵称
        mHeadImgIv = v(R.id.iv_headimg);
        mNameTv = v(R.id.tv_name);

        // Tab
        mTabLayout = v(R.id.tabLayout);
        ViewPager viewPager = v(R.id.viewPager);
        // getPageTitle returns "" below, so the tabs start blank; their text is set only when a
        // list load succeeds.
        mTabLayout.setupWithViewPager(viewPager);
        List<View> viewList = new ArrayList<>();

        int padding = getResources().getDimensionPixelSize(R.dimen.xxhdpi_12dp);

        // Both grids are built in code with two columns, the same side padding and a 4dp item
        // decoration, so the two tabs look alike.
        mWorksRv = new RecyclerView(this);
        mWorksRv.setPadding(padding, 0, padding, 0);
        mWorksRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        mWorksRv.setLayoutManager(layoutManager);
        mWorksRv.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp), true));

        mLikeRv = new RecyclerView(this);
        mLikeRv.setPadding(padding, 0, padding, 0);
        mLikeRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        layoutManager = new GridLayoutManager(this, 2);
        mLikeRv.setLayoutManager(layoutManager);
        mLikeRv.addItemDecoration(new GridItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_4dp), true));

        // The order here fixes the tab indexes: 0 is works and 1 is likes, matching getTabAt(0)
        // and getTabAt(1) in the loaders.
        viewList.add(mWorksRv);
        viewList.add(mLikeRv);
        // The pages are the two fixed RecyclerViews, so instantiateItem adds the existing view and
        // returns it as its own key, destroyItem removes it again, and isViewFromObject is a plain
        // identity test.
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return viewList.size();
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view = viewList.get(position);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return "";
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
    }

    @Override
    public void onClick(View v) {
        // The menu needs the user's id, so taps before the profile has loaded do nothing.
        if(v.getId() == R.id.rightIv && mUser != null) {
            MenuDialogFragment.show(getSupportFragmentManager(), mUser.getId());
        }
    }

    private void initData() {
        mWorksList = new ArrayList<>();
        mWorksAdapter = new VideoGridAdapter(mWorksList);
        mWorksAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast holds because mWorksList is created as an ArrayList; the player gets
                // the whole loaded list and the tapped position.
                VideoActivity.start(UserInfoActivity.this, (ArrayList<Video>) mWorksList, position);
            }
        });
        // Tapping the empty view reloads the first page, but only once the user is known, since
        // the loader needs mUser's id.
        mWorksAdapter.setEmptyView(ViewHelper.EmptyViewHelper
                .build(this)
                .setImgRes(R.mipmap.grzx_meizuopin_img_nor)
                .setImgHeight(getResources().getDimensionPixelSize(R.dimen.xxhdpi_90dp))
                .setTxt(getString(R.string.tips_mine_works_list_empty))
                .setTxtColor(getResources().getColor(R.color.text_color_title))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mUser != null) {
                            refreshWorksData(true);
                        }
                    }
                })
                .create());
        // Load-more asks for mWorksPage, the page after the last one that loaded.
        mWorksAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshWorksData(false);
            }
        }, mWorksRv);
        mWorksRv.setAdapter(mWorksAdapter);

        mLikeList = new ArrayList<>();
        mLikeAdapter = new VideoGridAdapter(mLikeList);
        mLikeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                VideoActivity.start(UserInfoActivity.this, (ArrayList<Video>) mLikeList, position);
            }
        });
        mLikeAdapter.setEmptyView(ViewHelper.EmptyViewHelper
                .build(this)
                .setImgRes(R.mipmap.grzx_meixihuan_img_nor)
                .setImgHeight(getResources().getDimensionPixelSize(R.dimen.xxhdpi_110dp))
                .setTxt(getString(R.string.tips_mine_like_list_empty))
                .setTxtColor(getResources().getColor(R.color.text_color_title))
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(mUser != null) {
                            refreshLikeData(true);
                        }
                    }
                })
                .create());
        mLikeAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshLikeData(false);
            }
        }, mLikeRv);
        mLikeRv.setAdapter(mLikeAdapter);

        // Runs last so both adapters exist before its success path calls the list loaders, which
        // update them.
        refreshData();
    }

    private void refreshData() {
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // A missing extra gives -1, which is sent as "-1".
                long userId = getIntent().getLongExtra("userId", -1);
                params.put("user_id", String.valueOf(userId));
                NetUtil.handleResultWithException(NetUtil.GET_USER_MES_URL, params, new SimpleHandleResultCallback(UserInfoActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // Parsing happens on the worker thread; every view change is posted to the
                        // main thread.
                        mUser = NetUtil.analyzeObject(result.getString("data"), User.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // 更新UI
                                mNameTv.setText(mUser.getLoginName());
                                mHeader.setCenterText(mUser.getLoginName());
                                Glide.with(UserInfoActivity.this).load(DataUtil.getProfilesPicResUrl(mUser.getHeadImg())).into(mHeadImgIv);

                                // 刷新列表
                                refreshWorksData(true);
                                refreshLikeData(true);
                            }
                        });
                    }
                });
            }
        });
    }

    private void refreshWorksData(final boolean refresh) {
        // Captured now, on the calling thread, so a refresh always requests page 1 and a load-more
        // requests whatever mWorksPage holds at the moment of the call.
        final int page = refresh ? 1 : mWorksPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // The page is chosen on the main thread before this runs, and mWorksPage is only
                // advanced in the success callback below. A failed request therefore leaves
                // mWorksPage unchanged, and the next load-more asks for the same page again.
                Map<String, String> params = new HashMap<>();
                params.put("page_num", String.valueOf(page));
                // Page size is fixed at 10.
                params.put("page_size", "10");
                params.put("user_id", String.valueOf(mUser.getId()));
                NetUtil.handleResultWithException(NetUtil.GET_MY_VIDEO_URL, params, new SimpleHandleResultCallback(UserInfoActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        final List<Video> list = NetUtil.analyzeList(result.getString("data"), Video.class);
                        // The total count comes from the "userData" object, not from the list
                        // size, so the tab shows the full number even while only some pages are
                        // loaded.
                        final int videoNum = result.getJSONObject("userData").getInt("myVideoNum");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if(refresh) {
                                    // Clearing before adding makes a refresh replace the list
                                    // instead of appending page 1 after older pages.
                                    mWorksList.clear();
                                }
                                mWorksPage = page + 1;
                                mWorksList.addAll(list);
                                mWorksAdapter.notifyDataSetChanged();
                                // Only an empty page ends paging; a short page keeps it open.
                                // Example: with 23 videos, pages 1 to 3 return 10, 10 and 3, then
                                // page 4 returns nothing and loadMoreEnd is called.
                                if(list.size() > 0) {
                                    mWorksAdapter.loadMoreComplete();
                                } else {
                                    mWorksAdapter.loadMoreEnd();
                                }

                                TabLayout.Tab tab0 = mTabLayout.getTabAt(0);
                                // The count is appended after the label resource and formatted, so
                                // a label L with videoNum 12 gives "L 12".
                                tab0.setText(String.format(getString(R.string.label_mine_tab_works) + " %d", videoNum));
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        // Only a failed load-more is reported, by setting the adapter's load-more
                        // state to failed; a failed refresh leaves the list and the adapter state
                        // unchanged.
                        if(!refresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWorksAdapter.loadMoreFail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        // An exception during the request or parsing is handled like a failure:
                        // load-more is marked failed, and a refresh is left silent.
                        if(!refresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mWorksAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    private void refreshLikeData(final boolean refresh) {
        // Mirrors refreshWorksData, but uses the like-list endpoint, mLikePage, mLikeList, the
        // "likeNum" count and tab 1.
        final int page = refresh ? 1 : mLikePage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                // Chosen on the main thread and advanced only on success, so a failed load-more
                // retries the same page.
                Map<String, String> params = new HashMap<>();
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "10");
                params.put("user_id", String.valueOf(mUser.getId()));
                NetUtil.handleResultWithException(NetUtil.GET_LIKE_LIST_URL, params, new SimpleHandleResultCallback(UserInfoActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        final List<Video> list = NetUtil.analyzeList(result.getString("data"), Video.class);
                        // Read from "userData" like the works count, so the tab shows the total
                        // number of liked videos.
                        final int likeNum = result.getJSONObject("userData").getInt("likeNum");
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                if(refresh) {
                                    mLikeList.clear();
                                }
                                // Advanced only here, after a success, so a failed load-more asks
                                // for the same page again.
                                mLikePage = page + 1;
                                mLikeList.addAll(list);
                                mLikeAdapter.notifyDataSetChanged();
                                // As with works, only an empty page calls loadMoreEnd.
                                if(list.size() > 0) {
                                    mLikeAdapter.loadMoreComplete();
                                } else {
                                    mLikeAdapter.loadMoreEnd();
                                }

                                TabLayout.Tab tab1 = mTabLayout.getTabAt(1);
                                // Tab 1 is the likes page because mLikeRv was added second to
                                // viewList.
                                tab1.setText(String.format(getString(R.string.label_mine_tab_like) + " %d", likeNum));
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String message) throws Exception {
                        // A failed refresh leaves the likes list and adapter state unchanged; only
                        // a failed load-more is marked as failed.
                        if(!refresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mLikeAdapter.loadMoreFail();
                                }
                            });
                        }
                    }

                    @Override
                    public void onCatchException(Exception e) {
                        if(!refresh) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    mLikeAdapter.loadMoreFail();
                                }
                            });
                        }
                    }
                });
            }
        });
    }

    /**
     * Stores the id under "userId", the key refreshData reads back with -1 as its default.
     */
    public static void start(Context context, long userId) {
        Intent intent = new Intent(context, UserInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * The user id is kept in the fragment arguments rather than a field, so it is still there when
     * the fragment is rebuilt by the FragmentManager.
     */
    public static class MenuDialogFragment extends BaseDialogFragment {

        public static MenuDialogFragment show(FragmentManager manager, long userId) {
            MenuDialogFragment menuDialogFragment = new MenuDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putLong("userId", userId);
            menuDialogFragment.setArguments(bundle);
            // Shows the dialog under the tag "menu" and returns the instance to the caller.
            menuDialogFragment.show(manager, "menu");
            return menuDialogFragment;
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            // The order of items sets the index passed as which in the click listener below.
            String[] items = {
                    getString(R.string.label_user_info_menu_1),
                    getString(R.string.label_user_info_menu_2)
            };
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setTitle(getString(R.string.more))
                    .setItems(items, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Index 0 opens the report screen for the stored id (-1 if the
                            // argument is missing); index 1 only shows a toast.
                            switch (which) {
                                case 0:
                                    // 举报
                                    ReportUserActivity.start(getContext(), getArguments().getLong("userId", -1));
                                    break;
                                case 1:
                                    CommonMsgToast.showShort(getString(R.string.tips_user_info_menu_2));
                                    break;
                            }
                        }
                    })
                    .show();
            DialogUtils.configDialogForAutoSize(dialog);
            // Returning the dialog lets the DialogFragment own it, so it is dismissed and rebuilt
            // with the fragment.
            return dialog;
        }
    }
}
