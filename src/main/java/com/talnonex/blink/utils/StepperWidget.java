/*
 * Shows a bounded integer with increment and decrement buttons and renders it as formatted text.
 * Each constructor inflates the layout and wires the buttons in init; initVariables then sets
 * bounds, step, value and unit, and later changes go through updateValueTextField, which picks a
 * seconds plural or a Celsius or Fahrenheit label by unit. The temperature label reads the unit
 * setting through a Hilt entry point each time it is drawn.
 */
package com.talnonex.blink.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talnonex.blink.R;
import com.talnonex.blink.prefs.SharedPrefsWrapper;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.EntryPointAccessors;
import dagger.hilt.components.SingletonComponent;

/**
 * Allow user to increment and decrement a whole number value with buttons
 * Also displays the value in a TextView with accompanying text, i.e.
 * "5 seconds" or "15 degree Farenheit"
 */
public class StepperWidget extends LinearLayout {

    public UNIT unit = UNIT.Temperature;

    public TextView valueTextView;
    public int max = 80, min = 0, value = 40;
    /**
     * Step per button press; 1 unless initVariables sets another.
     */
    private int diff = 1;

    public StepperWidget(Context context) {
        super(context);
        init(context);
    }

    public StepperWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StepperWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.widget_temperature_values, this);
        ImageButton increment = findViewById(R.id.increment);
        ImageButton decrement = findViewById(R.id.decrement);
        valueTextView = findViewById(R.id.value);


        increment.setOnClickListener(view -> {
            if (value < max) {
                // Clamps to max, so the last step may be short: with max 80, value 78 and diff 5
                // the result is 80, not 83.
                value = Math.min(value + diff, max);
                updateValueTextField(value);
            }
        });

        decrement.setOnClickListener(view -> {
            if (value > min) {
                // Same clamp toward min: value 2, diff 5 and min 0 give 0.
                value = Math.max(value - diff, min);
                updateValueTextField(value);
            }
        });
    }

    /**
     * Takes value as given, without clamping it to the range; the buttons' checks and clamps apply
     * from the next press.
     */
    public void initVariables(int max, int min, int diff, int value, UNIT unit) {
        this.max = max;
        this.min = min;
        this.diff = diff;
        this.value = value;
        this.unit = unit;
        switch (unit) {
            case Temperature:
                valueTextView.setText(convertToTemperatureSystem(value));
                break;
            case Seconds:
                valueTextView.setText(convertTextToSeconds(value));
                break;
        }
    }

    private void updateValueTextField(int value) {
        switch (unit) {
            case Temperature:
                valueTextView.setText(convertToTemperatureSystem(value));
                break;
            case Seconds:
                valueTextView.setText(convertTextToSeconds(value));
                break;
        }
    }

    /**
     * Sets value and text without clamping, as initVariables does.
     */
    public void updateValue(int value) {
        this.value = value;
        updateValueTextField(value);
    }

    private String convertTextToSeconds(int value) {
        // value picks the plural form and is also filled into the string as the number.
        return getResources().getQuantityString(R.plurals.x_seconds, value, value);
    }

    private String convertToTemperatureSystem(int value) {
        // The entry point lets this view, which has no injected fields, reach the singleton
        // SharedPrefsWrapper; it is looked up again on every redraw.
        StepperWidgetEntryPoint entryPoint = EntryPointAccessors.fromApplication(getContext().getApplicationContext(), StepperWidgetEntryPoint.class);
        SharedPrefsWrapper sharedPrefsWrapper = entryPoint.getSharedPrefsWrapper();
        // Only the label follows the setting; value is shown as is, not converted between scales.
        if (!sharedPrefsWrapper.isTempUnits()) {
            //Celsius
            return getResources().getString(R.string.degrees_c_with_value, value);
        } else {
            //fahrenheit
            return getResources().getString(R.string.degrees_f_with_value, value);
        }
    }

    public enum UNIT {
        Temperature,
        Seconds
    }


    @EntryPoint
    @InstallIn(SingletonComponent.class)
    interface StepperWidgetEntryPoint {
        SharedPrefsWrapper getSharedPrefsWrapper();
    }
}
