/*
 * Screen for composing a group message, either a new one or a resend of a GroupInfoData passed in
 * the arguments. newInstance stores a type string and the optional message; initStaticData reads
 * them back, and initStaticView uses them to choose between new and resend mode. Recipients come
 * from the view model's selected-user LiveData or, when resending, from the message's stored head
 * images. The host activity must implement OnFragmentInteractionListener, which is checked in
 * onAttach, and it supplies the activity id, coupon id, prefill text and navigation. The ensure
 * button checks the input, asks for confirmation, then calls massMsg or massMsgAgain, and
 * handleMassMsgResult reports the outcome and closes the activity on success.
 */
package com.belrelor.mddmerchant.activity.groupinfo.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.StringUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.utils.RxObservableUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.activity.groupinfo.entity.UserInfo;
import com.belrelor.mddmerchant.databinding.FragmentMassMsgEditCreateBinding;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.model.viewmodel.MassMsgViewModel;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.LiveDataBus;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MassMsgEditCreateFragment extends BaseDataBindingFragment<FragmentMassMsgEditCreateBinding, MassMsgViewModel> {

    /**
     * Set in onAttach and set back to null in onDetach.
     */
    private OnFragmentInteractionListener mListener;
    private static final String ARG_TYPE = "arg_type";
    private static final String ARG_MSG = "arg_msg";
    /**
     * Passed through to massMsg and to the recipient list fragment.
     */
    private String type;
    /**
     * Non-null means resend mode; null means a new message.
     */
    private GroupInfoData msg;

    public MassMsgEditCreateFragment() {
    }

    /**
     * data may be null to open the screen for a new message.
     */
    public static MassMsgEditCreateFragment newInstance(String type, GroupInfoData data) {
        MassMsgEditCreateFragment fragment = new MassMsgEditCreateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TYPE, type);
        args.putParcelable(ARG_MSG, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticData() {
        // With no arguments, type and msg both stay null, which gives new-message mode.
        if (getArguments() != null) {
            type = getArguments().getString(ARG_TYPE);
            msg = getArguments().getParcelable(ARG_MSG);
        }
    }

    /**
     * selectDate and selectTime keep the last picks so the pickers reopen on them. sumDate is the
     * combined send moment that is checked and formatted when sending.
     */
    private Date selectDate;
    private Date selectTime;
    private Date sumDate;

    @Override
    protected void initStaticView(Bundle bundle) {
        // Only in resend mode does the header's left image finish the host activity.
        if (msg != null) {
            mBinding.header.setOnLeftImgCLickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().finish();
                }
            });
        }
        // The host's text is used to prefill the content only when the host reports a non-blank
        // activity id.
        if (mListener != null && !StringUtils.isTrimEmpty(mListener.getActivityId())) {
            mBinding.textInputLayoutRemark.getEditText().setText(mListener.getContent());
        }
        mViewModel.selectIdMapLiveData.observe(this, new Observer<Map<String, UserInfo>>() {
            @Override
            public void onChanged(Map<String, UserInfo> userInfoMap) {
                // A null or empty selection is ignored, so the labels and images already shown
                // stay as they are.
                if (userInfoMap == null || userInfoMap.size() == 0) {
                    return;
                }
                mBinding.tvReceiveNum.setText("等" + userInfoMap.size() + "位收件人");
                // At most three heads are shown, e.g. five users give an array of 3, and the loop
                // stops once i reaches 3.
                String[] images = new String[Math.min(userInfoMap.size(), 3)];
                int i = 0;
                for (UserInfo userInfo : userInfoMap.values()) {
                    images[i] = userInfo.getHead_img();
                    i++;
                    if (i > 2) {
                        break;
                    }
                }
                mBinding.mpv.showImgArrays(images);

                // The list fragment gets 0 here, where resend mode passes the stored message id.
                mBinding.llReceiveUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.addFragment(MassMsgUserViewListFragment.newInstance(0, type));
                        }
                    }
                });
            }
        });

        // In resend mode, every stored head is shown, with no cap of three, and the stored content
        // and count are filled in. A later non-empty selection from the observer above replaces
        // these labels and the click target.
        if (msg != null) {
            List<String> userImgs = msg.getUserImgList();
            String[] images = new String[userImgs.size()];
            for (int i = 0; i < userImgs.size(); i++) {
                images[i] = userImgs.get(i);
            }
            mBinding.mpv.showImgArrays(images);
            mBinding.llReceiveUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.addFragment(MassMsgUserViewListFragment.newInstance(msg.getId(), type));
                    }
                }
            });
            mBinding.textInputLayoutRemark.getEditText().setText(msg.getContent());
            mBinding.tvReceiveNum.setText("等" + msg.getReceNum() + "位收件人");
        }

        // The date and time rows stay hidden until the delay switch is turned on, and are hidden
        // again when it is turned off.
        mBinding.llSendDate.setVisibility(View.GONE);
        mBinding.llSendTime.setVisibility(View.GONE);
        mBinding.swDelaySend.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mBinding.llSendDate.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                mBinding.llSendTime.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        mBinding.llSendDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(selectDate != null ? selectDate : new Date());
                // Opens on the last picked date, or on now if none. When a time is already shown,
                // the date and time are joined and parsed, e.g. "<date> 14:30" with yyyy-MM-dd
                // HH:mm. Otherwise sumDate is the raw picked Date until a time is chosen.
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String dateStr = TimeUtils.date2String(date, "yyyy-MM-dd");
                        if (!StringUtils.isEmpty(mBinding.tvSelectTime.getText().toString())) {
                            sumDate = TimeUtils.string2Date(dateStr + " " + mBinding.tvSelectTime.getText().toString(), "yyyy-MM-dd HH:mm");
                        } else {
                            sumDate = date;
                        }
                        mBinding.tvSelectDate.setText(dateStr);
                        selectDate = date;
                    }
                }, new boolean[]{true, true, true, false, false, false}, selectedDate, TimeUtils.getNowCalendar(), null);
            }
        });
        mBinding.llSendTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar selectedTime = Calendar.getInstance();
                selectedTime.setTime(selectTime != null ? selectTime : new Date());
                // Mirrors the date picker: a time picked after a date is joined with the shown
                // date text. A time picked first sets sumDate to the raw picked Date until a date
                // is chosen.
                DialogUtil.showTimePicker(getContext(), new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String timeStr = TimeUtils.date2String(date, "HH:mm");
                        if (!StringUtils.isEmpty(mBinding.tvSelectDate.getText().toString())) {
                            sumDate = TimeUtils.string2Date(mBinding.tvSelectDate.getText().toString() + " " + timeStr, "yyyy-MM-dd HH:mm");
                        } else {
                            sumDate = date;
                        }
                        mBinding.tvSelectTime.setText(timeStr);
                        selectTime = date;
                    }
                }, new boolean[]{false, false, false, true, true, false}, selectedTime, TimeUtils.getNowCalendar(), null);
            }
        });

        // A 2000 ms debounce stops repeated taps from sending twice. The checks run in a fixed
        // order, and each stops at the first error: recipients, empty or blank content, length,
        // then the delay fields.
        mBinding.tvEnsure.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
            @Override
            public void onDebouncingClick(View v) {
                if (StringUtils.isTrimEmpty(mViewModel.getIds())) {
                    showErrorDialog("收件人不能为空～");
                    return;
                }
                String content = mBinding.textInputLayoutRemark.getEditText().getText().toString();
                int length = StringUtils.length(content);
                if (length == 0 || StringUtils.isTrimEmpty(content)) {
                    showErrorDialog("群发内容不能为空～");
                    return;
                }
                // Content longer than 150 characters, as counted by StringUtils.length, is
                // rejected.
                if (length > 150) {
                    showErrorDialog("群发内容长度超出限制～");
                    return;
                }
                if (mBinding.swDelaySend.isChecked()) {
                    if (StringUtils.length(mBinding.tvSelectDate.getText().toString()) == 0) {
                        showErrorDialog("请选择发送日期～");
                        return;
                    }
                    if (StringUtils.length(mBinding.tvSelectTime.getText().toString()) == 0) {
                        showErrorDialog("请选择发送时间～");
                        return;
                    }
                    // sumDate is non-null here because both labels are set only in the picker
                    // callbacks, which also assign sumDate.
                    if (sumDate.before(new Date())) {
                        showErrorDialog("发送时间不得早于当前～");
                        return;
                    }
                }
                // An empty date string is sent when the delay switch is off, meaning send now.
                String date = mBinding.swDelaySend.isChecked() ? TimeUtils.date2String(sumDate, "yyyy-MM-dd HH:mm") : "";
                new AlertDialogFragment.Builder(getChildFragmentManager())
                        .setTitle(getString(R.string.group_info_send_tips))
                        .setContent(content)
                        .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000) {
                            @Override
                            public void onDebouncingClick(View v) {
                                // Resend calls massMsgAgain with the message id; a new message
                                // calls massMsg with type and coupon id. Each confirmed tap
                                // observes a newly returned LiveData.
                                if (msg != null) {
                                    mViewModel.massMsgAgain(getContext(), msg.getId(), date, mListener.getActivityId(), content).observe(MassMsgEditCreateFragment.this, new Observer<Response<Object>>() {
                                        @Override
                                        public void onChanged(Response<Object> objectResponse) {
                                            handleMassMsgResult(objectResponse);
                                        }
                                    });
                                } else {
                                    mViewModel.massMsg(getContext(), date, mListener.getActivityId(), content, type, mListener.getCouponId()).observe(MassMsgEditCreateFragment.this, new Observer<Response<Object>>() {
                                        @Override
                                        public void onChanged(Response<Object> stringResponse) {
                                            handleMassMsgResult(stringResponse);
                                        }
                                    });
                                }
                            }
                        })
                        .show();

            }
        });
    }

    /**
     * On success, shows a success dialog, posts to LiveDataBus so observers elsewhere can react,
     * and finishes the activity after a 500 ms timer. The timer's subscription is handed to
     * addDisposable. On failure, shows the response message.
     */
    private void handleMassMsgResult(Response<Object> objectResponse) {
        if (objectResponse.isSuccess()) {
            CommonDialogUtil.showSuccessInfoDialog(getChildFragmentManager(), "发送成功～");
            addDisposable(Observable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .compose(RxObservableUtils.applySchedulers())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            getActivity().finish();
                        }
                    }));
            LiveDataBus.massMsgSuccessLiveData.postValue(new Object());
        } else {
            showErrorDialog(objectResponse.getMsg());
        }
    }

    @Override
    protected Class<MassMsgViewModel> getViewModelClass() {
        return MassMsgViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener fails at attach time rather than later in a
        // click handler.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mass_msg_edit_create;
    }

    /**
     * Callbacks the host activity gives the fragment: pushing a child screen, plus the activity
     * id, coupon id and prefill text used when sending.
     */
    public interface OnFragmentInteractionListener {
        void addFragment(BaseDataBindingFragment baseDataBindingFragment);

        String getActivityId();
        String getCouponId();

        String getContent();
    }
}
