/*
 * Lets a merchant search the shops of one city and claim one, optionally attaching an identity
 * picture uploaded on a second screen. Typing, picking a city, the search action and scrolling all
 * lead to refreshData. refreshData builds a paged request on a single background executor and
 * applies the results on the main thread through the shared mPage and mBeanList. Claiming sends
 * the chosen shop id and any uploaded picture URL, stores the returned business, opens the
 * authentication screen and finishes. The upload and create-shop screens report back through
 * onActivityResult, and a sticky event can show a registration-success dialog once.
 */
package com.belrelor.mddmerchant.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.blankj.utilcode.util.KeyboardUtils;
import com.britetix.util.DialogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrelor.common.adapter.LinearItemDecoration;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.common.util.CommonToastUtil;
import com.belrelor.mddmerchant.MDDApplication;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.adapter.ShopListAdapter;
import com.belrelor.mddmerchant.base.BaseActivity;
import com.belrelor.mddmerchant.entity.Business;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.helper.ViewHelper;
import com.belrelor.mddmerchant.impl.SimpleHandleResultCallback;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.DialogUtil;
import com.belrelor.mddmerchant.util.NetUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class ClaimActivity extends BaseActivity implements View.OnClickListener {
    private TextView mCityTv;
    private EditText mSearchEt;
    private TextView mUploadStatusTv;
    private RecyclerView mRecyclerView;
    private ShopListAdapter mAdapter;
    /**
     * City sent as addr_city; it is compared with each new pick so that picking the same city
     * again sends no request.
     */
    private String mCity;
    /**
     * Next page number to request: refreshData resets it to 1 for a fresh load and sets it to the
     * requested page plus one after a successful response.
     */
    private int mPage;
    /**
     * Backing list shared with mAdapter; it is changed only on the main thread, and each change is
     * followed by notifyDataSetChanged.
     */
    private List<Business> mBeanList;
    /**
     * Remote URL of the uploaded identity picture, null until an upload succeeds; it is sent with
     * the claim and handed back to the upload screen for preview.
     */
    private String mPicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_claim);
        initView();
        initData();
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void initView() {
        ViewHelper.updateRegisterProgress(getWindow().getDecorView(), 2);
        v(R.id.lyt_tips_upload, this);
        mUploadStatusTv = v(R.id.tv_status_upload);
        v(R.id.lyt_city, this);
        mCityTv = v(R.id.tv_city);
        mSearchEt = v(R.id.et_search);
        mSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action reloads; returning false leaves the event unconsumed, so
                // the editor's default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                }
                return false;
            }
        });
        mSearchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Debounce: each edit cancels the pending runnable and posts it again, so a reload
                // fires only after 200 ms without typing. Example: three keystrokes 100 ms apart
                // cause one refresh, 200 ms after the last one.
                ThreadUtils.removeCallbacks(mSearchTipsRunnable);
                ThreadUtils.postDelayed(mSearchTipsRunnable, 200);
            }
        });
        v(R.id.tv_search, this);
        mRecyclerView = v(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new LinearItemDecoration(getResources().getDimensionPixelSize(R.dimen.xxhdpi_1dp),
                getResources().getColor(R.color.color_divider)));
    }


    @Override
    public void onClick(View v) {
        final int id = v.getId();
        switch (id) {
            // Passes the current mPicUrl so the upload screen can preview an earlier upload; the
            // new URL comes back in onActivityResult under REQUEST_CODE_UPLOAD.
            case R.id.lyt_tips_upload:
                ClaimUploadIdentityActivity.start(this, mPicUrl);
                break;
            case R.id.lyt_city:
                // The picker reports an index, and options1 is read back from this same list.
                final List<String> cityList = DataUtil.getCityStrList();
                DialogUtil.showOptionsPicker(this, cityList, null, null, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        String city = cityList.get(options1);
                        // The new city is stored before refreshData because the background request
                        // reads mCity when it builds its parameters.
                        if (!city.equals(mCity)) {
                            mCity = city;
                            mCityTv.setText(mCity);
                            refreshData(true);
                        }
                    }
                });
                break;
            case R.id.tv_search:
                search();
                break;
            // Both the empty view and the list footer carry a tv_create_shop view, and initData
            // wires each of them to this listener.
            case R.id.tv_create_shop:
                CreateShopActivity.start(this);
                break;
        }
    }

    /**
     * Hides the keyboard, then starts a fresh load from page 1 with the current text.
     */
    private void search() {
        KeyboardUtils.hideSoftInput(this);
        refreshData(true);
    }

    /**
     * A single shared instance is needed so that removeCallbacks can cancel the previously posted
     * debounce.
     */
    private Runnable mSearchTipsRunnable = new Runnable() {
        @Override
        public void run() {
            refreshData(true);
        }
    };

    private void initData() {
        // Default city shown and used by the first load, which initData starts at its end.
        mCity = "珠海市";
        mCityTv.setText(mCity);
        mBeanList = new ArrayList<>();
        mAdapter = new ShopListAdapter(mBeanList);
        // The adapter position is captured when the row is tapped and used once the dialog's
        // listener runs.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_claim) {
                    DialogUtils.showChoiceDialog(ClaimActivity.this, getString(R.string.tips_dialog_claim_shop), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            claim(position);
                        }
                    });

                }
            }
        });
        // Load-more passes false, so mPage is not reset and the results are appended rather than
        // replacing the list.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                refreshData(false);
            }
        }, mRecyclerView);
        // The empty view appears when a search returns nothing, and the footer sits under a
        // non-empty list; both offer the create-shop link.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.view_empty_claim_shop, null);
        v(emptyView, R.id.tv_create_shop, this);
        mAdapter.setEmptyView(emptyView);
        View footerView = LayoutInflater.from(this).inflate(R.layout.view_footer_claim_shop, null);
        v(footerView, R.id.tv_create_shop, this);
        mAdapter.addFooterView(footerView);
        // Asks for the next page while the list is still 50 items from its end, well before a
        // 500-item page runs out.
        mAdapter.setPreLoadNumber(50);
        mRecyclerView.setAdapter(mAdapter);
        refreshData(true);
    }

    /**
     * position must still be a valid index into mBeanList when the claim is confirmed.
     */
    private void claim(final int position) {
        // The id is read on the main thread before the background work starts, so the request does
        // not depend on the list at the time it is sent.
        final String businessId = String.valueOf(mBeanList.get(position).getId());
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                params.put("business_id", businessId);
                // Without an uploaded picture both picture keys are left out and only business_id
                // is sent; with one, the same URL fills both keys.
                if (!TextUtils.isEmpty(mPicUrl)) {
                    params.put("id_card_path_po", mPicUrl);
                    params.put("id_card_path_ba", mPicUrl);
                }
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/userBusiness/claimBusiness", params, new SimpleHandleResultCallback(ClaimActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        // Parsing runs on the request thread; in-memory state, preferences and
                        // navigation change only inside the posted runnable.
                        JSONObject jsonObject = result.getJSONObject("data");
                        final String businessString = jsonObject.getString("business");
                        final Business business = NetUtil.analyzeObject(businessString, Business.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The claimed business is kept both in memory and as its raw JSON
                                // string in preferences under "business".
                                DataUtil.setBusiness(business);
                                SPUtils.put("business", businessString);
                                CommonToastUtil.showSuccessInfoToast(MDDApplication.getInstance(), getString(R.string.tips_claim_shop_success));
                                // 跳转到认证页面
                                AuthActivity.start(ClaimActivity.this);
                                // A type-1 MessageEvent goes to other subscribers before this
                                // screen closes.
                                EventBus.getDefault().post(new MessageEvent(1));
                                finish();
                            }
                        });
                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // This one failure code gets its own dialog, whose extra button opens the
                        // service dialog; every other code falls back to the base callback's
                        // handling.
                        if (code.equals("60000")) {
                            ThreadUtils.post(new Runnable() {
                                @Override
                                public void run() {
                                    DialogUtils.showMsgDialog(ClaimActivity.this, "", getString(R.string.tips_claim_shop_claimed), true, getString(R.string.ok), null,
                                            getString(R.string.text_claim_shop_dialog_ownership), new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    DialogUtil.showSystemServiceDialog(ClaimActivity.this);
                                                }
                                            });
                                }
                            });
                        } else {
                            super.onFail(code, msg);
                        }
                    }
                });
            }
        });
    }

    /**
     * showProgress true means a fresh load (reset the page, replace the list); false means
     * load-more (append, and report failures to the adapter).
     */
    private void refreshData(final boolean showProgress) {
        if (showProgress) {
            // The page is reset on the main thread before the request is built.
            mPage = 1;
        }
        // The page is copied into a local so that both the request and the stale-response check
        // use the value from call time, even if mPage changes meanwhile.
        final int page = mPage;
        ThreadUtils.executeSingle(new Runnable() {
            @Override
            public void run() {
                Map<String, String> params = new HashMap<>();
                // mCity and the search text are read on the background thread when the request is
                // built, not when refreshData is called.
                params.put("addr_city", mCity);
                params.put("search_text", mSearchEt.getText().toString().trim());
                params.put("page_num", String.valueOf(page));
                params.put("page_size", "500");
                NetUtil.handleResultWithException(NetUtil.BASE_URL + "/business/searchBusinessToClaim", params, new SimpleHandleResultCallback(ClaimActivity.this) {
                    @Override
                    public void onSuccess(String msg) throws Exception {
                        String dataStr = result.getString("data");
                        final List beanList = NetUtil.analyzeList(dataStr, Business.class);
                        ThreadUtils.post(new Runnable() {
                            @Override
                            public void run() {
                                // The page advances only after a successful response. Example: a
                                // fresh load requests page 1 and leaves mPage at 2, so the next
                                // load-more requests page 2. A load-more result whose page no
                                // longer matches the current one is dropped.
                                if (!showProgress && mPage != page) {
                                    return;
                                }
                                mPage = page + 1;
                                if (showProgress) {
                                    mBeanList.clear();
                                }
                                mBeanList.addAll(beanList);
                                mAdapter.notifyDataSetChanged();
                                // A non-empty page lets loading more continue; an empty page ends
                                // it, and on a fresh load it also leaves the empty view showing.
                                if (beanList.size() > 0) {
                                    mAdapter.loadMoreComplete();
                                } else {
                                    mAdapter.loadMoreEnd(true);
                                }
                            }
                        });

                    }

                    @Override
                    public void onFail(String code, String msg) throws Exception {
                        // A failed fresh load leaves the current list as it is; only a failed
                        // load-more is reported to the adapter, so its load-more state is cleared.
                        if (!showProgress) {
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
                        if (!showProgress) {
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == ClaimUploadIdentityActivity.REQUEST_CODE_UPLOAD) {
                // Stores the URL that claim will send and shows the uploaded status.
                mPicUrl = data.getStringExtra("url");
                mUploadStatusTv.setSelected(true);
                mUploadStatusTv.setText(getString(R.string.label_uploaded));
            } else if (requestCode == CreateShopActivity.REQUEST_CODE_CREATE) {
                // A newly created shop replaces the list contents, so it is the only row that can
                // be claimed; mPage is left as it was.
                Business business = data.getParcelableExtra("business");
                mBeanList.clear();
                mBeanList.add(business);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Because the event is sticky, it is delivered on registration even if it was posted earlier;
     * removing it after the dialog keeps later registrations from showing the dialog again.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onStickyMessageEvent(MessageEvent event) {
        if (event.getType() == 0) {
            switch (event.getKey()) {
                case "isFirstLogin":
                    if (event.getValue().equals("1")) {
                        CommonDialogUtil.showWarningInfoDialog(getSupportFragmentManager(), getString(R.string.tips_register_success));
                        EventBus.getDefault().removeStickyEvent(event);
                    }
                    break;
            }
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ClaimActivity.class);
        context.startActivity(intent);
    }
}
