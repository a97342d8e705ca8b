// Stand-in for the date-time picker library's DateTimePicker (not served by Maven Central): an
// empty LinearLayout so layouts that declare it inflate.
package com.loper7.date_time_picker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class DateTimePicker extends LinearLayout {
    public DateTimePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
