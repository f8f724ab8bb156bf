/*
 * A paged list of posters on a wrapping flexbox grid, set up from its arguments as search results,
 * my uploads or my works. The data type read in initStaticData decides three things: which
 * view-model call fills each page, which loading and error views appear, and the itemType stamped
 * on each loaded poster, which in turn picks the adapter row. Pull to refresh, load more, the
 * retry button and initTrendsView all go through getPage. Page 1 shows full-screen loading and
 * error states, while later pages only feed the refresh view. Row taps open PosterPreviewActivity
 * or StickerImageActivity.
 */
package com.belrelor.mddmerchant.activity.machine.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.belrelor.chatlib.base.model.bean.Page;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.chatlib.base.view.widget.CustomPullToRefresh;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.imgedit.StickerImageActivity;
import com.belrelor.mddmerchant.activity.machine.PosterPreviewActivity;
import com.belrelor.mddmerchant.activity.machine.adapter.PosterFlexBoxRecycAdapter;
import com.belrelor.mddmerchant.activity.machine.entity.BaseMacPoster;
import com.belrelor.mddmerchant.activity.machine.entity.MacMyWorksItem;
import com.belrelor.mddmerchant.databinding.FragmentPosterFlexBoxListBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

import java.util.Map;

public class PosterFlexBoxListFragment extends BaseDataBindingFragment<FragmentPosterFlexBoxListBinding, MachinePosterViewModel> {
    /**
     * Passed with every preview launch from upload and works rows.
     */
    public static final int RC_PREVIEW = 5;

    private static final String ARG_DATA_TYPE = "dataType";
    private static final String ARG_SEARCH_CONTENT = "searchContent";
    private static final String ARG_MY_UPLOAD_MEDIA_TYPE = "MY_UPLOAD_mediaType";

    private IPosterFlexBoxListFrag listener;

    private int dataType;
    private String searchContent = "";
    private String myUploadMediaType;

    public PosterFlexBoxListFragment() {

    }

    /**
     * Neither search text nor media type is stored, so both read back as null in initStaticData.
     */
    public static PosterFlexBoxListFragment newInstance(int dataType) {
        PosterFlexBoxListFragment fragment = new PosterFlexBoxListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_TYPE, dataType);
        fragment.setArguments(args);
        return fragment;
    }

    public static PosterFlexBoxListFragment newSearchInstance(int dataType, String searchContent) {
        PosterFlexBoxListFragment fragment = new PosterFlexBoxListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_TYPE, dataType);
        args.putString(ARG_SEARCH_CONTENT, searchContent);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The data type is always TYPE_MY_UPLOAD, and mediaType is passed on as a String to
     * getMyWorksPage.
     */
    public static PosterFlexBoxListFragment newMyUploadInstance(String mediaType) {
        PosterFlexBoxListFragment fragment = new PosterFlexBoxListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DATA_TYPE, BaseMacPoster.TYPE_MY_UPLOAD);
        args.putString(ARG_MY_UPLOAD_MEDIA_TYPE, mediaType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_poster_flex_box_list;
    }

    @Override
    protected void initStaticData() {
        if (getArguments() != null) {
            dataType = getArguments().getInt(ARG_DATA_TYPE);
            // Bundle.getString returns null for a missing key, so fragments created without search
            // text get null here in place of the field's initial value.
            searchContent = getArguments().getString(ARG_SEARCH_CONTENT);
            myUploadMediaType = getArguments().getString(ARG_MY_UPLOAD_MEDIA_TYPE);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        // WRAP lets items break onto new lines. SPACE_BETWEEN puts the first and last item of each
        // line at the edges, with equal gaps between them.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.SPACE_BETWEEN);
        mBinding.refreshLayout.setLayoutManager(flexboxLayoutManager);
        PosterFlexBoxRecycAdapter adapter = new PosterFlexBoxRecycAdapter(null);
        mBinding.refreshLayout.setAdapter(adapter);
        mBinding.refreshLayout.setListener(new CustomPullToRefresh.RefreshLoadMoreListener() {
            @Override
            public void onRefresh(CustomPullToRefresh pullToRefresh) {
                // Refresh always reloads from page 1. Load more passes the page number supplied by
                // the refresh view.
                getPage(pullToRefresh, 1);
            }

            @Override
            public void onLoadMore(CustomPullToRefresh pullToRefresh, int currentPage) {
                getPage(pullToRefresh, currentPage);
            }
        });
        mBinding.multipleStatusView.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry runs the first-page load again, which shows the loading view again.
                initTrendsView();
            }
        });
        // Search rows open the sticker editor with the id turned into a String. Upload rows and
        // works rows open the same preview with the same request code.
        adapter.setClickHelper(new PosterFlexBoxRecycAdapter.IClickHelper() {

            @Override
            public void myUpLoadToPreview(MacMyWorksItem item) {
                PosterPreviewActivity.startFromMyWorks(getActivity(), item, RC_PREVIEW);
            }

            @Override
            public void myWorkToPreview(MacMyWorksItem item) {
                PosterPreviewActivity.startFromMyWorks(getActivity(), item, RC_PREVIEW);
            }

            @Override
            public void searchToPreview(int id) {
                StickerImageActivity.startFromTemplate(getActivity(), String.valueOf(id));
            }
        });

        // Only the uploads list centres its empty view vertically with no top margin, and only
        // when that view's parent uses RelativeLayout params.
        if (dataType == BaseMacPoster.TYPE_MY_UPLOAD) {
            final ViewGroup.LayoutParams layoutParams = mBinding.refreshLayout.getEmptyParent().getLayoutParams();
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                ((RelativeLayout.LayoutParams) layoutParams).addRule(RelativeLayout.CENTER_VERTICAL);
                ((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
            }
        }
    }

    //根据不同类型获取不同的 page list
    private void getPage(final CustomPullToRefresh pullToRefresh, final int currentPage) {
        // The full-screen loading view appears only for the first page; later pages leave the
        // status view as it is.
        if (currentPage == 1) {
            switch (dataType) {
                case BaseMacPoster.TYPE_SEARCH:
                    mBinding.multipleStatusView.showLoading();
                    break;
                case BaseMacPoster.TYPE_MY_UPLOAD:
                    // -1 is MATCH_PARENT in both directions, so the white-background loading
                    // layout fills the status view.
                    mBinding.multipleStatusView.showLoading(R.layout.view_status_loading_bg_white, new RelativeLayout.LayoutParams(-1, -1));
                    break;
                case BaseMacPoster.TYPE_MY_WORKS:
                default:
                    break;
            }
        }

        // TYPE_MY_WORKS and unknown types leave this null, so no request is made and nothing is
        // observed.
        LiveData<Page<BaseMacPoster>> list = null;
        switch (dataType) {
            case BaseMacPoster.TYPE_SEARCH:
                list = mViewModel.searchTemplate(getActivity(), currentPage, searchContent);
                break;
            case BaseMacPoster.TYPE_MY_UPLOAD:
                list = mViewModel.getMyWorksPage(getContext(), currentPage, myUploadMediaType);
                break;
            case BaseMacPoster.TYPE_MY_WORKS:
            default:
                break;
        }
        if (list != null) {
            // Each call creates a new LiveData and a new observer, tied to the lifecycle of
            // getFragment(), so results are delivered only while that lifecycle is active.
            list.observe(getFragment(), new Observer<Page<BaseMacPoster>>() {
                @Override
                public void onChanged(Page<BaseMacPoster> pages) {
                    if (pages.isSuccess()) {
                        mBinding.multipleStatusView.showContent();
                        // Stamping itemType with dataType is what makes the adapter choose the
                        // matching row. For example, on a search page every poster gets 1
                        // (TYPE_SEARCH) and is shown with the template layout.
                        for (BaseMacPoster poster : pages.getData()) {
                            poster.itemType = dataType;
                        }
                    } else if (currentPage == 1) {
                        switch (dataType) {
                            case BaseMacPoster.TYPE_SEARCH:
                                mBinding.multipleStatusView.showError();
                                break;
                            case BaseMacPoster.TYPE_MY_UPLOAD:
                                mBinding.multipleStatusView.showError(R.layout.view_status_error_bg_white, new RelativeLayout.LayoutParams(-1, -1));
                                break;
                            case BaseMacPoster.TYPE_MY_WORKS:
                            default:
                                break;
                        }
                    }
                    // Called on success and on failure, so the refresh view receives every result.
                    pullToRefresh.setPage(pages);
                }
            });
        }
    }

    @Override
    protected void initTrendsView() {
        // The first load takes the same page-1 path as a pull to refresh.
        getPage(mBinding.refreshLayout, 1);
    }

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    public interface IPosterFlexBoxListFrag {
        LiveData<Page<BaseMacPoster>> getPage(Map<String, String> param, int currentPage);
    }
}
