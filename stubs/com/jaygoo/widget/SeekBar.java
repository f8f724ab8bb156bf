// Stand-in for com.jaygoo.widget.SeekBar (a thumb of RangeSeekBar): its value and indicator text.
package com.jaygoo.widget;

public class SeekBar {
    float value;
    String indicator;

    public void setIndicatorText(String text) {
        indicator = text;
    }
}
