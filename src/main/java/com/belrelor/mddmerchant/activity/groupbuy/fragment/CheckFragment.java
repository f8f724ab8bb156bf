/*
 * Shows groups of sub-items and lets the user choose, for each group, either the whole group or a
 * number of its highest-priced sub-items, with a running total of sub-item count and price. All
 * state passes through the JSON list stored under "KEY_VEGETABLE_LIST_DATA": each choice edits the
 * tapped row, writes the whole list back, and calls refreshData. refreshData re-reads that JSON,
 * repairs stale choices, refills mBeanList and recomputes the tip text. The save button writes the
 * list once more, posts event 7 and closes the activity, and event 12 from elsewhere triggers a
 * reload.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.britetix.util.LogUtils;
import com.britetix.util.SPUtils;
import com.britetix.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belrelor.common.helper.CommonViewHelper;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.CheckFragmentListAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.base.BaseFragment;
import com.belrelor.mddmerchant.entity.MessageEvent;
import com.belrelor.mddmerchant.util.DialogUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CheckFragment extends BaseFragment {

    /**
     * Built in initRecyclerView over mBeanList; its data is what every click handler and
     * refreshData serialise back under the preference key.
     */
    private CheckFragmentListAdapter mAdapter;
    /**
     * Rows shown on screen. refreshData clears and refills this same instance, so it must not be
     * reassigned once the adapter has been constructed with it.
     */
    private List<GroupContentArg> mBeanList=new ArrayList<>();
    private TextView checkSave;
    private RecyclerView mRecyclerView;
    private TextView check_tips;
    /**
     * Gates refreshes from setUserVisibleHint. It starts true, so a visibility hint that arrives
     * before onViewCreated cannot reach check_tips while it is still null. onViewCreated clears
     * it, and onHiddenChanged sets it again, after which visibility hints no longer reload.
     */
    private boolean firsthint=true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_check, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        mRecyclerView = view.findViewById(R.id.check_recycler);
        check_tips=view.findViewById(R.id.check_tips);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        firsthint=false;
        initRecyclerView();
        checkSave=(TextView)view.findViewById(R.id.check_save);
        checkSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice has already been written by the click handlers; this final write,
                // event 7 and finishing the host activity close the screen.
                SPUtils.put("KEY_VEGETABLE_LIST_DATA",new Gson().toJson(mAdapter.getData()),true);
                EventBus.getDefault().post(new MessageEvent(7));
                getActivity().finish();
            }
        });
        // Loads the stored list and computes the first totals. It runs after initRecyclerView
        // because refreshData reads and notifies mAdapter.
        refreshData();
    }
    /**
     * 设置菜单列表
     */
    private void initRecyclerView() {
        mAdapter = new CheckFragmentListAdapter(mBeanList,getContext());
        mAdapter.setEmptyView(CommonViewHelper.configEmptyView(getContext(), R.mipmap.ty_empty_group_bug_img_nog,
                R.string.vegetable_check_empty,
                getResources().getDimensionPixelSize(R.dimen.xxhdpi_60dp), getResources().getColor(R.color.text_color_title),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }));
        // Every branch edits the tapped row's choose string, writes the whole list under the key,
        // then calls refreshData, which re-reads that JSON; the write must come first or the
        // reload would bring back the old choice.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                final Gson gson=new Gson();
                switch (view.getId()){
                    case R.id.check_all:
                        mAdapter.getData().get(position).setAllChoose(true);
                        mAdapter.getData().get(position).setChoose("1");
                        SPUtils.put("KEY_VEGETABLE_LIST_DATA",gson.toJson(mAdapter.getData()),true);
                        mAdapter.notifyDataSetChanged();
                        refreshData();
                        break;
                    case R.id.check_part:
                        // A partial choice needs at least two sub-items, because the picker below
                        // offers counts only up to size minus one; with one sub-item a toast is
                        // shown and nothing changes.
                        if (mAdapter.getData().get(position).getSubData().size()>1) {
                            mAdapter.getData().get(position).setAllChoose(false);
                            // A partial choice is stored as "size_count", so a row with 3
                            // sub-items starts at "3_1", its single highest-priced sub-item.
                            mAdapter.getData().get(position).setChoose(mAdapter.getData().get(position).getSubData().size() + "_1");
                            SPUtils.put("KEY_VEGETABLE_LIST_DATA", gson.toJson(mAdapter.getData()),
                                    true);
                            mAdapter.notifyDataSetChanged();
                        }else {
                            ToastUtils.show(getString(R.string.vegetable_only_one));
                        }
                        refreshData();
                        break;
                    case R.id.chosen_num:
                        final int subSize=mAdapter.getData().get(position).getSubData().size();
                        List<String> optionData=new ArrayList<>();
                        // Offers counts 1 through subSize-1; a row with 4 sub-items offers 1, 2
                        // and 3, so the whole group is only reachable through check_all.
                        for (int i=1;i<subSize;i++){
                            optionData.add(String.valueOf(i));
                        }
                        DialogUtil.showOptionsPicker(getContext(), optionData, null, null,
                                new OnOptionsSelectListener() {
                                    @Override
                                    public void onOptionsSelect(int options1, int opt2, int opt3, View v) {
                                        // The picker reports a zero-based index; adding 1 turns it
                                        // into the count, so index 1 on a 4-item row stores "4_2".
                                        options1+=1;
                                        mAdapter.getData().get(position).setChoose(subSize+"_"+String.valueOf(options1));
                                        ((TextView)view).setText(String.valueOf(options1));
                                        SPUtils.put("KEY_VEGETABLE_LIST_DATA",new Gson().toJson(mAdapter.getData()),true);
                                        mAdapter.notifyDataSetChanged();
                                        refreshData();
                                    }
                                });
                        break;
                    default:
                }
            }
        });
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        firsthint=true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads when the page becomes visible, but only while firsthint is false.
        if (isVisibleToUser&&!firsthint)
            refreshData();
    }
    private void refreshData() {
        // An empty or missing value makes Gson return null, and then the loop, write-back and tip
        // text below are skipped.
        String vegetableListDataStr = SPUtils.getString("KEY_VEGETABLE_LIST_DATA", "");
        Log.e("check获取",vegetableListDataStr);
        List<GroupContentArg> localList= new Gson().fromJson(vegetableListDataStr, new TypeToken<List<GroupContentArg>>(){}.getType());
        int choose_num=0;
        double sale_price=0;
        mBeanList.clear();
        if (localList!=null){
            for (int i=0;i<localList.size();i++) {
                // Rows with null or empty subData are left out of mBeanList and out of both
                // totals.
                if (localList.get(i).getSubData()!=null&&localList.get(i).getSubData().size()>0){
                    // choose is either "1" for the whole group or "size_count". A stored size that
                    // no longer matches the row, such as "3_2" on a row that now has 4 sub-items,
                    // resets the row to a whole-group choice.
                    String[] chooses=localList.get(i).getChoose().split("_");
                    if (chooses.length>1&&localList.get(i).getSubData().size()!=Integer.valueOf(chooses[0])){
                        localList.get(i).setChoose("1");
                        localList.get(i).setAllChoose(true);
                    }
                    if ("1".equals(localList.get(i).getChoose())){
                        localList.get(i).setChoose("1");
                        localList.get(i).setAllChoose(true);
                    }
                    mBeanList.add(localList.get(i));
                    for (GroupContentArg.SubDataBean subDataBean:localList.get(i).getSubData()){
                        // Counts every sub-item of each kept row whatever its choice, so
                        // choose_num ends as the total number of sub-items.
                        choose_num++;
                    }
                    if (localList.get(i).getAllChoose()){
                        for (GroupContentArg.SubDataBean subDataBean:localList.get(i).getSubData()){
                            // Whole-group choice adds price times quantity for every sub-item.
                            sale_price+=subDataBean.getPrice()*subDataBean.getNum();
                        }
                    }else {
                        // Sum of the highest-priced items up to the chosen count
                        String[] prices=localList.get(i).getChoose().split("_");
                        List<Double> temp=new ArrayList<>();
                        for (GroupContentArg.SubDataBean subDataBean:localList.get(i).getSubData()){
                            temp.add(subDataBean.getPrice()*subDataBean.getNum());
                        }
                        Collections.sort(temp);
                        // Walks down from the largest subtotal count times; subtotals 5, 8 and 12
                        // with "3_2" give 12 + 8 = 20.
                        for (int sort_choose=temp.size()-1;sort_choose>=temp.size()-Integer.valueOf(prices[1]);sort_choose--){
                            sale_price+=temp.get(sort_choose);
                        }
                    }
                }
            }
            // Writes the repaired choices back, so resets made above are kept for the next read.
            SPUtils.put("KEY_VEGETABLE_LIST_DATA",new Gson().toJson(mAdapter.getData()),true);
            mAdapter.notifyDataSetChanged();
        }
        if (localList!=null) {
            // The price is printed with two decimals, so 20 becomes "20.00", and the filled string
            // resource is rendered as HTML.
            check_tips.setText(Html.fromHtml(getString(R.string.vegetable_check_tips,choose_num,String.format("%.2f",sale_price))));
        }
    }
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
    @Subscribe
    public void onMessageEvent(MessageEvent messageEvent){
        if (messageEvent.getType()== 12){
            refreshData();
            LogUtils.test("update check list");
        }
    }
}
