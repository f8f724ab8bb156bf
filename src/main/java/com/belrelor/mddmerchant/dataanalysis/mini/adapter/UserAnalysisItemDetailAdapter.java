/*
 * Binds the rows of one user-analysis detail block into a LinearLayout, choosing among three row
 * layouts by item type. The constructor pairs each type with a layout. onItemViewCreate casts the
 * binding and the item to the classes that match that type. The description and order rows each
 * build a nested adapter that fills the row's llContent container with their sub-items.
 */
package com.belrelor.mddmerchant.dataanalysis.mini.adapter;

import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.belrelor.chatlib.base.utils.BaseViewGroupAdapter;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailAvatar;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailDesc;
import com.belrelor.mddmerchant.dataanalysis.mini.model.entity.vo.UserAnalysisItemDetailOrder;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailAvatarBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailDescBinding;
import com.belrelor.mddmerchant.databinding.ItemUserAnalysisDetailOrderBinding;

public class UserAnalysisItemDetailAdapter extends BaseViewGroupAdapter<BaseViewGroupAdapter.MultiItem, LinearLayout> {
    /**
     * Type keys matched in onItemViewCreate. Each must be distinct, and an item whose type matches
     * none of them gets no data bound.
     */
    private static final int ITEM_TYPE_AVATAR = 257;
    private static final int ITEM_TYPE_DESC = 49;
    private static final int ITEM_TYPE_ORDER = 982;

    /**
     * Each type is paired with a layout here, and the casts below rely on the binding for a type
     * coming from that layout.
     */
    public UserAnalysisItemDetailAdapter(){
        addItemType(ITEM_TYPE_AVATAR, R.layout.item_user_analysis_detail_avatar);
        addItemType(ITEM_TYPE_DESC, R.layout.item_user_analysis_detail_desc);
        addItemType(ITEM_TYPE_ORDER, R.layout.item_user_analysis_detail_order);
    }

    @Override
    public void onItemViewCreate(ViewDataBinding binding, BaseViewGroupAdapter.MultiItem item) {
        switch (item.getItemType()) {
            case ITEM_TYPE_AVATAR:
                ((ItemUserAnalysisDetailAvatarBinding)binding).setData((UserAnalysisItemDetailAvatar) item);
                break;
            case ITEM_TYPE_DESC:
                ItemUserAnalysisDetailDescBinding descBinding = (ItemUserAnalysisDetailDescBinding) binding;
                // A fresh child adapter is made on every call and fills llContent from this item's
                // own list.
                UserAnalysisItemDescAdapter descAdapter = new UserAnalysisItemDescAdapter();
                descAdapter.setmDataList(((UserAnalysisItemDetailDesc) item).getItemList());
                descAdapter.setupWithViewGroup(descBinding.llContent);
                break;
            case ITEM_TYPE_ORDER:
                ItemUserAnalysisDetailOrderBinding orderBinding = (ItemUserAnalysisDetailOrderBinding) binding;
                UserAnalysisItemOrderAdapter adapter = new UserAnalysisItemOrderAdapter();
                UserAnalysisItemDetailOrder detail = (UserAnalysisItemDetailOrder) item;
                adapter.setmDataList(detail.getItemList());
                adapter.setupWithViewGroup(orderBinding.llContent);
                // Unlike the description case, the order row also binds the whole item to its own
                // layout, besides filling llContent with the sub-items.
                orderBinding.setData(detail);
                break;
        }
    }
}
