/*
 * Shows a read-only preview of one group-buy deal and lets the merchant change its status or open
 * an editor for it. onCreate reads the deal from the intent, and initView binds the views and
 * fills them according to the deal's template id. Template 1 gets the full content list and usage
 * notes; template 2 hides those sections. The two button handlers choose an action code from the
 * deal's current status and pass it to changeStatus, which posts the request off the main thread.
 * On success it broadcasts MessageEvent(10) and closes the screen after two seconds, unless the
 * call was started by an edit. Editors are launched with CHANGE_REQUEST_CODE, and onActivityResult
 * swaps in the returned deal and rebuilds the screen; mOfflineForEdit links the edit dialog to the
 * network callback.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.GroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.TrainGroupBuyCreateActivity;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyDetailGroupVegetableAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyList;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class GroupBuyPreviewDetailActivity extends BaseActivity {

    private RecyclerView mRecyclerView;
    private LinearLayout use_instructions_layout;
    private LinearLayout change_preferential_layout_btn;
    private LinearLayout delete_preferential_layout_btn;
    private TextView delete_preferential_layout_btn_text;
    private GroupBuyDetailGroupVegetableAdapter mAdapter;
    private TextView mExpandTv;
    private LinearLayout vegetable_layout;
    private LinearLayout use_detail_layout;
    /**
     * Request code passed to both editor activities and matched in onActivityResult; a result for
     * this code that carries extras replaces the deal shown here.
     */
    private int CHANGE_REQUEST_CODE = 1;
    /**
     * Set only by the edit confirmation for a live deal. The success callback consumes it to skip
     * the dialog and finish(). onFail also clears it, so a later status change from the buttons
     * gets the normal success handling.
     */
    private boolean mOfflineForEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));

        setContentView(R.layout.activity_group_buy_preview_detail);
        // The key "groupBuyList" is the same one start writes and onActivityResult reads from the
        // editor's result.
        groupBuyList = (GroupBuyList) getIntent().getExtras().getSerializable("groupBuyList");
        // initView is also rerun from onActivityResult after an edit, so it must rebuild
        // everything from groupBuyList alone.
        initView();
    }

    /**
     * The deal being shown. Every click handler reads its status and template id at click time, so
     * after an edit returns they act on the updated deal.
     */
    private GroupBuyList groupBuyList;
    private ImageView group_buy_image;
    private TextView group_buy_price;
    private TextView group_buy_value;
    private TextView group_buy_name;
    private TextView group_buy_sell;
    private TextView group_buy_expire_time;

    /**
     * Looks up views, sets texts and listeners, and builds the content list and notes from
     * groupBuyList. Rerunning it replaces the listeners and, for template 1, the adapter. The
     * usage-note rows are only appended, so a caller that reruns it must clear
     * use_instructions_layout first, as onActivityResult does.
     */
    private void initView() {
        mRecyclerView = (RecyclerView) v(R.id.vegetable_recycler);
        // Expand swaps the single preview item for the whole content list and hides itself. The
        // button is only made visible in the template-1 branch, which is also the only place
        // mAdapter is created.
        mExpandTv = (TextView) v(R.id.tv_expand, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.setNewData(groupBuyList.getGroupContentRpDto());
                mExpandTv.setVisibility(View.GONE);
            }
        });
        group_buy_image = (ImageView) v(R.id.group_buy_image);
        group_buy_price = (TextView) v(R.id.group_buy_price);
        group_buy_value = (TextView) v(R.id.group_buy_value);
        group_buy_name = (TextView) v(R.id.group_buy_name);
        group_buy_sell = (TextView) v(R.id.group_buy_sell);
        group_buy_expire_time = (TextView) v(R.id.group_buy_expire_time);
        group_buy_image = (ImageView) v(R.id.group_buy_image);
        use_instructions_layout = (LinearLayout) v(R.id.use_instructions_layout);
        change_preferential_layout_btn = (LinearLayout) v(R.id.change_preferential_layout_btn);
        delete_preferential_layout_btn = (LinearLayout) v(R.id.delete_preferential_layout_btn);
        delete_preferential_layout_btn_text = (TextView) v(R.id.delete_preferential_layout_btn_text);
        vegetable_layout = (LinearLayout) v(R.id.vegetable_layout);
        use_detail_layout = (LinearLayout) v(R.id.use_detail_layout);
        // The button label follows the status: 0 offers revoking the review, 1 offers taking the
        // deal offline, and 2 or 3 offer submitting. Any other status leaves the label text
        // unchanged.
        if (groupBuyList.getStatus() == 0) {
            delete_preferential_layout_btn_text.setText(getString(R.string.revoke_audit));
        } else if (groupBuyList.getStatus() == 1) {
            delete_preferential_layout_btn_text.setText(getString(R.string.offline));
        } else if (groupBuyList.getStatus() == 2) {
            delete_preferential_layout_btn_text.setText(getString(R.string.submission));
        } else if (groupBuyList.getStatus() == 3) {
            delete_preferential_layout_btn_text.setText(getString(R.string.submission));
        }

        // The same status codes pick the action sent to changeStatus. Status 0 asks for
        // confirmation and then sends 3, revoking the review. Status 1 asks for confirmation and
        // then sends 1, taking it offline. Status 2 or 3 sends 2, submitting for review, straight
        // away with no dialog.
        delete_preferential_layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBuyList.getStatus() == 0) {
                    DialogUtils.showMsgDialog(GroupBuyPreviewDetailActivity.this, getString(R.string.order_group_buy), getString(R.string.order_group_buy_check_tips),
                            getString(R.string.order_group_buy_check_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    changeStatus(groupBuyList.getId(), 3);
                                }
                            }, getString(R.string.employee_permission_cancel), null);
                } else if (groupBuyList.getStatus() == 1) {
                    DialogUtils.showMsgDialog(GroupBuyPreviewDetailActivity.this, getString(R.string.order_group_buy), getString(R.string.order_group_buy_line_tips),
                            getString(R.string.order_group_buy_line_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    changeStatus(groupBuyList.getId(), 1);
                                }
                            }, getString(R.string.employee_permission_cancel), null);
                } else if (groupBuyList.getStatus() == 2) {
                    changeStatus(groupBuyList.getId(), 2);
                } else if (groupBuyList.getStatus() == 3) {
                    changeStatus(groupBuyList.getId(), 2);
                }
            }
        });
        // Editing a live deal (status 1) needs confirmation because it also takes the deal
        // offline. For any other status the editor opens directly and no status request is made. A
        // template id other than 1 or 2 opens nothing in either path.
        change_preferential_layout_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groupBuyList.getStatus() == 1) {
                    DialogUtils.showMsgDialog(GroupBuyPreviewDetailActivity.this, getString(R.string.order_group_buy), getString(R.string.order_group_buy_change_tips),
                            getString(R.string.order_group_buy_line_confirm), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // A live group buy (status 1) is taken offline as soon as
                                    // editing starts. This screen stays open so it can receive
                                    // the edit result.
                                    mOfflineForEdit = true;
                                    // The editor is started first and the offline request follows
                                    // on a background thread, so its result may arrive while the
                                    // editor is on top; mOfflineForEdit keeps that success from
                                    // closing this screen.
                                    if (groupBuyList.getGroupTemplateId() == 1) {
                                        GroupBuyCreateActivity.startForResult(GroupBuyPreviewDetailActivity.this, groupBuyList, CHANGE_REQUEST_CODE);
                                        changeStatus(groupBuyList.getId(), 1);
                                    } else if (groupBuyList.getGroupTemplateId() == 2) {
                                        TrainGroupBuyCreateActivity.startForResult(GroupBuyPreviewDetailActivity.this, groupBuyList,CHANGE_REQUEST_CODE);
                                        changeStatus(groupBuyList.getId(), 1);
                                    }
                                }
                            }, getString(R.string.employee_permission_cancel), null);
                } else {
                    if (groupBuyList.getGroupTemplateId() == 1) {
                        GroupBuyCreateActivity.startForResult(GroupBuyPreviewDetailActivity.this, groupBuyList, CHANGE_REQUEST_CODE);
                    } else if (groupBuyList.getGroupTemplateId() == 2) {
                        TrainGroupBuyCreateActivity.startForResult(GroupBuyPreviewDetailActivity.this, groupBuyList, CHANGE_REQUEST_CODE);
                    }
                }
            }
        });
        // Template 1 fills the header, the content list, the usage time and the usage-note rows.
        if (groupBuyList.getGroupTemplateId() == 1) {
            Glide.with(this).load(groupBuyList.getGroupImg()).apply(new RequestOptions().placeholder(R.color.white)).into(group_buy_image);
            // The prices are parsed and shown with two decimals, so a price of 9.9 appears as
            // ¥9.90.
            group_buy_price.setText("¥" + String.format("%.2f", Double.valueOf(groupBuyList.getGroupPrice())));
            group_buy_value.setText("¥" + String.format("%.2f", Double.valueOf(groupBuyList.getGroupValue())));
            // OR-ing the strike-through bit into the existing paint flags keeps the other flags
            // and crosses out the original value. Repeating it on a rerun changes nothing.
            group_buy_value.getPaint().setFlags(group_buy_value.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            group_buy_name.setText(groupBuyList.getGroupName());
            group_buy_sell.setText(getString(R.string.seal_num, groupBuyList.getSellNum()));
            // A positive expire time is an absolute date in milliseconds, shown as yyyy-MM-dd.
            // Zero or a negative value falls back to a validity given in months by getExpireMonth.
            if (groupBuyList.getExpireTime() > 0) {
                group_buy_expire_time.setText(TimeUtils.millis2String(groupBuyList.getExpireTime(), "yyyy-MM-dd") + (getString(R.string.overdue)));
            } else {
                group_buy_expire_time.setText(getString(R.string.overdue_time, groupBuyList.getExpireMonth()));
            }


            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Each run creates a new empty adapter; the data is added just below.
            mAdapter = new GroupBuyDetailGroupVegetableAdapter(null);
            mRecyclerView.setAdapter(mAdapter);
            // Show only the first item until the user expands the list
            if (groupBuyList.getGroupContentRpDto().size() > 1) {
                // With three content items, only item 0 is added and the expand button is shown.
                // With zero or one item the whole list is set and the expand button's visibility
                // is left as it was.
                mAdapter.addData(groupBuyList.getGroupContentRpDto().get(0));
                mExpandTv.setVisibility(View.VISIBLE);
            } else {
                mAdapter.setNewData(groupBuyList.getGroupContentRpDto());
            }
            // These two views are looked up only in the template-1 branch, so the fields stay null
            // for template 2.
            tv_useTime = (TextView) v(R.id.tv_useTime);
            tv_no_use_date = (TextView) v(R.id.tv_no_use_date);
            tv_useTime.setText(groupBuyList.getUseTime());
            // The no-use-date code 1 means weekends, 2 holidays and 3 both; any other value shows
            // that the deal is usable at all times.
            if (groupBuyList.getNoUseDate() == 1) {
                tv_no_use_date.setText(this.getString(R.string.no_use_weekends));
            } else if (groupBuyList.getNoUseDate() == 2) {
                tv_no_use_date.setText(this.getString(R.string.no_use_holidays));
            } else if (groupBuyList.getNoUseDate() == 3) {
                tv_no_use_date.setText(this.getString(R.string.no_use_weekends_and_holidays));
            } else {
                tv_no_use_date.setText(this.getString(R.string.use_all_time));
            }
            // Each usage note is a new TextView appended to use_instructions_layout in this fixed
            // order. For the flag fields, a value of 1 selects the positive text and any other
            // value the negative one.
            TextView refundAnyTime = new TextView(this);
            refundAnyTime.setTextColor(getResources().getColor(R.color.text_color_title));
            if (groupBuyList.getIsRefundAnyTime() == 1) {
                refundAnyTime.setText(this.getString(R.string.refund_any_time));
            } else {
                refundAnyTime.setText(this.getString(R.string.no_refund_any_time));
            }
            use_instructions_layout.addView(refundAnyTime);
            TextView refundOverdue = new TextView(this);
            refundOverdue.setTextColor(getResources().getColor(R.color.text_color_title));
            if (groupBuyList.getIsOverdueRefund() == 1) {
                refundOverdue.setText(this.getString(R.string.refund_overdue_time));
            } else {
                refundOverdue.setText(this.getString(R.string.no_refund_overdue_time));
            }
            use_instructions_layout.addView(refundOverdue);
            TextView freePackaging = new TextView(this);
            freePackaging.setTextColor(getResources().getColor(R.color.text_color_title));
            if (groupBuyList.getIsFreePackage() == 1) {
                freePackaging.setText(this.getString(R.string.free_packaging));
            } else {
                freePackaging.setText(this.getString(R.string.no_free_packaging));
            }
            use_instructions_layout.addView(freePackaging);
            TextView useTheRoom = new TextView(this);
            useTheRoom.setTextColor(getResources().getColor(R.color.text_color_title));
            if (groupBuyList.getIsUseTheRoom() == 1) {
                useTheRoom.setText(this.getString(R.string.use_room));
            } else {
                useTheRoom.setText(this.getString(R.string.no_use_room));
            }
            use_instructions_layout.addView(useTheRoom);
            TextView buyNum = new TextView(this);
            buyNum.setTextColor(getResources().getColor(R.color.text_color_title));
            // Zero means no purchase limit. Any other value, even a negative one, is formatted
            // into the limit text.
            if (groupBuyList.getLimitBuyNum() == 0) {
                buyNum.setText(this.getString(R.string.unlimited_purchase));
            } else {
                buyNum.setText(this.getString(R.string.no_unlimited_purchase, groupBuyList.getLimitBuyNum()));
            }
            use_instructions_layout.addView(buyNum);
            TextView enjoyOther = new TextView(this);
            enjoyOther.setTextColor(getResources().getColor(R.color.text_color_title));
            if (groupBuyList.getIsEnjoyOtherBen() == 1) {
                enjoyOther.setText(this.getString(R.string.enjoy_other));
            } else {
                enjoyOther.setText(this.getString(R.string.no_enjoy_other));
            }
            use_instructions_layout.addView(enjoyOther);
            TextView needAppointment = new TextView(this);
            needAppointment.setTextColor(getResources().getColor(R.color.text_color_title));
            // A positive number of appointments is formatted into the text; zero or less shows
            // that no appointment is needed.
            if (groupBuyList.getNeedAppointment() > 0) {
                needAppointment.setText(this.getString(R.string.need_make, groupBuyList.getNeedAppointment()));
            } else {
                needAppointment.setText(this.getString(R.string.no_need_make));
            }
            use_instructions_layout.addView(needAppointment);
            TextView needOnce = new TextView(this);
            needOnce.setTextColor(getResources().getColor(R.color.text_color_title));
            // A positive per-visit limit is shown with its count; zero or less shows that there is
            // no single-use limit.
            if (groupBuyList.getLimitOnceUse() > 0) {
                needOnce.setText(this.getString(R.string.single_use, groupBuyList.getLimitOnceUse()));
            } else {
                needOnce.setText(this.getString(R.string.unlimited_single_use));
            }
            use_instructions_layout.addView(needOnce);
            // Each of the codes "1" to "4" that getOrtherServices contains adds one fixed row:
            // tea, wifi, parking or snacks. The rows always follow that code order, whatever order
            // the codes have in the value.
            if (groupBuyList.getOrtherServices().contains("1")) {
                TextView leisureServe = new TextView(this);
                leisureServe.setTextColor(getResources().getColor(R.color.text_color_title));
                leisureServe.setText(this.getString(R.string.free_tea));
                use_instructions_layout.addView(leisureServe);
            }
            if (groupBuyList.getOrtherServices().contains("2")) {
                TextView free = new TextView(this);
                free.setTextColor(getResources().getColor(R.color.text_color_title));
                free.setText(this.getString(R.string.free_wifi));
                use_instructions_layout.addView(free);
            }
            if (groupBuyList.getOrtherServices().contains("3")) {
                TextView stop = new TextView(this);
                stop.setTextColor(getResources().getColor(R.color.text_color_title));
                stop.setText(this.getString(R.string.free_stop));
                use_instructions_layout.addView(stop);
            }
            if (groupBuyList.getOrtherServices().contains("4")) {
                TextView freeSn = new TextView(this);
                freeSn.setTextColor(getResources().getColor(R.color.text_color_title));
                freeSn.setText(this.getString(R.string.free_snacks));
                use_instructions_layout.addView(freeSn);
            }
            // Uses the same date-or-months rule as the header expiry text above, this time as a
            // usage-note row.
            if (groupBuyList.getExpireTime() > 0) {
                TextView expiration = new TextView(this);
                expiration.setTextColor(getResources().getColor(R.color.text_color_title));
                expiration.setText(this.getString(R.string.expiration_date, TimeUtils.millis2String(groupBuyList.getExpireTime(), "yyyy-MM-dd")));
                use_instructions_layout.addView(expiration);
            } else {
                TextView expirationMonth = new TextView(this);
                expirationMonth.setTextColor(getResources().getColor(R.color.text_color_title));
                expirationMonth.setText(this.getString(R.string.expiration_date_mouth, groupBuyList.getExpireMonth()));
                use_instructions_layout.addView(expirationMonth);
            }

            TextView limitSellNum = new TextView(this);
            limitSellNum.setTextColor(getResources().getColor(R.color.text_color_title));
            // A positive sales cap is shown with its number; zero or less shows unlimited sales.
            if (groupBuyList.getLimitSellNum() > 0) {
                limitSellNum.setText(this.getString(R.string.sales_num, groupBuyList.getLimitSellNum()));
            } else {
                limitSellNum.setText(this.getString(R.string.unlimited_sales));
            }
            use_instructions_layout.addView(limitSellNum);
        } else if (groupBuyList.getGroupTemplateId() == 2) {
            vegetable_layout.setVisibility(View.GONE);
            use_detail_layout.setVisibility(View.GONE);

            Glide.with(this).load(groupBuyList.getGroupImg()).apply(new RequestOptions().placeholder(R.color.white)).into(group_buy_image);
            group_buy_price.setText("¥" + String.format("%.2f", Double.valueOf(groupBuyList.getGroupPrice())));
            group_buy_name.setText(groupBuyList.getGroupName());
            group_buy_sell.setText(getString(R.string.seal_num, groupBuyList.getSellNum()));
        }
    }

    private TextView tv_useTime;
    private TextView tv_no_use_date;

    // action: 1 takes the group buy offline, 2 submits it for review, 3 revokes the review
    private void changeStatus(int id, int action) {
        // The request body is wrapped in ThreadUtils.SingletonRunnable, keyed by the endpoint
        // address, and run through executeCached, so the network call happens off the main thread.
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable("https://merchant-api.example/DSP_API/dxGroupBuy/updateGroupBuyStatus", new Runnable() {
            @Override
            public void run() {
                // All three parameters go as strings: the merchant's business id from DataUtil,
                // the deal id and the action code.
                Map<String, String> params = new HashMap<>();
                params.put("businessId", String.valueOf(DataUtil.getBusinessId()));
                params.put("id", String.valueOf(id));
                params.put("action", String.valueOf(action));

                NetUtil.handleResultWithException("https://merchant-api.example/DSP_API/dxGroupBuy/updateGroupBuyStatus", params, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String data) throws Exception {
                        // An edit-triggered offline request posts the refresh event and returns
                        // before the dialog and finish(), so this screen stays open for the
                        // editor's result.
                        if (mOfflineForEdit) {
                            mOfflineForEdit = false;
                            EventBus.getDefault().post(new MessageEvent(10));
                            return;
                        }
                        // The action code picks the success message: 2 submitted for review, 1
                        // offline, 3 review revoked.
                        if (action == 2) {
                            CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.submitted_for_review_tip));
                        } else if (action == 1) {
                            CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.offline_success));
                        } else if (action == 3) {
                            CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.cancel_submitted_success));
                        }
                        // MessageEvent(10) goes to EventBus subscribers both here and in the edit
                        // path above. The screen then closes 2000 ms after the success dialog is
                        // shown.
                        EventBus.getDefault().post(new MessageEvent(10));
                        ThreadUtils.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 2000);
                    }

                    @Override
                    public void onFail(String errorCode, String msg) throws Exception {
                        // Clearing the flag here means a failed edit-triggered offline request
                        // does not turn a later successful status change into the silent edit
                        // path. The server's message is then shown as a toast.
                        super.onFail(errorCode, msg);
                        mOfflineForEdit = false;
                        ToastUtils.show(msg);
                    }
                });
            }
        }));
    }

    /**
     * Serializes the given deal into the extras under "groupBuyList", the key onCreate reads. The
     * screen is started without expecting a result.
     */
    public static void start(Context context, GroupBuyList groupBuyId) {
        Intent starter = new Intent(context, GroupBuyPreviewDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("groupBuyList",groupBuyId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for CHANGE_REQUEST_CODE that carry extras are handled; resultCode is not
        // checked, so any such result replaces the deal. removeAllViews must come before initView
        // because initView appends note rows, and without it every note would appear twice.
        if (requestCode == CHANGE_REQUEST_CODE && data != null && data.getExtras() != null) {
            groupBuyList = (GroupBuyList) Objects.requireNonNull(data.getExtras()).getSerializable("groupBuyList");
            use_instructions_layout.removeAllViews();
            initView();
        }
    }
}
