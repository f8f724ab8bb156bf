/*
 * Runs the write-off screen in one of three modes, chosen by the intent extras. Order and coupon
 * modes fetch their content in initTrendsView. Code mode starts with one empty code row and
 * fetches only when the button is pressed, looking up by the first typed code. Every lookup goes
 * through observeInfo, which either stores the result in info and shows it, or clears info and
 * shows the empty state. A button press goes through onWriteOffClick: with no info it looks up
 * again, and with info it calls doWriteOff.
 */
package com.belrelor.mddmerchant.activity.writeoff;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.databinding.ActivityWriteOff2Binding;
import com.belrelor.mddmerchant.databinding.LayoutWriteOffInputCodeBinding;
import com.belrelor.mddmerchant.model.viewmodel.WriteOffViewModel;
import com.belrelor.mddmerchant.model.vo.WriteOffVO;

import java.util.ArrayList;
import java.util.List;

/**
 * 核销: writes off a group-buy order or a user coupon. Three ways in: a scanned order id
 * (startByOrderId), a scanned "syni_coupon_<id>" coupon (startByCouponId), or consumer codes typed
 * by the clerk (startToCode). The content is loaded first and shown above the count selector (order)
 * or the typed codes; the button then writes it off.
 */
public class WriteOffActivity extends BaseDataBindingActivity<ActivityWriteOff2Binding, WriteOffViewModel> {

    /**
     * Intent extra keys shared by the start methods and initIntentData.
     */
    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_ID = "id";

    /**
     * MODE_CODE is also the fallback when the mode extra is missing.
     */
    private static final int MODE_CODE = 0;
    private static final int MODE_ORDER = 1;
    private static final int MODE_COUPON = 2;

    /**
     * At most this many codes can be written off at once.
     */
    private static final int MAX_CODE_COUNT = 10;

    private int mode = MODE_CODE;
    /**
     * Order or coupon id from the intent. It is 0 in code mode, where the lookup uses a typed code
     * instead.
     */
    private int id;
    /**
     * The last successful lookup, or null. When it is null, the button looks up again instead of
     * writing off. showEmpty and edits to the first code row reset it.
     */
    private WriteOffVO info;
    /**
     * Bindings of the code input rows, in on-screen order. Its size is what MAX_CODE_COUNT limits.
     */
    private final List<LayoutWriteOffInputCodeBinding> codeRows = new ArrayList<>();

    public static void startToCode(Context context) {
        context.startActivity(new Intent(context, WriteOffActivity.class).putExtra(EXTRA_MODE, MODE_CODE));
    }

    public static void startByOrderId(Context context, int orderId) {
        context.startActivity(new Intent(context, WriteOffActivity.class)
                .putExtra(EXTRA_MODE, MODE_ORDER)
                .putExtra(EXTRA_ID, orderId));
    }

    public static void startByCouponId(Context context, int couponId) {
        context.startActivity(new Intent(context, WriteOffActivity.class)
                .putExtra(EXTRA_MODE, MODE_COUPON)
                .putExtra(EXTRA_ID, couponId));
    }

    @Override
    protected void initIntentData(Intent intent) {
        mode = intent.getIntExtra(EXTRA_MODE, MODE_CODE);
        id = intent.getIntExtra(EXTRA_ID, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_off2;
    }

    @Override
    protected Class<WriteOffViewModel> getViewModelClass() {
        return WriteOffViewModel.class;
    }

    @Override
    protected void initStaticView() {
        // Taps within 2000 ms of the last one are ignored, so the log list opens only once.
        mBinding.tvViewLog.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 2000L) {
            @Override
            public void onDebouncingClick(View v) {
                WriteOffLogListActivity.start(WriteOffActivity.this);
            }
        });
        // Both buttons go through changeCount, which clamps the value between 1 and the order's
        // count.
        mBinding.add.setOnClickListener(v -> changeCount(1));
        mBinding.min.setOnClickListener(v -> changeCount(-1));
        mBinding.frameAddCode.setOnClickListener(v -> {
            // The check runs before adding, so with 10 rows present the next tap only shows the
            // limit dialog.
            if (codeRows.size() >= MAX_CODE_COUNT) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "一次最多核销" + MAX_CODE_COUNT + "张～");
                return;
            }
            addCodeRow();
        });
        mBinding.tvWriteOff.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000L) {
            @Override
            public void onDebouncingClick(View v) {
                onWriteOffClick();
            }
        });

        // Code mode starts with one row and the query label. The other modes hide the code input
        // and wait for initTrendsView.
        boolean codeMode = mode == MODE_CODE;
        mBinding.llCode.setVisibility(codeMode ? View.VISIBLE : View.GONE);
        mBinding.frameAddCode.setVisibility(codeMode ? View.VISIBLE : View.GONE);
        if (codeMode) {
            addCodeRow();
            mBinding.tvWriteOff.setText("查询");
        }
    }

    @Override
    protected void initTrendsView() {
        switch (mode) {
            case MODE_ORDER:
                observeInfo(mViewModel.getWriteOffInfoByOrderId(id, this));
                break;
            case MODE_COUPON:
                observeInfo(mViewModel.getWriteOffInfoByCouponId(id, this));
                break;
            // Code mode loads nothing here; its lookup waits for a typed code.
            default:
                break;
        }
    }

    /**
     * Observes either lookup's LiveData with this activity as lifecycle owner. A null response, or
     * one without success or data, leads to showEmpty, with the server message when there is one.
     */
    private void observeInfo(androidx.lifecycle.LiveData<Response<WriteOffVO>> liveData) {
        liveData.observe(this, new Observer<Response<WriteOffVO>>() {
            @Override
            public void onChanged(Response<WriteOffVO> response) {
                if (response != null && response.isSuccess() && response.getData() != null) {
                    showInfo(response.getData());
                } else {
                    showEmpty(response == null ? null : response.getMsg());
                }
            }
        });
    }

    private void showInfo(WriteOffVO data) {
        // Kept so that the count buttons and doWriteOff act on the looked-up content.
        info = data;
        mBinding.setData(data);
        mBinding.llEmpty.setVisibility(View.GONE);
        mBinding.frameTopContent.setVisibility(View.VISIBLE);
        // Orders (and group-buy packages) show the group-buy block; every coupon type the coupon
        // card.
        boolean isGroupBuy = TextUtils.isEmpty(data.getType())
                || WriteOffVO.TYPE_ORDER.equals(data.getType())
                || WriteOffVO.TYPE_COUPON_PACKAGE.equals(data.getType());
        mBinding.layoutGroupBuy.setData(data);
        mBinding.layoutCoupon.setData(data);
        mBinding.layoutGroupBuy.getRoot().setVisibility(isGroupBuy ? View.VISIBLE : View.GONE);
        mBinding.layoutCoupon.getRoot().setVisibility(isGroupBuy ? View.GONE : View.VISIBLE);
        // Scanned orders choose how many of their codes to write off; typed codes are written off
        // exactly, one each.
        boolean chooseCount = mode == MODE_ORDER && data.getCount() > 1;
        mBinding.cvScanCount.setVisibility(chooseCount ? View.VISIBLE : View.GONE);
        // The chosen count starts at 1 or more, so a fresh result writes off one code unless the
        // user changes it.
        if (data.getInputCount() < 1) {
            data.setInputCount(1);
        }
        showCount();
        mBinding.tvWriteOff.setText("确认核销");
        // Flushes the binding so the bound views show the new data at once rather than on the next
        // frame.
        mBinding.executePendingBindings();
    }

    private void showEmpty(String msg) {
        // Clearing info makes the next button press repeat the lookup.
        info = null;
        mBinding.frameTopContent.setVisibility(View.GONE);
        mBinding.cvScanCount.setVisibility(View.GONE);
        mBinding.llEmpty.setVisibility(View.VISIBLE);
        // Found by id. When the view is absent or the message is empty, the current tip text
        // stays.
        TextView tips = findViewById(R.id.tv_empty_tips);
        if (tips != null && !TextUtils.isEmpty(msg)) {
            tips.setText(msg);
        }
        // Only code mode relabels, because there the next press is a new query.
        if (mode == MODE_CODE) {
            mBinding.tvWriteOff.setText("查询");
        }
    }

    private void onWriteOffClick() {
        if (mode == MODE_CODE) {
            List<String> codes = collectCodes();
            if (codes.isEmpty()) {
                CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(), "请输入券码～");
                return;
            }
            KeyboardUtils.hideSoftInput(this);
            // Codes are looked up by the first one; the lookup says what they belong to.
            if (info == null) {
                observeInfo(mViewModel.getWriteOffInfoByCode(codes.get(0), this));
                return;
            }
            // With info present, every distinct typed code is written off, so the count sent is
            // the number of codes.
            doWriteOff(codes.size(), codes);
            return;
        }
        // In order or coupon mode with no content, for example after a failed load, the press
        // reloads instead of writing off.
        if (info == null) {
            initTrendsView();
            return;
        }
        // Orders send the chosen count; coupons always send 1.
        doWriteOff(mode == MODE_ORDER ? info.getInputCount() : 1, null);
    }

    private void doWriteOff(int verNum, List<String> codes) {
        mViewModel.writeOff(info, verNum, codes, this).observe(this, new Observer<Response<Object>>() {
            @Override
            public void onChanged(Response<Object> response) {
                if (response != null && response.isSuccess()) {
                    CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), "核销成功～");
                    // Closes one second after success, and skips finish when the activity is
                    // already finishing.
                    mBinding.getRoot().postDelayed(() -> {
                        if (!isFinishing()) {
                            finish();
                        }
                    }, 1000L);
                } else {
                    // Falls back to a generic failure text when the response or its message is
                    // missing.
                    CommonDialogUtil.showFailInfoDialog(getSupportFragmentManager(),
                            response == null || TextUtils.isEmpty(response.getMsg()) ? "核销失败～" : response.getMsg());
                }
            }
        });
    }

    private void changeCount(int delta) {
        if (info == null) {
            return;
        }
        // Worked example: with count 3, input 3 and delta +1, min(3, max(1, 4)) gives 3. With
        // input 1 and delta -1, max(1, 0) gives 1. A count of 0 still allows 1.
        int max = Math.max(1, info.getCount());
        int count = Math.min(max, Math.max(1, info.getInputCount() + delta));
        info.setInputCount(count);
        showCount();
    }

    private void showCount() {
        // Uses the binding's view, or finds it by id if that field is null. Nothing is shown while
        // info is null.
        TextView numView = mBinding.tvNum != null ? mBinding.tvNum : findViewById(R.id.tv_num);
        if (numView != null && info != null) {
            numView.setText(String.valueOf(info.getInputCount()));
        }
    }

    private void addCodeRow() {
        // Inflated without attaching, so it joins llCode only through the addView below.
        final LayoutWriteOffInputCodeBinding row = LayoutWriteOffInputCodeBinding.inflate(getLayoutInflater(), mBinding.llCode, false);
        row.ivDel.setOnClickListener(v -> {
            // The first row stays; it is only cleared.
            if (codeRows.size() <= 1) {
                row.etCode.setText("");
                return;
            }
            // Removes the row from both the list and the layout, keeping codeRows in step with the
            // screen.
            codeRows.remove(row);
            mBinding.llCode.removeView(row.getRoot());
        });
        codeRows.add(row);
        mBinding.llCode.addView(row.getRoot());
        // Typing another code means the previous lookup no longer covers all codes.
        row.etCode.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                // Only edits to the current first row reset the lookup. A removed row has index -1
                // and is ignored.
                if (info != null && mode == MODE_CODE && codeRows.indexOf(row) == 0) {
                    info = null;
                    mBinding.frameTopContent.setVisibility(View.GONE);
                    mBinding.tvWriteOff.setText("查询");
                }
            }
        });
    }

    /**
     * Trims each code, skips empty ones and keeps only the first of any duplicates, in row order.
     * For example, rows " A1 ", "", "A1", "B2" give [A1, B2].
     */
    private List<String> collectCodes() {
        List<String> codes = new ArrayList<>();
        for (LayoutWriteOffInputCodeBinding row : codeRows) {
            String code = row.etCode.getText().toString().trim();
            if (!code.isEmpty() && !codes.contains(code)) {
                codes.add(code);
            }
        }
        return codes;
    }
}
