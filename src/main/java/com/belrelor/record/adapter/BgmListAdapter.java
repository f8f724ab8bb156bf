/*
 * Binds background music entries to list rows and tracks two separate single-slot states over
 * them: which entry is chosen and which is playing. notifyChoice and notifyPlay clear the flag on
 * the previous entry, set it on the new one, and refresh only those rows. convert reads the flags
 * back when a row is bound. setPlayIndex and setChoiceIndex move only the index and leave the
 * entity flags and rows untouched.
 */
package com.belrelor.record.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.record.R;
import com.belrelor.record.entity.Bgm;

import java.util.List;

public class BgmListAdapter extends BaseQuickAdapter<Bgm, BaseViewHolder> {

    /**
     * The same list the base adapter shows, so flags set through it appear on the next bind of
     * that row.
     */
    private List<Bgm> mBeanList;
    /** 当前选择的音乐下标 */
    private int mChoiceIndex = -1;
    /** 当前播放的音乐下标 */
    private int mPlayIndex = -1;

    public BgmListAdapter(List<Bgm> bgms) {
        super(R.layout.record_item_list_bgm, bgms);
        mBeanList = bgms;
    }

    @Override
    protected void convert(BaseViewHolder helper, Bgm item) {
        helper.getView(R.id.iv_play).setSelected(item.isPlay());
        helper.setText(R.id.tv_name, item.getMusicName())
                .setText(R.id.tv_author, item.getAuthor())
                .setVisible(R.id.progressBar, item.getStatus() == 2)
                .addOnClickListener(R.id.iv_fuc)
                .addOnClickListener(R.id.iv_play);
        // The function icon uses image levels: 0 unless status is 4, then 2 when chosen and 1
        // otherwise. For example, status 4 and chosen gives level 2, and status 2 gives level 0
        // with the progress bar shown.
        int lv = 0;
        if(item.getStatus() == 4) {
            lv = (item.isChoice() ? 2 : 1);
        }
        ((ImageView) helper.getView(R.id.iv_fuc)).setImageLevel(lv);
    }

    /**
     * 通知音乐是否被选择状态变更
     * @param index item下标
     */
    public void notifyChoice(int index) {
        if(index == mChoiceIndex) {// 点击的是已选中的音乐，取消选中
            mBeanList.get(index).setChoice(false);
            // The old index is kept in temp because the field is reset before the row refresh.
            int temp = mChoiceIndex;
            mChoiceIndex = -1;
            notifyItemChanged(temp);
        }  else {// 点击的音乐列表，切换音乐
            // Clear the previous choice first so at most one entry carries the chosen flag.
            if(mChoiceIndex != -1) {
                mBeanList.get(mChoiceIndex).setChoice(false);
                notifyItemChanged(mChoiceIndex);
            }
            mChoiceIndex = index;
            mBeanList.get(mChoiceIndex).setChoice(true);
            notifyItemChanged(index);
        }
    }

    /**
     * 通知音乐开始播放
     * @param index item下标
     */
    public void notifyPlay(int index) {
        // Calling this with the current play index sets its flag to false and then back to true,
        // refreshing that row twice.
        if(mPlayIndex != -1) {
            mBeanList.get(mPlayIndex).setPlay(false);
            notifyItemChanged(mPlayIndex);
        }
        mPlayIndex = index;
        mBeanList.get(mPlayIndex).setPlay(true);
        notifyItemChanged(index);
    }

    /**
     * Changes only the index; no entity flag or row is updated.
     */
    public void setPlayIndex(int index) {
        mPlayIndex = index;
    }

    public int getPlayIndex() {
        return mPlayIndex;
    }

    public void setChoiceIndex(int index) {
        mChoiceIndex = index;
    }

    public int getChoiceIndex() {
        return mChoiceIndex;
    }
}
