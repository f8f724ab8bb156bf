/*
 * Shows a preview of a group-buy offer handed in through the launching Intent and lets the
 * merchant edit it or move it between review states. initIntentData reads the GroupBuy, the mode
 * and the title, and initStaticView then builds everything from them. It fills the media pager,
 * shows either the package contents or a detail image depending on template, and wires the edit
 * and submit buttons by status. Both buttons send server state changes through changeStatus. On
 * success, changeStatus rewrites the shared data field's status, posts to LiveDataBus lists so
 * other screens refresh, and closes the screen. The edit path also waits on the LiveData it
 * returns before opening the editor.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.britetix.util.ThreadUtils;
import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.core.utils.ImageDownloader;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.helper.lifecycleObserver.WebViewLifecycleObserver;
import com.belrelor.common.util.CommonDialogUtil;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.GroupBuyPreviewPageAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyPreviewBinding;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyFoodItemBinding;
import com.belrelor.mddmerchant.databinding.LayoutGroupBuyFoodTitleBinding;
import com.belrelor.mddmerchant.entity.GroupBuyContentData;
import com.belrelor.mddmerchant.fragment.AlertDialogFragment;
import com.belrelor.mddmerchant.gallery.GalleryBean;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;
import com.belrelor.mddmerchant.util.DataUtil;
import com.belrelor.mddmerchant.util.LiveDataBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Bound to the group-buy preview layout and driven by GroupBuyViewModel, which performs the
 * status-change request.
 */
public class GroupBuyPreviewActivity extends BaseDataBindingActivity<ActivityGroupBuyPreviewBinding, GroupBuyViewModel> {

    /**
     * The offer being previewed; changeStatus mutates its status after a successful request, and
     * both click handlers switch on its status at click time rather than at setup.
     */
    private GroupBuy data;

    /**
     * Intent extra keys shared by start and initIntentData; both sides must use the same
     * constants.
     */
    private static final String EXTRA_DATA = "data";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TITLE = "title";
    /**
     * Only this exact mode string hides the bottom action bar; any other value, including a
     * missing one, keeps the buttons.
     */
    private static final String TYPE_VIEW_ONLY = "view_only";
    private static final String TYPE_NORMAL = "normal";

    private String type;
    private String title;

    /**
     * Normal mode, so the edit and submit buttons stay visible.
     */
    public static void start(Context context, GroupBuy data, String title) {
        start(context, data, TYPE_NORMAL, title);
    }

    /**
     * The GroupBuy travels as a Parcelable extra and is read back with getParcelableExtra in
     * initIntentData.
     */
    public static void start(Context context, GroupBuy data, String type, String title) {
        Intent starter = new Intent(context, GroupBuyPreviewActivity.class);
        starter.putExtra(EXTRA_DATA, data);
        starter.putExtra(EXTRA_TYPE, type);
        starter.putExtra(EXTRA_TITLE, title);
        context.startActivity(starter);
    }

    public static void startViewOnly(Context context, GroupBuy data, String title) {
        start(context, data, TYPE_VIEW_ONLY, title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_preview;
    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // All three values are read here before initStaticView uses them.
        data = intent.getParcelableExtra(EXTRA_DATA);
        type = intent.getStringExtra(EXTRA_TYPE);
        title = intent.getStringExtra(EXTRA_TITLE);
    }

    @Override
    protected void initStaticView() {
        if (TYPE_VIEW_ONLY.equals(type)) {
            mBinding.llBottomFunc.setVisibility(View.GONE);
        }

        mBinding.header.setCenterText(title);

        // Group photos arrive as a JSON array string of URLs; each becomes a kind-1 gallery item,
        // in list order.
        List<String> photoUrls =
                GsonHelper.analyzeList(GsonHelper.generateDefaultGson(), data.getGroupPhotos(), String.class);
        ArrayList<GalleryBean> galleryBeans = new ArrayList<>();
        for (String photoUrl : photoUrls) {
            GalleryBean bean = new GalleryBean(1, photoUrl);
            galleryBeans.add(bean);
        }
        // The cloud file is added last and only when its URL is non-empty, so three photos plus a
        // cloud file give four pages with the cloud item at index 3.
        if (!TextUtils.isEmpty(data.getCloudFileUrl())) {
            galleryBeans.add(new GalleryBean(2,
                    data.getCloudCoverUrl(), data.getCloudFileUrl()));
        }

        GroupBuyPreviewPageAdapter adapter = new GroupBuyPreviewPageAdapter(this, galleryBeans);
        mBinding.viewPager.setAdapter(adapter);
        // The tab strip mirrors the pager, one tab per gallery item.
        mBinding.customTabLayout.setupWithViewPager(mBinding.viewPager, R.layout.item_tab_group_buy_top_view_pager);

        // Templates other than 2 show the package content list; template 2 shows a downloaded
        // detail image instead. In both, non-empty rich text takes over the detail area and hides
        // the purchase-notes block.
        if (data.getGroupTemplateId() !=2){
            List<GroupBuyContentData> groupContentRpDto = data.getGroupContentRpDto();
            // CollectionUtils.size counts a null list as 0, so both null and empty lists skip
            // adding content rows.
            if(CollectionUtils.size(groupContentRpDto) > 0) {
                addContentData(groupContentRpDto.get(0));
                // Each entry is added once, in list order; the GroupBuy's own list keeps them all.
                for (GroupBuyContentData contentData :
                        groupContentRpDto.subList(1, groupContentRpDto.size())) {
                    addContentData(contentData);
                }
            }
            // The long image card is only used by template 2.
            mBinding.cvImg.setVisibility(View.GONE);

            // 商品介绍不为空
            if (!StringUtils.isEmpty(data.getRichText())) {
                loadRich(data.getRichText());
                mBinding.lytContent.setVisibility(View.GONE);
                mBinding.flRich.setVisibility(View.VISIBLE);

                mBinding.consLayoutNotes.setVisibility(View.GONE);
            } else {
                mBinding.flRich.setVisibility(View.GONE);
                mBinding.lytContent.setVisibility(View.VISIBLE);
            }
        } else {
            // Template 2 never shows the package content list.
            mBinding.lytContent.setVisibility(View.GONE);

            // 商品介绍不为空
            if (!StringUtils.isEmpty(data.getRichText())) {
                loadRich(data.getRichText());

                mBinding.flRich.setVisibility(View.VISIBLE);
                mBinding.cvImg.setVisibility(View.GONE);

                mBinding.consLayoutNotes.setVisibility(View.GONE);
            } else {
                mBinding.flRich.setVisibility(View.GONE);
                mBinding.cvImg.setVisibility(View.VISIBLE);
            }

            // The detail image is downloaded even when rich text hides its card. On success the
            // view is resized so the bitmap keeps its aspect ratio at the container's current
            // width. For example, a 750×3000 image gives rate 0.25, and a 1080-wide container
            // becomes 4320 tall. Failed responses are ignored, so the view keeps its layout size.
            ImageDownloader.downloadSingleImage(getActivity(), data.getDetailImg()).observe(getActivity(), new Observer<Response<Bitmap>>() {
                @Override
                public void onChanged(Response<Bitmap> response) {
                    if (response.isSuccess()) {
                        Bitmap bitmap = response.getData();
                        int imgHeight = bitmap.getHeight();
                        int imgWidth = bitmap.getWidth();
                        double rate = (double) imgWidth / (double) imgHeight;
                        int containerWidth = mBinding.longImageView.getWidth();
                        mBinding.longImageView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, (int) ((containerWidth) / rate)));
                        mBinding.longImageView.requestLayout();
                        mBinding.longImageView.setImage(bitmap);

                    }
                }
            });
        }

        // OR-ing in the strike-through flag keeps the paint's existing flags and draws this value
        // crossed out.
        mBinding.tvValue.getPaint().setFlags(mBinding.tvValue.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // Set up after addContentData has already appended the package rows.
        mBinding.ecllContent.setupExpandCollapseButton();

        mBinding.tvBuyingNote.setText(data.getPurchaseInfo(this));

        // Layout binding expressions render business and offer fields from these variables.
        mBinding.setBusiness(DataUtil.getBusiness());
        mBinding.setGroupBuy(data);
        mBinding.ecllNotes.setupExpandCollapseButton();

        // The submit label follows the status: checking offers revoking the audit, online offers
        // taking offline, and offline, draft and rejected offer submission. Any other status keeps
        // the layout's default text.
        if (data.getStatus() == GroupBuy.STATUS_CHECKING) {
            mBinding.tvSubmit.setText(getString(R.string.revoke_audit));
        } else if (data.getStatus() == GroupBuy.STATUS_ONLINE) {
            mBinding.tvSubmit.setText(getString(R.string.offline));
        } else if (data.getStatus() == GroupBuy.STATUS_OFFLINE) {
            mBinding.tvSubmit.setText(getString(R.string.submission));
        } else if (data.getStatus() == GroupBuy.STATUS_DRAFT) {
            mBinding.tvSubmit.setText(getString(R.string.submission));
        } else if (data.getStatus() == GroupBuy.STATUS_REJECTED) {
            mBinding.tvSubmit.setText(getString(R.string.submission));
        }
        // Debounced per view, not globally, so taps within 1000 ms on this button are dropped.
        mBinding.tvEdit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // Editing a checking or online offer first needs a confirmed status change.
                // Offline, draft and rejected offers open the editor directly.
                switch (data.getStatus()) {
                    case GroupBuy.STATUS_CHECKING:
                        new AlertDialogFragment.Builder(getSupportFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent("团购券取消审核后才能修改，是否确认撤销审核？")
                                .setConfirmStr(getString(R.string.order_group_buy_check_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        // The editor opens once the status change succeeds. On
                                        // success, changeStatus also closes this screen after 2 s.
                                        changeStatus("3").observe(getActivity(), new Observer<Response>() {
                                            @Override
                                            public void onChanged(Response response) {
                                                if (response.isSuccess()) {
                                                    GroupBuyCreateEditActivity.startEdit(getActivity(), data);
                                                }
                                            }
                                        });
                                    }
                                }).show();
                        break;
                    case GroupBuy.STATUS_ONLINE:
                        new AlertDialogFragment.Builder(getSupportFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent(getString(R.string.order_group_buy_change_tips))
                                .setConfirmStr(getString(R.string.order_group_buy_line_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        // Action "1" takes the offer offline; the editor opens
                                        // only when the response succeeds.
                                        changeStatus("1").observe(getActivity(), new Observer<Response>() {
                                            @Override
                                            public void onChanged(Response response) {
                                                if (response.isSuccess()) {
                                                    GroupBuyCreateEditActivity.startEdit(getActivity(), data);
                                                }
                                            }
                                        });
                                    }
                                }).show();
                        break;
                    case GroupBuy.STATUS_OFFLINE:
                    case GroupBuy.STATUS_DRAFT:
                    case GroupBuy.STATUS_REJECTED:
                        // The preview finishes right after launching the editor, so it is not left
                        // in the back stack.
                        GroupBuyCreateEditActivity.startEdit(getActivity(), data);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
        mBinding.tvSubmit.setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // Same status switch as edit, but the LiveData returned by changeStatus is
                // ignored; results show only through its dialogs, bus posts and delayed finish.
                switch (data.getStatus()) {
                    case GroupBuy.STATUS_CHECKING:
                        new AlertDialogFragment.Builder(getSupportFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent(getString(R.string.order_group_buy_check_tips))
                                .setConfirmStr(getString(R.string.order_group_buy_check_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        changeStatus("3");
                                    }
                                }).show();
                        break;
                    case GroupBuy.STATUS_ONLINE:
                        new AlertDialogFragment.Builder(getSupportFragmentManager())
                                .setTitle(getString(R.string.order_group_buy))
                                .setContent(getString(R.string.order_group_buy_line_tips))
                                .setConfirmStr(getString(R.string.order_group_buy_line_confirm))
                                .setCancelStr(getString(R.string.employee_permission_cancel))
                                .setOnConfirmClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
                                    @Override
                                    public void onDebouncingClick(View v) {
                                        changeStatus("1");
                                    }
                                }).show();
                        break;
                    case GroupBuy.STATUS_OFFLINE:
                    case GroupBuy.STATUS_DRAFT:
                    case GroupBuy.STATUS_REJECTED:
                        // Submitting for review from offline, draft or rejected happens without a
                        // confirmation dialog.
                        changeStatus("2");
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each call makes a fresh LiveData and observes the view model request with this activity as
     * owner. Every response, success or failure, is forwarded so callers can check isSuccess
     * themselves. Actions map to outcomes by code: "2" submits for review, "1" takes offline, "3"
     * withdraws to draft.
     */
    private LiveData<Response> changeStatus(final String action) {
        MutableLiveData<Response> liveData = new MutableLiveData<>();

        mViewModel.changeStatus(String.valueOf(data.getId()), action, GroupBuyPreviewActivity.this).observe(this, new Observer<Response<GroupBuy>>() {
            @Override
            public void onChanged(Response<GroupBuy> groupBuyResponse) {
                // The returned offer is only read inside the success branch, where it is posted to
                // the target list.
                GroupBuy groupBuy = groupBuyResponse.getData();
                if(groupBuyResponse.isSuccess()) {
                    if ("2".equals(action)) {
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.submitted_for_review_tip), 2000);
                        // The old status is read before it changes. Coming from offline, the item
                        // is only added to the checking list. Coming from draft or rejected, data
                        // is marked checking and also posted to the draft-removal list.
                        if (data.getStatus() == GroupBuy.STATUS_OFFLINE) {
                            LiveDataBus.checkingGroupBuyListLiveData.postValue(groupBuy);
                        } else {// 删除草稿中的团购列表刷新
                            data.setStatus(GroupBuy.STATUS_CHECKING);
                            LiveDataBus.delDraftGroupBuyListLiveData.postValue(data);
                            LiveDataBus.checkingGroupBuyListLiveData.postValue(groupBuy);
                        }
                    } else if ("1".equals(action)) {
                        // The status is set before posting, so observers removing it from the
                        // online list receive the object in its new offline state.
                        data.setStatus(GroupBuy.STATUS_OFFLINE);
                        LiveDataBus.delOnlineGroupBuyListLiveData.postValue(data);
                        LiveDataBus.offlineGroupBuyListLiveData.postValue(groupBuy);
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.offline_success), 2000);
                    } else if ("3".equals(action)) {
                        // Withdrawing moves the item from the checking list to the draft list,
                        // with data already marked draft.
                        data.setStatus(GroupBuy.STATUS_DRAFT);
                        LiveDataBus.delCheckingGroupBuyListLiveData.postValue(data);
                        LiveDataBus.draftGroupBuyListLiveData.postValue(groupBuy);
                        CommonDialogUtil.showSuccessInfoDialog(getSupportFragmentManager(), getString(R.string.cancel_submitted_success), 2000);
                    }

                    // The 2000 ms delay matches the success dialog's 2000 ms display time, so the
                    // screen closes as the dialog ends.
                    ThreadUtils.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 2000);
                }
                // Posted after the success work, so the edit path's observer opens the editor
                // after the bus updates while the delayed finish is still pending.
                liveData.postValue(groupBuyResponse);
            }
        });
        return liveData;
    }

    /**
     * All views are set up once in initStaticView; nothing is refreshed later.
     */
    @Override
    protected void initTrendsView() {

    }

    /**
     * Appends a category title row, then one row per sub-food, to the expandable content layout.
     * Calls add in call order, so the list order becomes the display order.
     */
    private void addContentData(GroupBuyContentData contentData) {
        LayoutGroupBuyFoodTitleBinding binding =
                LayoutGroupBuyFoodTitleBinding.inflate(getLayoutInflater());
        binding.setFoodTypeName(contentData.getFoodTypeNameStr());
        mBinding.ecllContent.addView(binding.getRoot());
        for (GroupBuyContentData.SubData subData :
                contentData.getBmsDxSubFoods()) {
            LayoutGroupBuyFoodItemBinding itemBinding =
                    LayoutGroupBuyFoodItemBinding.inflate(getLayoutInflater());
            itemBinding.setFoodName(subData.getFoodName());
            itemBinding.setFoodNumStr(subData.getFoodNumStr());
            itemBinding.setFoodPriceStr(subData.getFoodPriceStr());
            mBinding.ecllContent.addView(itemBinding.getRoot());
        }
    }

    /**
     * Called at most once per setup, since the template branches are exclusive. It enables DOM
     * storage and JavaScript, turns off all zoom, and ties the web view to the activity lifecycle
     * before loading.
     */
    private void loadRich(String rich) {
        WebSettings settings = mBinding.webView.getSettings();
        //开启DOM storage API功能
        settings.setDomStorageEnabled(true);
        //开启JavaScript支持
        settings.setJavaScriptEnabled(true);
        // 禁止缩放
        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        // 声明webview生命周期
        getLifecycle().addObserver(new WebViewLifecycleObserver(mBinding.webView));

        // The rich text is loaded as an HTML string in UTF-8, with empty base and history URLs.
        mBinding.webView.loadDataWithBaseURL("", rich, "text/html", "utf-8", "");
    }
}
