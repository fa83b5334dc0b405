/*
 * Sets the row's background and text colours from its selected state, once when it is built and
 * again on every setSelected call.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

/**
 * One row of the time zone list. The selected row is highlighted in the primary colour with white
 * text; the others show plain text.
 */
public class TimeZoneTextView extends AppCompatTextView {

    public TimeZoneTextView(Context context) {
        super(context);
        updateLook();
    }

    public TimeZoneTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateLook();
    }

    public TimeZoneTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateLook();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Comes after super so that isSelected() reads the value just set.
        updateLook();
    }

    private void updateLook() {
        if (isSelected()) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blink_primary_base));
            setTextColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.blink_white_900));
            // Unselected rows use black text, unlike TimePickerButton, whose unselected text is
            // the primary colour.
            setTextColor(ContextCompat.getColor(getContext(), R.color.blink_black_900));
        }
    }
}
