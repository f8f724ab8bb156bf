/*
 * Shows a full-screen preview of one poster passed in the launching Intent, in one of two modes
 * chosen by the type extra. In my-works mode a more button opens a bottom popup with two actions.
 * Edit hands the item to the sticker editor. Delete calls the view model; on success it shows a
 * toast, waits 500 ms, returns RESULT_OK and closes the screen. In template-create mode the more
 * button is hidden and a tips group is shown instead. The two static starters are the only places
 * that set the type, and only startFromMyWorks launches for a result, so only its caller can react
 * to a deletion.
 */
package com.belrelor.mddmerchant.activity.machine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.Observer;

import com.belrelor.chatlib.base.model.bean.Response;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.imgedit.StickerImageActivity;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.databinding.ActivityPosterPreviewBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;

/**
 * Description: 海报预览
 */
public class PosterPreviewActivity extends BaseDataBindingActivity<ActivityPosterPreviewBinding, MachinePosterViewModel> {

    /**
     * Intent keys that initIntentData reads; a launcher must set both, or initStaticView has no
     * item or mode to work with.
     */
    private static final String EXTRA_MY_WORKS_DATA = "extra_data";
    private static final String EXTRA_TYPE = "extra_type";

    private static final String TYPE_TEMPLATE_CREATE = "type_template_create";
    private static final String TYPE_MY_WORKS = "type_my_works";

    /**
     * The poster being shown; its URL feeds the image view and its id feeds the delete request.
     */
    private MacMyWorksItem myWorksData;
    private String type;

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poster_preview;
    }

    @Override
    protected void initIntentData(Intent intent) {
        // Both fields are read here, before initStaticView dereferences them.
        myWorksData = intent.getParcelableExtra(EXTRA_MY_WORKS_DATA);
        type = intent.getStringExtra(EXTRA_TYPE);
    }

    @Override
    protected void initStaticView() {
        String url = myWorksData.getUrl();
        mBinding.ivPreview.setUrl(url);
        // The image view takes a one-element list for its detail view, holding the same URL as the
        // preview.
        List<String> list = new ArrayList<> (1);
        list.add(url);
        mBinding.ivPreview.setupViewListDetail(list);
        switch (type) {
            case TYPE_MY_WORKS:
                // The tips are removed from the layout here, while in the other mode the more
                // button is only made invisible and keeps its space.
                mBinding.groupTips.setVisibility(View.GONE);
                mBinding.ivMore.setVisibility(View.VISIBLE);
                mBinding.ivMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The popup is anchored to the more button, and its content view's
                        // lyt_item_1 and lyt_item_2 act as edit and delete.
                        QuickPopupBuilder.with(getActivity())
                                .contentView(R.layout.view_popup_machine_edit_poster)
                                .config(new QuickPopupConfig()
                                        .gravity(Gravity.BOTTOM)
                                        .backgroundColor(getResources().getColor(android.R.color.transparent))
                                        .withClick(R.id.lyt_item_1, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                StickerImageActivity.startFromMyWorks(getActivity(), myWorksData);
                                            }
                                        }, true)
                                        .withClick(R.id.lyt_item_2, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Deletion goes through the view model, and its
                                                // LiveData answer decides between the success path
                                                // and a toast with the server's message.
                                                mViewModel.delMyPosterById(myWorksData.getId(),
                                                        getActivity()).observe(getActivity(), new Observer<Response<Object>>() {
                                                    @Override
                                                    public void onChanged(Response<Object> response) {
                                                        if (response.isSuccess()) {
                                                            CommonMsgToast.showShort("删除成功～");
                                                            // The 500 ms delay lets the success toast appear
                                                            // before the screen closes; the timer result is
                                                            // delivered on the main thread because setResult and
                                                            // finish act on the activity.
                                                            Disposable disposable = Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                                                                @Override
                                                                public void accept(Long aLong) throws Exception {
                                                                    // RESULT_OK tells a caller that used
                                                                    // startFromMyWorks that the item was deleted.
                                                                    setResult(RESULT_OK);
                                                                    finish();
                                                                }
                                                            });
                                                            // Registers the pending timer with the base
                                                            // activity's disposable collection.
                                                            addDisposable(disposable);
                                                        } else {
                                                            CommonMsgToast.showShort(response.getMsg());
                                                        }
                                                    }
                                                });
                                            }
                                        }, true)
                                        .offsetY(0))
                                .build()
                                .showPopupWindow(mBinding.ivMore);
                    }
                });
                break;
            // Used for a poster made from a template: there are no edit or delete actions, only
            // the tips.
            case TYPE_TEMPLATE_CREATE:
                mBinding.ivMore.setVisibility(View.INVISIBLE);
                mBinding.groupTips.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void initTrendsView() {
    }

    /**
     * Launches for a result with the caller's request code, so the caller's onActivityResult
     * receives RESULT_OK after a successful delete.
     */
    public static void startFromMyWorks(Activity activity, MacMyWorksItem myWorksData, int reqCode) {
        Intent intent = new Intent(activity, PosterPreviewActivity.class);
        intent.putExtra(EXTRA_MY_WORKS_DATA, myWorksData);
        intent.putExtra(EXTRA_TYPE, TYPE_MY_WORKS);
        activity.startActivityForResult(intent, reqCode);
    }

    /**
     * Plain launch in template-create mode, with no result returned.
     */
    public static void start(Context context, MacMyWorksItem myWorksData) {
        Intent intent = new Intent(context, PosterPreviewActivity.class);
        intent.putExtra(EXTRA_MY_WORKS_DATA, myWorksData);
        intent.putExtra(EXTRA_TYPE, TYPE_TEMPLATE_CREATE);
        context.startActivity(intent);
    }

}
