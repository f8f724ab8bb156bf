/*
 * Runs template searches by swapping one content frame between a history tag fragment and a result
 * list fragment. A search can start from the keyboard search action, the submit button, a tapped
 * history tag through onTabHistory, or a keyword passed in by startSearch. Each search updates the
 * history list held in the view model. That list's observer shows or hides the content title and
 * saves the list as JSON under a fixed preference key. Clearing the field, or leaving only
 * whitespace in it, swaps the history fragment back in.
 */
package com.belrelor.mddmerchant.activity.machine;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.britetix.util.SPUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.common.helper.GsonHelper;
import com.belrelor.common.util.CommonMsgToast;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.machine.fragment.PosterFlexBoxListFragment;
import com.belrelor.mddmerchant.activity.machine.fragment.SearchTemplateHistoryTagFragment;
import com.belrelor.mddmerchant.databinding.ActivitySearchTemplateBinding;
import com.belrelor.mddmerchant.model.viewmodel.MachinePosterViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 搜索
 */
public class SearchTemplateActivity extends BaseDataBindingActivity<ActivitySearchTemplateBinding, MachinePosterViewModel>
        implements SearchTemplateHistoryTagFragment.ISearchTemplateHistoryTagBridge {

    private static final String EXTRA_SEARCH_CONTENT = "search_content";
    private FragmentManager supportFragmentManager;
    /**
     * Optional keyword from startSearch; when it is not blank, it is searched as soon as the view
     * is set up.
     */
    private String searchContent;

    @Override
    protected void initIntentData(Intent intent) {
        searchContent = intent.getStringExtra(EXTRA_SEARCH_CONTENT);
    }

    @Override
    protected Class<MachinePosterViewModel> getViewModelClass() {
        return MachinePosterViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_template;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initStaticView() {
        supportFragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // The history fragment is shown first, and later replace calls target the same container.
        transaction.add(R.id.frame_layout_content,
                new SearchTemplateHistoryTagFragment(), "sdfg");
        transaction.commit();

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon follows raw emptiness, so it stays visible for text that is only
                // spaces.
                if (StringUtils.isEmpty(s)) {
                    mBinding.ivClear.setVisibility(View.INVISIBLE);
                } else {
                    mBinding.ivClear.setVisibility(View.VISIBLE);
                }
                // Whitespace-only text counts as empty here, so the history view comes back even
                // though the clear icon is still showing.
                if (StringUtils.isTrimEmpty(s.toString())) {
                    FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                    transaction.replace(R.id.frame_layout_content,
                            new SearchTemplateHistoryTagFragment(), "ffffg");
                    transaction.commit();
                    mBinding.tvContentTitle.setText("历史搜索");
                }
            }
        });
        mBinding.ivClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires afterTextChanged, which restores the history fragment
                // and its title.
                mBinding.etSearch.setText("");
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; returning false for other actions leaves
                // them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(mBinding.etSearch.getText().toString());
                    return true;
                }
                return false;
            }
        });

        // Runs for each posted list, including those from onSearch, so the history is saved on
        // every change.
        mViewModel.getSearchHistory().observe(getActivity(), new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> list) {
                // Hidden rather than gone when the history is empty, which keeps the layout
                // stable.
                mBinding.tvContentTitle.setVisibility(CollectionUtils.isEmpty(list) ? View.INVISIBLE : View.VISIBLE);
                SPUtils.put("TAG_MAC_SEARCH_TEMPLATE_HISTORY_LIST",
                        GsonHelper.generateDefaultGson().toJson(list));
            }
        });

        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSearch(mBinding.etSearch.getText().toString());
            }
        });

        // Runs after the history fragment's add is queued, so the result fragment's replace
        // commits after it.
        if (!StringUtils.isTrimEmpty(searchContent)) {
            onTabHistory(searchContent);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SearchTemplateActivity.class);
        context.startActivity(intent);
    }

    public static void startSearch(Context context, String searchContent) {
        Intent intent = new Intent(context, SearchTemplateActivity.class);
        intent.putExtra(EXTRA_SEARCH_CONTENT, searchContent);
        context.startActivity(intent);
    }

    @Override
    public void onTabHistory(String data) {
        mBinding.etSearch.setText(data);
        onSearch(data);
    }

    public void onSearch(String keyword) {
        // Blank or whitespace-only keywords are rejected with a toast and change neither the
        // history nor the content.
        if (StringUtils.isTrimEmpty(keyword)) {
            CommonMsgToast.showShort("搜索关键字为空～");
            return;
        }
        // move the keyword to the front of the history, keeping at most ten entries
        List<String> searchList = mViewModel.getSearchHistory().getValue();
        if (searchList != null) {
            searchList.remove(keyword);
            searchList.add(0, keyword);
        } else {
            searchList = new ArrayList<>();
            searchList.add(keyword);
        }
        // At most one entry is added per search, so removing index 10 brings an 11-entry list back
        // to 10 by dropping the oldest.
        if (searchList.size() > 10) {
            searchList.remove(10);
        }
        // postValue delivers the list to the observer asynchronously, and the observer also saves
        // it.
        mViewModel.getSearchHistory().postValue(searchList);
        // Each search builds a new result fragment that replaces whatever the container held.
        PosterFlexBoxListFragment fragment = PosterFlexBoxListFragment.newSearchInstance(1, keyword);
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        transaction.replace(R.id.frame_layout_content, fragment);
        transaction.commit();
        mBinding.tvContentTitle.setText("搜索结果");

    }
}
