/*
 * Screen where a merchant writes a group message and sends it, either as a new message when
 * messageId is 0 or as a resend of an existing one. Each of the two static start overloads puts a
 * different set of extras. onCreate reads them into fields, and initView wires all clickable rows
 * to one shared click listener. The send button checks the text and any scheduled time, then opens
 * a confirm dialog. The dialog runs pushMessage or pushMessageAgain, which post a form map to the
 * server; on success they parse the reply, post MessageEvent(4), show tipToast and clear the
 * static market fields of GroupInfoTypeActivity.
 */
package com.belrelor.mddmerchant.activity.groupinfo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.Group;

import com.alibaba.fastjson.JSON;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.britetix.util.DialogUtils;
import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.britetix.util.widget.impl.OnDelayClickListener;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.CreatGroupInfoResult;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoAddressee;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.BeanHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建群发消息
 */
public class CreateGroupInfoActivity extends BaseActivity {

    /**
     * Zero means a new message. Any other value chooses the resend request and makes the detail
     * screen load recipients by this id. Only the second start overload puts message_id, so the
     * first always leaves it 0.
     */
    private int messageId = 0;
    /**
     * Recipients string that pushMessage sends as send_user when not everyone is selected. When
     * the addressee extra is missing, getStringExtra replaces the initial "" with null, but that
     * only happens on the resend path, which never reads this field.
     */
    private String addresseeString = "";
    /**
     * Shown in tv_num. For a new message, a value of 0 blocks sending with a toast instead of the
     * confirm dialog.
     */
    private int number = 0; //联系人的数量
    private EditText contentEditText;//界面编辑的文字
    /**
     * Set inside the network success callback before tipToast is posted, because tipToast reads
     * msg and remainSendNum from it.
     */
    private CreatGroupInfoResult creatGroupInfoResult;
    private boolean sendStatus = true;//是否第一次点击发送
    /**
     * Passed to the detail screen only for a new message with a non-null list. The second start
     * overload never puts it, so it stays null there.
     */
    private List<GroupInfoAddressee.DataBean> mCheckList;//上个界面勾选的用户。

    /**
     * When true, pushMessage sends chose_all=1 in place of send_user, and the detail row opens
     * mode 3 with no list.
     */
    private boolean checkAllFocus = false;//是否全选

    /**
     * When checked, sending needs both mDateTv and mTimeTv to be non-empty, and both requests add
     * regularly_send.
     */
    private SwitchCompat mRegularlySw;

    private Group mRegularlyGroup;

    /**
     * Holds the picked day as yyyy-MM-dd. Empty text means no date is chosen yet.
     */
    private TextView mDateTv;

    /**
     * Holds the picked time as HH:mm. The time picker sets it only when the combined date and time
     * is not in the past.
     */
    private TextView mTimeTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar colour is set before setContentView, so the screen never shows with the
        // default colour.
        getWindow().setStatusBarColor(getResources().getColor(android.R.color.white));
        setContentView(R.layout.activity_create_group_info);
        Intent intent = getIntent();

        messageId = intent.getIntExtra("message_id", 0);

        addresseeString = intent.getStringExtra("addressee");

        number = intent.getIntExtra("number", 0);

        checkAllFocus = intent.getBooleanExtra("checkAll", false);

        // Unchecked cast of the serializable extra. The result is null when the extra is absent.
        mCheckList = (List<GroupInfoAddressee.DataBean>) intent.getSerializableExtra("checkList");

        // Runs after the extras are read, because initView formats number into tv_num.
        initView();
    }

    private void initView() {
        TextView numberTextView = v(R.id.tv_num);
        numberTextView.setText(getString(R.string.group_info_rec_number, number));

        v(R.id.tv_detail, mOnDelayClickListener);

        final TextView limitTextView = v(R.id.tv_limit);

        contentEditText = v(R.id.group_info_edit);
        // The watcher is added before the prefill below, so the setText call also fires
        // afterTextChanged and the counter starts with the prefilled length. For example, 12
        // characters makes it pass 12 to group_info_limit_text.
        contentEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String limitString = getString(R.string.group_info_limit_text, s.length());
                limitTextView.setText(limitString);
            }
        });

        // A non-empty static market id prefills the text as the market title, a newline, then the
        // description. The same id later goes out as activityId.
        if (!TextUtils.isEmpty(GroupInfoTypeActivity.sMarketId)) {
            contentEditText.setText(String.format(Locale.getDefault(),"%s\n%s",GroupInfoTypeActivity.sMarketTitle,GroupInfoTypeActivity.sMarketDesc));
        }
        mRegularlySw = v(R.id.sw_regularly);
        // The listener reads mRegularlyGroup, which is assigned a few lines below. That is safe
        // only because the callback runs on a later user toggle, not at registration. Until the
        // first toggle, the group's visibility comes from the layout.
        mRegularlySw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mRegularlyGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });

        mRegularlyGroup = v(R.id.group_regularly);

        v(R.id.row_date, mOnDelayClickListener);
        mDateTv = v(R.id.tv_date);

        v(R.id.row_time, mOnDelayClickListener);
        mTimeTv = v(R.id.tv_time);
        v(R.id.send_message, mOnDelayClickListener);
    }

    /**
     * One listener serves the detail, date, time and send rows, switching on the view id.
     */
    private OnDelayClickListener mOnDelayClickListener = new OnDelayClickListener() {
        @Override
        protected void onDelayClick(View v) {
            switch (v.getId()) {
                case R.id.tv_detail:
                    // Detail mode 3 means all customers. Mode 2 takes either the locally checked
                    // list, for a new message, or the message id, for a resend.
                    if (checkAllFocus) {
                        GroupAddresseeDetailActivity.start(CreateGroupInfoActivity.this, 3, 0, null);
                    } else {
                        if (messageId == 0 && mCheckList != null) {
                            GroupAddresseeDetailActivity.start(CreateGroupInfoActivity.this, 2, 0, mCheckList);
                        } else {
                            GroupAddresseeDetailActivity.start(CreateGroupInfoActivity.this, 2, messageId, null);
                        }
                    }
                    break;
                case R.id.send_message://发送按钮
                    // The trimmed text is checked here, but the untrimmed text goes into the
                    // dialog and the request.
                    if (BeanHelper.checkEditTextEmpty(CreateGroupInfoActivity.this, contentEditText.getText().toString().trim(), getString(R.string.group_info_edit_hint))) {
                        //如果返回true 则为空
                        return;
                    }
                    // A scheduled send is refused if either the date or the time is still empty,
                    // so regularly_send is never built from a blank part.
                    if (mRegularlySw.isChecked()
                            && (TextUtils.isEmpty(mDateTv.getText().toString())
                            || TextUtils.isEmpty(mTimeTv.getText().toString()))) {
                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.tips_create_group_info_send_time_empty));
                        return;
                    }
                    if (messageId == 0) {//0的时候为新添加  否则为再次发送消息
                        if (number == 0) {
                            ToastUtils.show(getString(R.string.group_info_rec_chosen));
                        } else {
                            // The dialog opens only while sendStatus is true. The toggle at the
                            // end of this case decides whether the next tap opens it.
                            if (sendStatus) {
                                DialogUtils.showMsgDialog(CreateGroupInfoActivity.this, getString(R.string.group_info_send_tips),
                                        contentEditText.getText().toString(),
                                        getString(R.string.group_info_send_yes),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                sendStatus = true;
                                                pushMessage();
                                            }
                                        },
                                        getString(R.string.group_info_send_no),
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                sendStatus = true;
                                            }
                                        });
                            }
                        }
                    } else {
                        if (sendStatus) {
                            DialogUtils.showMsgDialog(CreateGroupInfoActivity.this, getString(R.string.group_info_send_tips),
                                    contentEditText.getText().toString(),
                                    getString(R.string.group_info_send_yes),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendStatus = true;
                                            pushMessageAgain();
                                        }
                                    },
                                    getString(R.string.group_info_send_no),
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            sendStatus = true;
                                        }
                                    });
                        }

                    }
                    // Runs on every tap that gets past the two checks above, whichever branch ran,
                    // including the toast path. The confirm dialog shows only while sendStatus is
                    // true, and both of its buttons set it back to true, so it is false only while
                    // the dialog is open.
                    sendStatus = !sendStatus;
                    break;
                case R.id.row_date:
                    // Only the first three flags of the boolean array are true, so the picker
                    // offers year, month and day. The result is stored as yyyy-MM-dd with no
                    // past-time check; the time row does that check.
                    DialogUtil.showTimePicker(CreateGroupInfoActivity.this, new OnTimeSelectListener() {
                        @Override
                        public void onTimeSelect(Date date, View v) {
                            String nowDateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                            mDateTv.setText(nowDateStr);
                        }
                    },new boolean[]{true,true,true,false,false,false},null,TimeUtils.getNowCalendar(),null);
                    break;
                case R.id.row_time:
                    DialogUtil.showTimePicker(CreateGroupInfoActivity.this, new OnTimeSelectListener() {
                                @Override
                                public void onTimeSelect(Date date, View v) {
                                    // If a date is already chosen, the picked time is joined to it
                                    // before comparing with now. For example, the date text plus "
                                    // 09:30" is parsed with yyyy-MM-dd HH:mm; if that moment is
                                    // earlier than now, a warning is shown and mTimeTv keeps its
                                    // old value. Choosing the date again later does not recheck
                                    // the stored time.
                                    long millis = TimeUtils.date2Millis(date);
                                    if (!TextUtils.isEmpty(mDateTv.getText().toString())) {
                                        millis = TimeUtils.string2Millis(mDateTv.getText().toString() + " " + TimeUtils.date2String(date, "HH:mm"), "yyyy-MM-dd HH:mm");
                                    }
                                    if (millis < TimeUtils.getNowMills()) {
                                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(),getString(R.string.tips_create_group_info_regularly_time));
                                    } else {
                                        String nowTimeString = TimeUtils.date2String(date, "HH:mm");
                                        mTimeTv.setText(nowTimeString);
                                    }
                                }
                            },
                            new boolean[]{false, false, false,true,true,false});
                default:
                    break;
            }
        }
    };

    /**
     * Resends the existing message. The form map carries the business id, the group_message_id,
     * the current text, an optional schedule and an optional activityId. The view text is read
     * inside the runnable handed to ThreadUtils.executeCached, so it reflects the text when that
     * runnable runs.
     */
    private void pushMessageAgain() {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/repeatCreate", new Runnable() {
            @Override
            public void run() {
                Map<String, String> headMap = new HashMap<>();
                headMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                headMap.put("group_message_id", String.valueOf(messageId));
                headMap.put("content", contentEditText.getText().toString());
                if (mRegularlySw.isChecked()) {
                    // The time is parsed as HH:mm and formatted back as HH:mm:ss, so "09:30"
                    // becomes "09:30:00". The value sent is the date text, a space, then that
                    // time.
                    String nowDateTimeString = mDateTv.getText().toString() + " " + TimeUtils.millis2String(TimeUtils.string2Millis(mTimeTv.getText().toString(), "HH:mm"), "HH:mm:ss");
                    headMap.put("regularly_send",nowDateTimeString);
                }
                if (!TextUtils.isEmpty(GroupInfoTypeActivity.sMarketId)) {
                    headMap.put("activityId", GroupInfoTypeActivity.sMarketId);
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/repeatCreate", headMap, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        // The parsed reply must be stored before the posted runnable runs, because
                        // tipToast dereferences it and its data.
                        creatGroupInfoResult = JSON.parseObject(this.result.toString(), CreatGroupInfoResult.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                //再次发送消息的成功与否提示
                                EventBus.getDefault().post(new MessageEvent(4));
                                tipToast();
                            }
                        });
                        // Clearing the static market fields after success stops the next opening
                        // of this screen from prefilling the text or sending the same activityId
                        // again.
                        if (!TextUtils.isEmpty(GroupInfoTypeActivity.sMarketId)) {
                            GroupInfoTypeActivity.sMarketId = "";
                            GroupInfoTypeActivity.sMarketTitle = "";
                            GroupInfoTypeActivity.sMarketDesc = "";
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String msg) throws Exception {
                        // A failure does only what the parent callback does. No event is posted,
                        // tipToast is not called and the screen stays open.
                        super.onFail(errorCode, msg);
                    }
                });
            }
        }));
    }

    /**
     * 发送
     */
    private void pushMessage() {
        ThreadUtils.executeCached(new ThreadUtils.SingletonRunnable(NetUtil.BASE_URL + "/businessGroupMessage/create", new Runnable() {
            @Override
            public void run() {
                // Recipients go as exactly one of two keys. chose_all=1 is sent when everything
                // was selected; otherwise send_user carries the addressee string.
                Map<String, String> headMap = new HashMap<>();
                if (checkAllFocus) {
                    headMap.put("chose_all", String.valueOf(1));
                } else {
                    headMap.put("send_user", addresseeString);
                }
                headMap.put("business_id", String.valueOf(DataUtil.getBusinessId()));
                headMap.put("content", contentEditText.getText().toString());
                // The send type comes from the static sInfoType in GroupInfoActivity, not from
                // this screen's extras.
                headMap.put("send_type", String.valueOf(GroupInfoActivity.sInfoType));

                if (mRegularlySw.isChecked()) {
                    String nowDateTimeString = mDateTv.getText().toString() + " " + TimeUtils.millis2String(TimeUtils.string2Millis(mTimeTv.getText().toString(), "HH:mm"), "HH:mm:ss");
                    headMap.put("regularly_send", nowDateTimeString);
                }
                if (!TextUtils.isEmpty(GroupInfoTypeActivity.sMarketId)) {
                    headMap.put("activityId", GroupInfoTypeActivity.sMarketId);
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/businessGroupMessage/create", headMap, new SimpleHandleResultCallback(null) {
                    @Override
                    public void onSuccess(String result) throws Exception {
                        creatGroupInfoResult = JSON.parseObject(this.result.toString(), CreatGroupInfoResult.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                //发送消息的成功与否提示
                                EventBus.getDefault().post(new MessageEvent(4));
                                tipToast();
                            }
                        });
                        if (!TextUtils.isEmpty(GroupInfoTypeActivity.sMarketId)) {
                            GroupInfoTypeActivity.sMarketId = "";
                            GroupInfoTypeActivity.sMarketTitle = "";
                            GroupInfoTypeActivity.sMarketDesc = "";
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String msg) throws Exception {
                        super.onFail(errorCode, msg);
                    }
                });
            }
        }));
    }

    /**
     * 发送成功提示，随后关闭界面
     */
    private void tipToast() {
        // The local number hides the recipient-count field. It is 4 minus remainSendNum, so a
        // remainSendNum of 1 gives 3, and that value fills two placeholders of
        // group_info_send_success together with msg.
        String msg = creatGroupInfoResult.getMsg();
        int number = 4 - creatGroupInfoResult.getData().getRemainSendNum();
        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(),
                getString(R.string.group_info_send_success, msg, number, number));

        // finish runs 2200 ms later, so the success dialog stays on screen for a while before the
        // screen closes.
        ThreadUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 2200);
    }

    /**
     * Opens the screen for a new message. message_id is never put, so it reads as 0. The cast to
     * Serializable throws ClassCastException if the list implementation is not Serializable; a
     * null list passes and arrives as null.
     */
    public static void start(Context context, String addressee, int number, List<GroupInfoAddressee.DataBean> checkList, boolean checkAll) {
        Intent starter = new Intent(context, CreateGroupInfoActivity.class);
        starter.putExtra("checkList", (Serializable) checkList);
        starter.putExtra("addressee", addressee);
        starter.putExtra("number", number);
        //判断是不是勾选所有
        starter.putExtra("checkAll", checkAll);
        context.startActivity(starter);
    }

    /**
     * Opens the screen to resend messageId. No addressee, checkList or checkAll extras are put, so
     * checkAllFocus is false, mCheckList is null, and the detail row loads recipients by message
     * id.
     */
    public static void start(Context context, int number, int messageId) {
        Intent starter = new Intent(context, CreateGroupInfoActivity.class);
        starter.putExtra("message_id", messageId);
        starter.putExtra("number", number);
        context.startActivity(starter);
    }
}
