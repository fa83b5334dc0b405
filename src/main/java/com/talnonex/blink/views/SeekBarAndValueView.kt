/*
 * Compound view that pairs a slider with a label showing the slider's value, mapped into a
 * configurable min..max range. Min, max and the starting value come from XML attributes, falling
 * back to 1, 10 and 5. The slider itself always runs from 0 to max − min, and two helpers convert
 * between a slider position and the user-facing value, clamping in both directions. The label
 * updates on every progress change, while registered listeners run only when a drag ends and the
 * value meets their threshold.
 */
package com.talnonex.blink.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar

import com.talnonex.blink.R
import com.talnonex.blink.databinding.SeekBarAndValueBinding

public class SeekBarAndValueView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {
    public val binding: SeekBarAndValueBinding = SeekBarAndValueBinding.inflate(LayoutInflater.from(context), this)

    // Configuration values
    private val defaultValue: Int
    private val minValue: Int
    private val maxValue: Int

    // External API, allowing any number of listeners
    private var valueListeners: MutableList<DataListener> = mutableListOf()
    /**
     * The threshold is inclusive: with alertIfOverInclusive 8, a released value of 8 triggers the
     * action.
     */
    public class DataListener(public val alertIfOverInclusive: Int, public val action: (Int) -> Unit)

    /**
     * Listeners are only ever added, never removed, so an action registered twice runs twice.
     */
    fun alertIfValueOver(alertIfOverInclusive: Int, action: (Int) -> Unit) {
        valueListeners.add(DataListener(alertIfOverInclusive, action))
    }

    init {
        val attributeSet = context.obtainStyledAttributes(attrs,
            R.styleable.SeekBarAndValueView
        )

        // Use the defaults if the attributes aren't set (indexes within R.styleable.SeekBarAndValueView)
        defaultValue = attributeSet.getInt(1, DEFAULT_VALUE)
        minValue = attributeSet.getInt(2, DEFAULT_MIN_VALUE)
        maxValue = attributeSet.getInt(0, DEFAULT_MAX_VALUE)

        // The typed array has to be recycled once the attributes have been read.
        attributeSet.recycle()

        // Initialize the UI to the defaults
        binding.value.text = defaultValue.toString()
        // The slider runs from 0 to max − min; with the defaults 1..10, that is 0..9.
        binding.slider.max = maxValue - minValue
        // With the defaults, value 5 and min 1 place the thumb at position 4.
        binding.slider.progress = convertUserSettingToSliderPosition(defaultValue)

        binding.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // fromUser is ignored, so the label also follows changes made in code through value.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean)
                { binding.value.text = convertSliderPositionToUserSetting(progress).toString() }
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Listeners are checked only here, so intermediate drag positions and values set in
            // code never trigger them.
            override fun onStopTrackingTouch(seekBar: SeekBar)
            {
                val value = convertSliderPositionToUserSetting(seekBar.progress)
                valueListeners
                    .filter { value >= it.alertIfOverInclusive }
                    .forEach { it.action(value) }
            }
        })
    }


    // Take the slider position, convert to the [minValue..maxValue] range
    private fun convertSliderPositionToUserSetting(position: Int): Int =
        (position + minValue)
            .run { if (this > maxValue) maxValue else this }  // Constrain an upper bound
            .run { if (this < minValue) minValue else this }  // Constrain a lower bound

    // Convert to the [0..maxValue - minValue] range for the slider.
    private fun convertUserSettingToSliderPosition(setting: Int): Int =
        (setting - minValue)
            .run { if (this < 0) 0 else this }  // Constrain the lower bound
            .run {
                // Example with min 1 and max 10: setting 15 gives 14, clamped to 9; setting 0
                // gives −1, clamped to 0.
                val maxSliderValue = maxValue - minValue
                if (this > maxSliderValue) maxSliderValue else this  // Constrain the max value
            }

    /**
     * Reading maps the thumb position back, so position 9 with min 1 returns 10; writing clamps
     * out-of-range values to the slider's ends.
     */
    public var value: Int
        get() { return convertSliderPositionToUserSetting(binding.slider.progress) }
        set(value) { binding.slider.progress = convertUserSettingToSliderPosition(value) }

    private companion object {
        const val DEFAULT_VALUE: Int = 5
        const val DEFAULT_MIN_VALUE: Int = 1
        const val DEFAULT_MAX_VALUE: Int = 10
    }
}
