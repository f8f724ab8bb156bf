/*
 * Shows group-info addressees in a RecyclerView as rows with a checkbox, avatar, login name and a
 * tip line, and lets the user tick them one by one or all at once. Each row's tick lives in its
 * DataBean rather than in the view. onBindViewHolder restores the tick from the list, and clicks,
 * setChangeCheck and getData all work on that same list. The tip line depends on
 * GroupInfoActivity.sInfoType as it stood when the adapter was built. The tip text is built inside
 * a ThreadUtils.post task, which then posts a second task that sets the text.
 */
package com.belrelor.mddmerchant.activity.groupinfo.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.belrelor.mddmerchant.R;
import com.belrelor.mddmerchant.activity.groupinfo.GroupInfoActivity;
import com.belrelor.mddmerchant.activity.groupinfo.entity.GroupInfoAddressee;
import com.belrelor.mddmerchant.util.DataUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AddresseeItemAdapter extends RecyclerView.Adapter<AddresseeItemAdapter.ReViewHolder> {
    /**
     * The constructor replaces this with the caller's list reference, so tick changes write into
     * the caller's list and getData returns that same list.
     */
    private List<GroupInfoAddressee.DataBean> mData = new ArrayList<>();
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Holds the new tick state of the last clicked row; each click reads the row's own flag first,
     * so this field only carries the result.
     */
    private boolean checkStatus = false;
    /**
     * Page mode from the constructor; values 2 and 3 hide the checkbox in the bound rows.
     */
    private int mPageStatus = 0;
    /**
     * Read once when the adapter is created; later changes to the static field do not affect this
     * adapter.
     */
    private int mInfoType = GroupInfoActivity.sInfoType;

    public AddresseeItemAdapter(Context context, List<GroupInfoAddressee.DataBean> data, int pageStatus) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mData = data;
        mPageStatus = pageStatus;
    }

    @Override
    public ReViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.view_check_box_item, parent, false);
        return new ReViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ReViewHolder holder, final int position) {
        if(mPageStatus == 2 || mPageStatus == 3){
            holder.checkBox.setVisibility(View.GONE);
        }
        // Restores the tick from the bean, so a recycled view does not keep the previous row's
        // state.
        holder.checkBox.setChecked(mData.get(position).getCheck());
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles from the bean's flag, not from the checkbox, and writes the result to
                // both, so a row stored as false becomes true in the view and in the data.
                checkStatus = mData.get(position).getCheck();
                holder.checkBox.setChecked(!checkStatus);
                mData.get(position).setCheck(!checkStatus);
                checkStatus = !checkStatus;
            }
        });

        String headImgUrl = mData.get(position).getHead_img();
        // DataUtil turns the head image URL into a drawable resource id, and the avatar is loaded
        // from local resources by that id.
        int res = DataUtil.getProfilesPicRes(headImgUrl);
        holder.circleImageView.setImageDrawable(mContext.getResources().getDrawable(res));
        holder.textView.setText(mData.get(position).getLogin_name());

        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                final SpannableStringBuilder tips = new SpannableStringBuilder();
                // Type 1 shows the follow date formatted as month and day. Type 2 shows the
                // consumption count and total, each coloured with colorPrimary. Any other type
                // leaves tips empty, which clears the tip text.
                switch (mInfoType) {
                    case 1:
                        String date = TimeUtils.millis2String(mData.get(position).getNew_time(), "MM月dd日");
                        String result = String.format(Locale.getDefault(), "%s关注", date);
                        tips.append(result);
                        break;
                    case 2:
                        tips.append(mContext.getString(R.string.consumption));
                        SpannableString orderNum = new SpannableString(String.valueOf(mData.get(position).getConsumerNum()));
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
                        orderNum.setSpan(foregroundColorSpan, 0, orderNum.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tips.append(orderNum);
                        tips.append(mContext.getString(R.string.consumption_num));

                        SpannableString orderTotal = new SpannableString(mData.get(position).getConsumerTotal());
                        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorPrimary));
                        orderTotal.setSpan(foregroundColorSpan1, 0, orderTotal.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        tips.append(orderTotal);
                        tips.append(mContext.getString(R.string.yuan));
                        break;
                }
                // The text is set in a further posted task once the builder is complete, using the
                // holder captured at bind time.
                ThreadUtils.post(new Runnable() {
                    @Override
                    public void run() {
                        holder.tipsTv.setText(tips);
                    }
                });
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 全选作用
     **/
    public void setChangeCheck(boolean check) {
        // Changes only the data flags; notifyDataSetChanged then rebinds the rows, so
        // onBindViewHolder shows the new state on each checkbox.
        for (GroupInfoAddressee.DataBean bean : mData) {
            bean.setCheck(check);
        }
        notifyDataSetChanged();
    }

    /**
     * 取出全部数据集合
     **/
    public List<GroupInfoAddressee.DataBean> getData() {
        // Returns the live list, so callers see the current tick flags and any change they make
        // affects the adapter.
        return mData;
    }

    class ReViewHolder extends RecyclerView.ViewHolder {
        View item;
        CheckBox checkBox;
        TextView textView;
        CircleImageView circleImageView;
        TextView tipsTv;

        public ReViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.check);
            circleImageView = (CircleImageView) view.findViewById(R.id.image);
            textView = view.findViewById(R.id.text);
            item = view.findViewById(R.id.item_layout);
            tipsTv = (TextView) view.findViewById(R.id.tv_tips);
        }
    }
}
