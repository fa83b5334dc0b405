package com.quarolor.android.safe.databinding.picker

import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.ListenerUtil
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.picker.DayPicker

/**
 * Set value of [com.quarolor.android.safe.picker.DayPicker.setIndicator] method in XML.
 *
 * Example:
 * ```
 * <com.quarolor.android.safe.picker.DayPicker
 *     android:id="@+id/mask_picker"
 *     picker_isIndicator="true"
 *     ...
 * />
 * ```
 */
@BindingMethods(BindingMethod(type = DayPicker::class, attribute = "picker_isIndicator", method = "setIndicator"))
object DayPickerBindingAdapter {

    /**
     * Set value of [com.quarolor.android.safe.picker.DayPicker.setChecked] method in XML.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.picker.DayPicker
     *     android:id="@+id/day_picker"
     *     picker_daysChecked="@{ viewModel.weekdays }"
     *     ...
     * />
     * ```
     */
    @BindingAdapter("picker_daysChecked")
    @JvmStatic
    fun setDaysChecked(dayPicker: DayPicker, days: List<Int>) {
        // Lists compare element by element and in order, so [1, 3] against [3, 1] still calls
        // setChecked. A list equal to allChecked is never pushed back, so a value the picker just
        // reported through the two-way binding is not set on it again.
        if (days != dayPicker.getAllChecked()) {
            dayPicker.setChecked(days)
        }
    }

    /**
     * Get value of [com.quarolor.android.safe.picker.DayPicker.getAllChecked] method in XML.
     *
     * Example:
     * ```
     * <com.quarolor.android.safe.picker.DayPicker
     *     android:id="@+id/day_picker"
     *     picker_daysChecked="@={ viewModel.weekdays }"
     *     ...
     * />
     * ```
     */
    @JvmStatic
    @InverseBindingAdapter(attribute = "picker_daysChecked")
    fun getDaysChecked(dayPicker: DayPicker) = dayPicker.getAllChecked()

    /**
     * Binding adapter for specifying a method to use when day is checked event occur. A
     * [InverseBindingListener] method is needed to capture the events.
     *
     * ```
     * <com.quarolor.android.safe.picker.DayPicker
     *     android:id="@+id/day_picker"
     *     picker_daysChecked="@={ viewModel.dates }"
     *     picker_onDayCheckedListener="@{ (check, _, _) -> viewModel.onChecked(check) }"
     *     ...
     * />
     * ```
     *
     * @param daysCheckedListener  The day checked listener.
     * @param inverseBindingListener The inverse binding listener.
     */
    @JvmStatic
    @BindingAdapter(
        value = ["picker_onDayCheckedListener", "picker_daysCheckedAttrChanged"],
        requireAll = false,
    )
    fun setDayCheckedChangedListener(
        dayPicker: DayPicker,
        daysCheckedListener: DayPicker.OnDayCheckedListener?,
        inverseBindingListener: InverseBindingListener?,
    ) {
        if (daysCheckedListener != null) {
            // trackListener stores daysCheckedListener under the tag and returns the listener
            // stored there by the previous bind, or null on the first bind. Removing that one
            // before adding keeps a single bound listener across rebinds.
            val newListener = ListenerUtil.trackListener(
                dayPicker,
                daysCheckedListener,
                R.id.safe_databinding_on_day_checked_tag_id,
            )

            if (newListener != null) {
                dayPicker.removeOnDayCheckedListener(newListener)
            }

            dayPicker.addOnDayCheckedListener(daysCheckedListener)
        }

        if (inverseBindingListener != null) {
            // Each day-checked event tells the two-way binding to read allChecked again through
            // getDaysChecked.
            dayPicker.addOnDayCheckedListener { _, _, _ -> inverseBindingListener.onChange() }
        }
    }
}
