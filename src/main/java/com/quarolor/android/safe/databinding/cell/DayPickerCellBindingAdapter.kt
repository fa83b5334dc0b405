/*
 * Binds cell_ attributes of a DayPickerCell for Android Data Binding. Text and its color are set
 * on the cell itself. The indicator flag, the day-checked listener and the checked-days list are
 * passed to the cell's inner dayPicker. Listener and checked-day handling is delegated to
 * DayPickerBindingAdapter, so the cell uses the same one-way and two-way binding logic as a bare
 * DayPicker.
 */
package com.quarolor.android.safe.databinding.cell

import android.content.res.ColorStateList

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

import com.quarolor.android.safe.cell.DayPickerCell
import com.quarolor.android.safe.databinding.getTextDataBindingCompat
import com.quarolor.android.safe.databinding.picker.DayPickerBindingAdapter
import com.quarolor.android.safe.picker.DayPicker

@Suppress("unused")
@BindingMethods(
    BindingMethod(type = DayPickerCell::class, attribute = "cell_text", method = "setText")
)
object DayPickerCellBindingAdapter {

    @BindingAdapter("cell_text")
    @JvmStatic
    fun setText(cell: DayPickerCell, @StringRes valueRes: Int) {
        cell.text = cell.context.getTextDataBindingCompat(valueRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: DayPickerCell, @ColorRes colorRes: Int) {
        // Zero is not a valid resource ID, so it keeps the current text color.
        if (colorRes != 0) cell.setTextColor(colorRes)
    }
    @BindingAdapter("cell_textColor")
    @JvmStatic
    fun setTextColor(cell: DayPickerCell, color: ColorStateList?) {
        color?.let { cell.textColor = it }
    }
    /**
     * Data binding matches this adapter by its cell_isIndicator attribute, not by its method name.
     * The flag goes straight to the inner day picker.
     */
    @BindingAdapter("cell_isIndicator")
    @JvmStatic
    fun setTextColor(cell: DayPickerCell, isIndicator: Boolean) {
        cell.dayPicker.isIndicator = isIndicator
    }
    /**
     * With requireAll = false, the adapter runs when either attribute is set, and the missing one
     * arrives as null. The AttrChanged attribute is where generated code passes the
     * InverseBindingListener for two-way binding of cell_daysChecked.
     */
    @BindingAdapter(
        value = ["cell_onDayCheckedListener", "cell_daysCheckedAttrChanged"],
        requireAll = false
    )
    @JvmStatic
    fun setDayCheckedChangedListener(
        cell: DayPickerCell,
        daysCheckedListener: DayPicker.OnDayCheckedListener?,
        inverseBindingListener: InverseBindingListener?
    ) {
        DayPickerBindingAdapter.setDayCheckedChangedListener(cell.dayPicker, daysCheckedListener, inverseBindingListener)
    }

    @BindingAdapter("cell_daysChecked")
    @JvmStatic
    fun setDaysChecked(dayPickerCell: DayPickerCell, days: List<Int>?): Unit? {
        // A null list leaves the picker's checked days unchanged. Otherwise the list is forwarded
        // as it is.
        if (days == null) return null
        DayPickerBindingAdapter.setDaysChecked(dayPickerCell.dayPicker, days)
        return Unit
    }
    /**
     * This is the read side of two-way binding. When the InverseBindingListener is triggered,
     * generated code calls this method to copy the picker's current days back into the bound
     * field.
     */
    @InverseBindingAdapter(attribute = "cell_daysChecked")
    @JvmStatic
    fun getDaysChecked(dayPickerCell: DayPickerCell): List<Int> {
        return DayPickerBindingAdapter.getDaysChecked(dayPickerCell.dayPicker)
    }
}
