// Stand-in for IndicatorSeekBar (com.warkiz.widget.IndicatorSeekBar, not served): a plain seek bar
// whose progress the rate dialog moves to the chosen star.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IndicatorSeekBar extends SeekBar {
    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
