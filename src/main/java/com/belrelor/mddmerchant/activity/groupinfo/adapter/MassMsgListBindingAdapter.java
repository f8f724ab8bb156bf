/*
 * Binds sent mass messages into rows with a status colour, recipient avatars and two actions.
 * Viewing recipients pushes a MassMsgUserViewListFragment through the IOnClickHelper the host
 * sets; with no helper set, the tap does nothing. Sending again starts MassMsgEditCreateActivity
 * with the item and this adapter's type, and because a message is passed, that activity opens on
 * its edit fragment.
 */
package com.belrelor.mddmerchant.activity.groupinfo.adapter;

import android.graphics.Color;
import android.view.View;

import com.belrelor.chatlib.base.view.adapter.BaseBindingAdapter;
import com.belrelor.chatlib.base.view.adapter.BaseBindingViewHolder;
import com.belrelor.chatlib.base.view.fragment.BaseDataBindingFragment;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.MassMsgEditCreateActivity;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoData;
import com.belrelor.mddmerchant.activity.groupinfo.fragment.MassMsgUserViewListFragment;
import com.belrelor.mddmerchant.databinding.ItemMassMsgBinding;

import java.util.List;

public class MassMsgListBindingAdapter extends BaseBindingAdapter<GroupInfoData> {

    /**
     * The customer type, forwarded unchanged to both the recipient-list fragment and the resend
     * activity.
     */
    private String type;
    private IOnClickHelper clickHelper;

    public void setClickHelper(IOnClickHelper clickHelper) {
        this.clickHelper = clickHelper;
    }

    public MassMsgListBindingAdapter(String type) {
        super(R.layout.item_mass_msg);
        this.type = type;
    }

    @Override
    protected void convert(BaseBindingViewHolder helper, final GroupInfoData item) {
        ItemMassMsgBinding binding = (ItemMassMsgBinding)helper.getBinding();
        binding.setData(item);
        // Status 0 is shown in amber; any other status is shown in green.
        if (item.getStatus() != 0) {
            binding.tvStatus.setTextColor(Color.parseColor("#4DA83E"));
        } else {
            binding.tvStatus.setTextColor(Color.parseColor("#F7B500"));
        }

        List<String> lst = item.getUserImgList();
        // The avatar list is copied into an array of the same length because showImgArrays takes
        // an array.
        String[] arrays = new String[lst.size()];
        for (int i = 0; i < lst.size(); i ++) {
            arrays[i] = lst.get(i);
        }
        binding.mpv.showImgArrays(arrays);
        binding.tvViewUserDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickHelper != null) {
                    clickHelper.addFragment(MassMsgUserViewListFragment.newInstance(item.getId(), type));
                }
            }
        });

        binding.tvMassAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty strings are passed for coupon, activity and content, so the resend carries
                // only the message and type.
                MassMsgEditCreateActivity.start(mContext, item, type, "", "",  "");
            }
        });
    }


    /**
     * Lets the hosting screen decide how a new fragment is shown, so the adapter needs no
     * container.
     */
    public interface IOnClickHelper{

        void addFragment(BaseDataBindingFragment fragment);

    }
}
