/*
 * Shows video drafts in a grid with a pick overlay whose look depends on mType. Type 1 numbers the
 * picks in order and caps them at three, while type 2 toggles a selected state with no cap. Taps
 * go to toggleLocaleChoose or toggleDraftChoose, which edit mChooseList, refresh rows, and then
 * call monitor. monitor reports the pick count and, for type 1, rebuilds the path list and total
 * duration on a background thread. Right after a toggle, getVideoPathList and getTotalDuration may
 * still return the previous snapshot.
 */
package com.belrelor.record.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.britetix.util.ThreadUtils;
import com.britetix.util.TimeUtils;
import com.britetix.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrelor.record.R;
import com.belrelor.record.entity.Draft;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocalVideoGridAdapter extends BaseQuickAdapter<Draft, BaseViewHolder> {

    public interface OnChooseSizeChangeListener {
        void onChooseSizeChange(int size);
    }
    /**
     * Read by onCreateViewHolder once per holder, so setType needs to run before rows are created
     * for the pick icon to be set.
     */
    private int mType;
    private List<Draft> mBeanList;
    private List<Draft> mChooseList; // 记录选中项
    /**
     * volatile so values written by the worker thread in monitor are visible to the thread that
     * reads them.
     */
    private volatile int mTotalDuration;
    private volatile List<String> mVideoPathList;// 视频集合
    private OnChooseSizeChangeListener mOnChooseSizeChangeListener;


    public LocalVideoGridAdapter(List<Draft> input) {
        super(R.layout.record_item_grid_local_video, input);
        mBeanList = input;
        mChooseList = new ArrayList<>();

        mVideoPathList = new ArrayList<>();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder baseViewHolder = super.onCreateViewHolder(parent, viewType);
        // Only item rows contain iv_choose, so the base adapter's empty, header, footer and
        // loading views are skipped.
        if (viewType != EMPTY_VIEW && viewType != HEADER_VIEW && viewType != FOOTER_VIEW
                && viewType != LOADING_VIEW) {
            ImageView imageView = baseViewHolder.itemView.findViewById(R.id.iv_choose);
            // Any mType other than 1 or 2 leaves the icon from the layout.
            switch (mType) {
                case 1: {
                    imageView.setImageResource(R.drawable.record_ic_video_choose_grid_local);
                    break;
                }
                case 2: {
                    imageView.setImageResource(R.drawable.record_ic_video_choose_grid_draft);
                    break;
                }
            }
        }
        return baseViewHolder;
    }

    @Override
    protected void convert(BaseViewHolder helper, Draft item) {
        Glide.with(mContext).load(item.getVideoPath())
                .apply(new RequestOptions().dontAnimate())
                .into((ImageView) helper.getView(R.id.iv));
        ImageView imageView = helper.getView(R.id.iv_choose);
        switch (mType) {
            case 1: {
                // Level 0 means not picked; otherwise it is the 1-based pick order, so the third
                // pick shows level 3.
                imageView.setImageLevel(getChooseIndex(item));
                break;
            }
            case 2: {
                imageView.setSelected(mChooseList.contains(item));
                break;
            }
        }
        // The duration is formatted with an mm:ss pattern, so only minutes and seconds are shown.
        helper.addOnClickListener(R.id.iv_choose)
                .setGone(R.id.iv_choose, true)
                .setText(R.id.tv_duration, TimeUtils.millis2String(item.getDuration(),
                        new SimpleDateFormat("mm:ss", Locale.getDefault())));
    }

    private int getChooseIndex(Draft draft) {
        // contains and indexOf both match by Draft equality.
        if(!mChooseList.contains(draft)) return 0;
        return mChooseList.indexOf(draft) + 1;
    }

    public void toggleLocaleChoose(int index) {
        if(mChooseList.contains(mBeanList.get(index))) {
            mChooseList.remove(mBeanList.get(index));
            // Removing a pick shifts the numbers of every later pick, so all rows are rebound
            // rather than only this one.
            notifyDataSetChanged();

        } else {
            // A fourth pick shows a toast and returns before monitor, so the listener is not
            // called.
            if(mChooseList.size() >= 3) {
                ToastUtils.show(mContext.getString(R.string.record_tips_video_choose_video_number_limit));
                return;
            }
            mChooseList.add(mBeanList.get(index));
            notifyItemChanged(index);
        }
        monitor();
    }

    public void toggleDraftChoose(int index) {
        if(mChooseList.contains(mBeanList.get(index))) {
            mChooseList.remove(mBeanList.get(index));

        } else {
            mChooseList.add(mBeanList.get(index));
        }
        // Draft mode has no cap and always rebinds every row.
        notifyDataSetChanged();
        monitor();
    }

    private void monitor() {
        if(mOnChooseSizeChangeListener != null) {
            mOnChooseSizeChangeListener.onChooseSizeChange(mChooseList.size());
        }

        if (mType == 1) {
            // Copy the picks so the worker iterates a snapshot that later toggles on the UI thread
            // cannot change.
            final List<Draft> chooseList = new ArrayList<>(mChooseList);
            ThreadUtils.executeCached(new Runnable() {
                @Override
                public void run() {
                    List<String> pathList = new ArrayList<>();
                    int totalDuration = 0;
                    for (Draft draft : chooseList) {
                        pathList.add(draft.getVideoPath());
                        totalDuration += draft.getDuration();
                    }
                    // Each field is replaced with a newly built value rather than edited in place,
                    // so a reader sees either the old list or the new one.
                    mVideoPathList = pathList;
                    mTotalDuration = totalDuration;
                }
            });
        }
    }

    public long getDraftChooseId() {
        // Returns the id of the first pick; at least one draft must be chosen first.
        return mChooseList.get(0).getDId();
    }

    public List<String> getVideoPathList() {
        return mVideoPathList;
    }

    public int getTotalDuration() {
        return mTotalDuration;
    }

    public List<Draft> getChooseList() {
        return mChooseList;
    }

    /**
     * Drops the picked drafts from the backing list and clears the picks. monitor is not called
     * here, so the listener and the cached paths and duration keep their previous values.
     */
    public void delDraft() {
        mBeanList.removeAll(mChooseList);
        mChooseList.clear();
        notifyDataSetChanged();
    }


    public void setOnChooseSizeChangeListener(OnChooseSizeChangeListener listener) {
        mOnChooseSizeChangeListener = listener;
    }

    public void setType(int type) {
        mType = type;
    }

}
