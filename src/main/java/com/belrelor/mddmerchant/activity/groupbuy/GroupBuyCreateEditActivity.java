/*
 * Hosts the group-buy create/edit flow as a stack of fragments in frame_layout_content and keeps
 * the content selection shared between them. The intent chooses create or edit mode; in edit mode
 * the passed GroupBuy is converted to a GroupBuyVO whose content list seeds groupContentArgMap.
 * The first fragment is added without a back-stack entry, and each later one comes in through
 * addFragment, which hides the top fragment, adds the new one to the back stack and pushes its tag
 * onto fragmentTagStack. onBackPressed pops that tag before the framework pops the fragment
 * transaction. Fragments hand results back through saveSelectedFood, which updates the view
 * model's GroupBuyVO.
 */
package com.belrelor.mddmerchant.activity.groupbuy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.KeyboardUtils;
import com.belrelor.chatlib.base.view.activity.BaseDataBindingActivity;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuy;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyContentSelectedVO;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupBuyVO;
import com.belrelor.mddmerchant.activity.groupbuy.entity.GroupContentArg;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyContentAddFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyContentEditFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyCreateEditFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyExpiryFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyNotesFragment;
import com.belrelor.mddmerchant.activity.groupbuy.fragment.GroupBuyUsableTimeFragment;
import com.belrelor.mddmerchant.activity.vegetable.entity.Food;
import com.belrelor.mddmerchant.databinding.ActivityGroupBuyCreateEditBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public class GroupBuyCreateEditActivity
        extends BaseDataBindingActivity<ActivityGroupBuyCreateEditBinding, GroupBuyViewModel>
        implements GroupBuyContentEditFragment.IActivity, GroupBuyCreateEditFragment.OnFragmentInteractionListener{

    /**
     * Extra keys for the GroupBuy parcel and the mode string. TYPE_CREATE and TYPE_EDIT are the
     * only mode values the start methods put in.
     */
    private static final String EXTRA_DATA = "datattt";
    private static final String EXTRA_TYPE = "type";

    private GroupBuyCreateEditFragment createEditFragment;
    private GroupBuyContentEditFragment groupBuyContentEditFragment;
    private String type;
    private static final String TYPE_CREATE = "create";
    private static final String TYPE_EDIT = "edit";
    private GroupBuy groupBuyList;
    private GroupBuyVO groupBuyVO;
    /**
     * Set by a content-edit fragment through setContentEditFragment. onBackPressed makes it
     * current again when leaving the content-add fragment.
     */
    private Fragment contentEditFragment;
    private FragmentManager fragmentManager;
    private Fragment currentFragment;
    /**
     * Tags of the hosted fragments in the order they were added. The bottom entry is the
     * create-edit fragment, and the top entry names the fragment that addFragment hides next.
     */
    private Stack<String> fragmentTagStack = new Stack<>();
    /**
     * Selected content keyed by library id as a string. LinkedHashMap keeps insertion order, so in
     * edit mode the entries follow the order of the VO's content list.
     */
    private Map<String, GroupContentArg> groupContentArgMap;

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_buy_create_edit;
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected void initIntentData(Intent intent) {
        type = intent.getStringExtra(EXTRA_TYPE);
        groupBuyList = intent.getParcelableExtra(EXTRA_DATA);
        if (groupBuyList != null) {
            groupBuyVO = GroupBuyVO.fromGroupBuyListData(groupBuyList);
        }
    }

    @Override
    protected void initStaticView() {
        fragmentManager = getSupportFragmentManager();
        // groupBuyVO is null in create mode, because startCreate puts no data extra; the fragment
        // receives it together with the mode.
        createEditFragment = GroupBuyCreateEditFragment.getInstance(groupBuyVO, type);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.frame_layout_content, createEditFragment, createEditFragment.getMTAG());
        // The initial fragment is committed without addToBackStack. Once every later transaction
        // is popped, a back press falls through to finishing the activity.
        transaction.commitAllowingStateLoss();
        fragmentTagStack.push(createEditFragment.getMTAG());
        currentFragment = createEditFragment;

        switch (type) {
            case TYPE_CREATE:
                groupContentArgMap = new LinkedHashMap<>();
                break;
            case TYPE_EDIT:
                groupContentArgMap = new LinkedHashMap<>();
                // Edit mode needs groupBuyVO, which exists only when startEdit was given data.
                // Entries that share a library id collapse to the last one put.
                List<GroupContentArg> contentList = groupBuyVO.getContentList();
                for (GroupContentArg groupContentArg : contentList) {
                    groupContentArgMap.put(String.valueOf(groupContentArg.getLibraryId()), groupContentArg);
                }
                break;
        }
    }

    @Override
    public void addFragment(BaseDataBindingFragment fragment) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The top tag is read before the new one is pushed, so this finds the fragment currently
        // shown. Hiding it instead of replacing it keeps its view and state for when the back
        // stack is popped.
        Fragment fragment1 = fragmentManager.findFragmentByTag(fragmentTagStack.peek());
        if (currentFragment != null && fragment1 != null) {
            transaction.hide(fragment1);
        }
        transaction.add(R.id.frame_layout_content, fragment, fragment.getMTAG());
        // Each added fragment gets its own back-stack entry matching one tag on fragmentTagStack,
        // so one back press undoes one addFragment.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        currentFragment = fragment;
        fragmentTagStack.push(fragment.getMTAG());
    }

    @Override
    public GroupBuy getGroupBuyList() {
        return groupBuyList;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    public static void startCreate(Context context) {
        Intent intent = new Intent(context, GroupBuyCreateEditActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_CREATE);
        context.startActivity(intent);
    }

    public static void startEdit(Context context, GroupBuy data) {
        Intent intent = new Intent(context, GroupBuyCreateEditActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_EDIT);
        intent.putExtra(EXTRA_DATA, data);
        context.startActivity(intent);
    }

    @Override
    public void addContent() {
        // The add fragment is pushed first; the current selection is then copied into a snapshot
        // posted to the old-selection LiveData.
        GroupBuyContentAddFragment groupBuyContentAddFragment =  new GroupBuyContentAddFragment();
        addFragment(groupBuyContentAddFragment);
        Map<String, Map<String, Food>> selectedData = mViewModel.getSelectedFoodMapLiveData().getValue().getSelectedData();
        // Both map levels are rebuilt as new LinkedHashMaps while the Food objects are shared, so
        // later changes to the live selection's maps do not alter the snapshot. For example, a
        // group with two foods yields a new outer entry holding a new two-entry inner map.
        Map<String, Map<String, Food>> map = new LinkedHashMap<>();
        if (selectedData.size() != 0) {
            for (String key : selectedData.keySet()) {
                Map<String, Food> map1 = new LinkedHashMap<>();
                Map<String, Food> stringFoodMap = selectedData.get(key);
                for (String s : stringFoodMap.keySet()) {
                    map1.put(s, stringFoodMap.get(s));
                }
                map.put(key, map1);
            }
        }
        // postValue hands the snapshot over asynchronously on the main thread, so observers see it
        // after this method returns.
        mViewModel.getOldSelectedFoodMapLiveData().postValue(new GroupBuyContentSelectedVO(map));
    }

    @Override
    public void setContentEditFragment(Fragment fragment) {
        contentEditFragment = fragment;
    }

    public void saveSelectedFood(Map<String, GroupContentArg> groupContentArgMap, String groupValue) {
        // A non-empty selection replaces the map and becomes the VO's content list, in the map's
        // iteration order, with the given group value. An empty one resets the map and content
        // list and sets the group value to "0". Both branches edit the VO the view model currently
        // holds and post it back so observers refresh.
        if (!groupContentArgMap.isEmpty()) {
            this.groupContentArgMap = groupContentArgMap;
            ArrayList<GroupContentArg> groupContentArgArrayList = new ArrayList<>(groupContentArgMap.size());
            groupContentArgArrayList.addAll(groupContentArgMap.values());
            groupBuyVO = mViewModel.getGroupBuyVOMutableLiveData().getValue();
            groupBuyVO.setContentList(groupContentArgArrayList);
            groupBuyVO.setGroupValue(groupValue);
            mViewModel.getGroupBuyVOMutableLiveData().postValue(groupBuyVO);
        } else {
            this.groupContentArgMap = new LinkedHashMap<>();
            groupBuyVO = mViewModel.getGroupBuyVOMutableLiveData().getValue();
            groupBuyVO.setContentList(new ArrayList<>());
            groupBuyVO.setGroupValue("0");
            mViewModel.getGroupBuyVOMutableLiveData().postValue(groupBuyVO);
        }
    }

    public Map<String, GroupContentArg> getGroupContentArgMap() {
        return groupContentArgMap;
    }

    public void destory(View v) {
        // Finishes the whole activity, whichever fragment is on top.
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    public void onBackPressed() {
        // The tag is popped first to stay in step with the fragment back stack that
        // super.onBackPressed pops below.
        fragmentTagStack.pop();
        // Leaving an expiry, notes or usable-time fragment returns to the create-edit fragment,
        // and leaving the content-add fragment returns to the content-edit fragment. This keeps
        // currentFragment naming the fragment that becomes visible.
        if (currentFragment instanceof GroupBuyExpiryFragment
                || currentFragment instanceof GroupBuyNotesFragment
                || currentFragment instanceof GroupBuyUsableTimeFragment) {
            currentFragment = createEditFragment;
        }
        if (currentFragment instanceof GroupBuyContentAddFragment) {
            currentFragment = contentEditFragment;
        }
        super.onBackPressed();
        // The soft keyboard is hidden on every back press, after the framework has handled it.
        KeyboardUtils.hideSoftInput(this);
    }
}
