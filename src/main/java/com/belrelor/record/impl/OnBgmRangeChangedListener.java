/*
 * Mirrors the RangeSeekBar listener but passes a BgmRangeSeekBar, so implementers get the music
 * bar without casting.
 */
package com.belrelor.record.impl;

import com.belrelor.record.widget.BgmRangeSeekBar;

/**
 * Listener of the music clip range bar.
 */
public interface OnBgmRangeChangedListener {
    void onRangeChanged(BgmRangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    void onStartTrackingTouch(BgmRangeSeekBar view, boolean isLeft);

    void onStopTrackingTouch(BgmRangeSeekBar view, boolean isLeft);
}
