/*
 * Edits the group buy's buying notes as a list shown by BuyingNotesAdapter. The list is the VO's
 * own, so every change the adapter makes lands in the group buy directly. On a first visit the
 * list is empty and is filled with nine default items. Save only checks the list and pops the
 * page.
 */
package com.belrelor.mddmerchant.activity.groupbuy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupbuy.adapter.BuyingNotesAdapter;
import com.belrelor.mddmerchant.activity.groupbuy.entity.ItemBuyingNotes;
import com.belrelor.mddmerchant.databinding.FragmentGroupBuyNotesBinding;
import com.belrelor.mddmerchant.model.viewmodel.GroupBuyViewModel;

import java.util.List;

/**
 * The group buy's buying-notes page. A page of GroupBuyCreateEditActivity: the notes of the group buy being
 * edited (GroupBuyVO.getBuyingNotesList), changed in place.
 */
public class GroupBuyNotesFragment extends BaseDataBindingFragment<FragmentGroupBuyNotesBinding, GroupBuyViewModel> {
    private List<ItemBuyingNotes> notesList;

    @Override
    protected void initStaticData() {
        // The VO's own list, not a copy; adding to it here fills the group buy.
        notesList = mViewModel.getGroupBuyVOMutableLiveData().getValue().getBuyingNotesList();
        // Empty means the notes were never set. The defaults stay in the VO even if the user
        // leaves without saving.
        if (notesList.isEmpty()) {
            String[] switches = {"isRefundAnyTime", "isOverdueRefund", "isFreePackage", "isUseTheRoom", "isEnjoyOtherBen"};
            int[] switchNames = {R.string.refund_any_time, R.string.refund_overdue_time, R.string.free_packaging, R.string.use_room, R.string.enjoy_other};
            // The key and string-id arrays are parallel, so both must keep the same length and
            // order.
            for (int i = 0; i < switches.length; i++) {
                notesList.add(new ItemBuyingNotes(switches[i], ItemBuyingNotes.TYPE_ONLY_SWITCH, getString(switchNames[i])));
            }
            // Each row is the key, the title and the label of its number field.
            for (String[] s : new String[][]{{"needAppointment", "需要预约", "提前预约（小时）"}, {"limitBuyNum", "每人限购", "限购（份）"},
                    {"limitOnceUse", "每次限用", "限用（张）"}}) {
                ItemBuyingNotes notes = new ItemBuyingNotes(s[0], ItemBuyingNotes.TYPE_SWITCH_NUM, s[1]);
                notes.setNumFirstName(s[2]);
                notesList.add(notes);
            }
            ItemBuyingNotes services = new ItemBuyingNotes("ortherServices", ItemBuyingNotes.TYPE_SWITCH_CHECK_BOX, "赠送其他服务");
            // The service codes 1 to 4 as the write-off and order screens name them.
            int[] names = {R.string.free_tea, R.string.free_wifi, R.string.free_stop, R.string.free_snacks};
            for (int i = 0; i < names.length; i++) {
                services.getSelectMap().put(i + 1, getString(names[i]));
            }
            notesList.add(services);
        }
    }

    @Override
    protected void initStaticView(Bundle savedInstanceState) {
        RecyclerView rv = requireView().findViewById(R.id.rv_notes);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        BuyingNotesAdapter adapter = new BuyingNotesAdapter();
        rv.setAdapter(adapter);
        // The adapter gets the same list, so switches and numbers typed in the rows change the VO.
        adapter.setNewData(notesList);
        requireView().findViewById(R.id.tv_save).setOnClickListener(new ClickUtils.OnDebouncingClickListener(false, 1000) {
            @Override
            public void onDebouncingClick(View v) {
                // As BuyingNotesActivity: a number switched on needs the number, options switched on need one chosen.
                for (ItemBuyingNotes notes : notesList) {
                    // An item fails only when it is switched on and either is a number item whose
                    // number is blank or only spaces, or is a check-box item with nothing
                    // selected.
                    if (notes.isSwitchChecked() && (ItemBuyingNotes.TYPE_SWITCH_NUM.equals(notes.getType()) && StringUtils.isTrimEmpty(notes.getNumStr())
                            || ItemBuyingNotes.TYPE_SWITCH_CHECK_BOX.equals(notes.getType()) && CollectionUtils.isEmpty(notes.getSelectedList()))) {
                        showErrorDialog("输入内容异常，请检查～");
                        return;
                    }
                }
                // Nothing needs copying back, since the list was edited in place.
                requireActivity().onBackPressed();
            }
        });
    }

    @Override
    protected void initTrendsView() {

    }

    @Override
    protected Class<GroupBuyViewModel> getViewModelClass() {
        return GroupBuyViewModel.class;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_buy_notes;
    }
}
