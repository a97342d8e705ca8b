// Stand-in for the wheel picker library's WheelView (not served by Maven Central): a TextView
// showing the current item (its toString()); a tap (performClick) moves to the next item, cycling,
// and tells the owning layout's listener.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends TextView {

    /** Used by OptionWheelLayout / LinkageWheelLayout; only user picks (taps) call it. */
    interface OnWheelSelectedListener {
        void onWheelSelected(WheelView view, int position);
    }

    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private OnWheelSelectedListener onWheelSelectedListener;

    public WheelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setClickable(true);
    }

    public List<?> getData() {
        return data;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** Replaces the items and goes back to the first one. */
    public void setData(@Nullable List<?> data) {
        this.data = data == null ? new ArrayList<>() : data;
        currentPosition = 0;
        showCurrent();
    }

    /** Selects position without telling the listener; out-of-range positions are ignored. */
    public void setDefaultPosition(int position) {
        if (position < 0 || position >= data.size()) return;
        currentPosition = position;
        showCurrent();
    }

    void setOnWheelSelectedListener(OnWheelSelectedListener listener) {
        onWheelSelectedListener = listener;
    }

    /** A user tap: next item (cycling), then the listener. True when a pick happened or a click listener ran. */
    @Override
    public boolean performClick() {
        boolean picked = !data.isEmpty();
        if (picked) {
            currentPosition = (currentPosition + 1) % data.size();
            showCurrent();
            if (onWheelSelectedListener != null) {
                onWheelSelectedListener.onWheelSelected(this, currentPosition);
            }
        }
        return super.performClick() || picked;
    }

    private void showCurrent() {
        setText(data.isEmpty() ? "" : String.valueOf(data.get(currentPosition)));
    }
}
