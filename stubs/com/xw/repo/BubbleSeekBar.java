// 替身 (stand-in)：代替未提供的库 com.xw.repo:bubbleseekbar 的 BubbleSeekBar（无气泡，内含 SeekBar，支持负的最小值），只含本工程调用的成员
package com.xw.repo;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import com.solneto.wordtovoice.R;

public class BubbleSeekBar extends FrameLayout {
    private final SeekBar seekBar;
    private final int min;
    private OnProgressChangedListener listener;

    public BubbleSeekBar(Context context) {
        this(context, null);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BubbleSeekBar);
        min = a.getInt(R.styleable.BubbleSeekBar_bsb_min, 0);
        int max = a.getInt(R.styleable.BubbleSeekBar_bsb_max, 100);
        int progress = a.getInt(R.styleable.BubbleSeekBar_bsb_progress, min);
        a.recycle();
        seekBar = new SeekBar(context);
        seekBar.setMax(max - min);
        seekBar.setProgress(progress - min);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int value, boolean fromUser) {
                if (listener != null) {
                    // The progressFloat argument is the same whole number as progress here, so it
                    // never has a fraction the way the library's float mode can.
                    listener.onProgressChanged(BubbleSeekBar.this, value + min, value + min, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL));
    }

    public int getProgress() {
        return seekBar.getProgress() + min;
    }

    public void setProgress(float progress) {
        // Rounds to a whole value before storing it, unlike the library, which can keep a float
        // progress; for example, 2.6 is stored as 3.
        seekBar.setProgress(Math.round(progress) - min);
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}
