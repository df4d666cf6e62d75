// Stand-in for IndicatorSeekBar (not served): a platform SeekBar over a float range, with the value shown beside it.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Maps the value onto the platform bar as value minus min, so user drags give min plus a whole
 * number; every change, dragged or set, is clamped by refresh before onSeeking hears it.
 */
public class IndicatorSeekBar extends LinearLayout {

    private final SeekBar bar;
    private final TextView indicator;
    private float min = 0f;
    private float max = 100f;
    private float progress = 0f;
    private OnSeekChangeListener listener;

    /**
     * Unlike IndicatorSeekBar, XML range attributes are not read.
     */
    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        bar = new SeekBar(context);
        indicator = new TextView(context);
        addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int value, boolean fromUser) {
                if (fromUser) {
                    seek(min + value, true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
        refresh();
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        refresh();
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        refresh();
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.listener = listener;
    }

    /** Moves to the value, kept within min..max, and reports it. */
    public void setProgress(float progress) {
        seek(progress, false);
    }

    private void seek(float value, boolean fromUser) {
        progress = value;
        refresh();
        if (listener != null) {
            listener.onSeeking(new SeekParams(this, Math.round(progress), progress, fromUser));
        }
    }

    private void refresh() {
        progress = Math.max(min, Math.min(max, progress));
        bar.setMax(Math.round(max - min));
        bar.setProgress(Math.round(progress - min));
        indicator.setText(String.valueOf(Math.round(progress)));
    }
}
