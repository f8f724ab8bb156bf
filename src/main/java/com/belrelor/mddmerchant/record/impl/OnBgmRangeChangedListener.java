package com.belrelor.mddmerchant.record.impl;

import com.belrelor.mddmerchant.record.widget.BgmRangeSeekBar;

/**
 * App-side listener of the music clip range bar (the record module's listener, told this package's bar).
 */
public interface OnBgmRangeChangedListener {
    void onRangeChanged(BgmRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(BgmRangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(BgmRangeSeekBar view, boolean isLeft);
}
