/*
 * Builds the clerk's home screen: a header with the business logo, business name and clerk name,
 * plus a two-column grid of feature tiles chosen by the clerk's permissions. initView binds the
 * views and the business and video buttons. initData then fills the header, wires the grid adapter
 * and calls refreshData, which checks permissions on a worker thread and posts the chosen integer
 * codes back to the main thread. A tile click maps its code to a screen or dialog. A sticky
 * event-bus subscriber shows a one-time login success dialog, and back sends the user to the home
 * launcher.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.android.api.JPushInterface;

import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.order.OrderActivity;
import com.belrelor.mddmerchant.activity.setting.SettingActivity;
import com.belrelor.mddmerchant.adapter.ClerkMainGridAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.chat.view.activity.CouponManageActivity;
import com.belrelor.mddmerchant.chat.view.activity.GroupManagerActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.fragment.WriteOffDialogFragment;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.record.RecordConstant;
import com.belrelor.record.fragment.RecordDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClerkMainActivity extends BaseActivity {
    private ImageView mHeadIv;
    private TextView mNameTv;
    private TextView mClerkNameTv;
    private View mReleaseVideoLyt;
    private RecyclerView mRecyclerView;
    private ClerkMainGridAdapter mAdapter;
    /**
     * Backing list shared with mAdapter: each entry is a tile code, and its index is the adapter
     * position the click handler reads, so it should change only together with a notify call on
     * the adapter.
     */
    private List<Integer> mCodeList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_clerk_main);
        // initView must run first, because initData writes into mHeadIv, mNameTv, mClerkNameTv and
        // mRecyclerView, which are still null until initView binds them.
        initView();
        initData();
    }

    private void initView() {
        v(R.id.lyt_business, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BusinessActivity.start(ClerkMainActivity.this, DataUtil.getBusinessId());
            }
        });
        mHeadIv = ( ImageView ) v(R.id.iv_head);
        mNameTv = ( TextView ) v(R.id.tv_name);
        mClerkNameTv = ( TextView ) v(R.id.tv_clerk_name);
        mReleaseVideoLyt = v(R.id.lyt_release_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static recording limit to 60 seconds (60 * 1000 ms) just before
                // the record dialog opens, so the recorder it starts reads this value.
                RecordConstant.MAX_DURATION = 60 * 1000;
                RecordDialogFragment.show(getSupportFragmentManager());
            }
        });
        mRecyclerView = ( RecyclerView ) v(R.id.recyclerView);
        // Span count 2 lays the tiles out in two columns: seven codes fill three full rows and one
        // half row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
    }

    private void initData() {
        Glide.with(this).load(DataUtil.getBusinessLogoUrl()).apply(new RequestOptions().placeholder(R.mipmap.shangjiatouxiang_img)).into(mHeadIv);
        mNameTv.setText(DataUtil.getBusinessName());
        // The clerk name is read from the "assistantName" preference and inserted into the
        // formatted label string.
        mClerkNameTv.setText(String.format(getString(R.string.label_clerk_main_clerk_name), SPUtils.getString("assistantName")));
        mCodeList = new ArrayList<>();
        // The adapter holds the same list instance as mCodeList, so the later addAll in
        // refreshData shows up once notifyDataSetChanged runs.
        mAdapter = new ClerkMainGridAdapter(mCodeList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tile's code is looked up by position. A code with no matching case, such as
                // one added but not handled, makes the tap do nothing.
                int code = mCodeList.get(position);
                switch (code) {
                    case 1:
                        ShopVideoActivity.start(ClerkMainActivity.this);
                        break;
                    case 3:
                        OrderActivity.start(ClerkMainActivity.this);
                        break;
                    case 4:
                        WriteOffDialogFragment.show(getSupportFragmentManager());
                        break;
                    // Negative codes are tiles that refreshData adds without any permission check.
                    case -1:
                        NoticeListActivity.start(ClerkMainActivity.this);
                        break;
                    case -2:
                        DialogUtil.showSystemServiceDialog(ClerkMainActivity.this);
                        break;
                    case -3:
                        SettingActivity.start(ClerkMainActivity.this);
                        break;
                    case 6:
                        CouponManageActivity.start(ClerkMainActivity.this);
                        break;
                    case 5:
                        GroupManagerActivity.start(ClerkMainActivity.this);
                        break;
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        refreshData();
        //设置别名
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // The alias is set off the main thread with sequence 1; it is "B_A" followed by
                // the user id, so user 42 gets "B_A42".
                JPushInterface.setAlias(MDDApplication.getInstance(), 1, "B_A" + DataUtil.getUserId());
            }
        });
    }

    private void refreshData() {
        ThreadUtils.executeCached(new Runnable() {
            @Override
            public void run() {
                // The list is built on the worker thread and only handed to the adapter through
                // the post below, so the adapter is never touched off the main thread.
                final List<Integer> codes = new ArrayList<>();
                //添加 视频管理
                if (DataUtil.haveVideoManagerPermission()) {
                    codes.add(1);
                }
                //显示 发布短视频
                if (DataUtil.haveVideoUploadPermission()) {
                    // Visibility changes must happen on the main thread, hence the post. The
                    // layout is only ever made visible here, never hidden again.
                    ThreadUtils.post(new Runnable() {
                        @Override
                        public void run() {
                            mReleaseVideoLyt.setVisibility(View.VISIBLE);
                        }
                    });
                }
                //添加 订单管理
                if (DataUtil.haveOrderManagerPermission()) {
                    codes.add(3);
                }
                //添加 到店核销
                if (DataUtil.haveWriteOffPermission()) {
                    codes.add(4);
                }
                //添加 消息通知
                codes.add(-1);
                //添加 服务
                codes.add(-2);
                //添加 系统设置
                codes.add(-3);
                //添加 群管理
                codes.add(5);
                // Insertion order is grid order: with every permission the codes are 1, 3, 4, -1,
                // -2, -3, 5; with none they are -1, -2, -3, 5.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        // Appends to whatever mCodeList already holds rather than replacing it,
                        // then redraws the whole grid.
                        mCodeList.addAll(codes);
                        mAdapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    /**
     * Because it is sticky, an event posted before this activity registered is still delivered
     * once it registers. It runs on the main thread because it shows a dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onStickyMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case 0:
                String key = event.getKey();
                // -1 stands for an unrecognised key; only "isFirstLogin" maps to request code 0.
                int requestCode = -1;
                switch (key) {
                    case "isFirstLogin":
                        requestCode = 0;
                        break;

                }
                switch (requestCode) {
                    case 0:
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.tips_login_success));
                        // Removing the sticky event stops the success dialog from showing again
                        // when this activity is recreated or another subscriber registers.
                        EventBus.getDefault().removeStickyEvent(event);
                        break;

                }
                break;

        }
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, ClerkMainActivity.class));
    }

    @Override
    public void backEvent() {
        // Instead of finishing, back launches the home screen with CLEAR_TOP, leaving this
        // activity in its task.
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true enables event-bus registration for this activity; the sticky subscriber
        // above receives events only while it is registered.
        return true;
    }
}
