/*
 * Rebuilds the button's whole background and text colour from the selected and borderless flags
 * each time either one changes, and once in each constructor. Every call to updateLook makes a
 * fresh rounded rectangle instead of editing the old one.
 */
package com.talnonex.blink.scheduling;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.talnonex.blink.R;

/**
 * Toggle button of the schedule editor (AM/PM and the week days). A selected button is filled
 * with the primary colour and shows white text; an unselected one shows primary text, outlined
 * unless it is borderless.
 */
public class TimePickerButton extends AppCompatButton {
    /**
     * Raw pixels, since GradientDrawable.setStroke takes pixels, so unlike the corner radius this
     * width does not scale with screen density.
     */
    private static final int STROKE_WIDTH = 4;
    /**
     * Starts false, so a button is outlined until setBorderless(true) is called.
     */
    private boolean borderless;

    public TimePickerButton(Context context) {
        super(context);
        updateLook();
    }

    public TimePickerButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        updateLook();
    }

    public TimePickerButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        updateLook();
    }

    public void setBorderless(boolean borderless) {
        this.borderless = borderless;
        updateLook();
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        // Runs after super so that isSelected() already returns the new value.
        updateLook();
    }

    private void updateLook() {
        int primary = ContextCompat.getColor(getContext(), R.color.blink_primary_base);
        int white = ContextCompat.getColor(getContext(), R.color.blink_white_900);
        GradientDrawable background = new GradientDrawable();
        background.setShape(GradientDrawable.RECTANGLE);
        // The radius is 20 dp turned into pixels, so a density of 2.0 gives 40 px.
        background.setCornerRadius(getResources().getDisplayMetrics().density * 20);
        if (isSelected()) {
            background.setColor(primary);
            setTextColor(white);
        } else {
            background.setColor(white);
            // An unselected borderless button ends up white on white with primary text and no
            // outline.
            if (!borderless) {
                background.setStroke(STROKE_WIDTH, primary);
            }
            setTextColor(primary);
        }
        setBackground(background);
    }
}
