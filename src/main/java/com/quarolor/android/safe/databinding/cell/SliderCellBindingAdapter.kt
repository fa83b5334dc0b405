/*
 * Connects SliderCell to Android data binding layout attributes. One-way attributes reach the cell
 * in one of two ways: through the setter mappings declared on the file, or through adapter
 * functions that turn Int resource ids into text, drawables or color state lists before assigning
 * them to cell properties. Progress and checked state are two-way. The cell's slider and
 * checked-change callbacks fire an InverseBindingListener, and data binding then reads getProgress
 * or isChecked. The matching setter adapters skip writing a value the cell already holds.
 */
package com.quarolor.android.safe.databinding.cell

import android.view.View
import android.widget.SeekBar
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import androidx.databinding.adapters.ListenerUtil
import com.quarolor.android.safe.cell.SafeCheckable.CheckMode
import com.quarolor.android.safe.cell.SafeCheckable.OnCheckedChangeListener
import com.quarolor.android.safe.cell.SliderCell
import com.quarolor.android.safe.databinding.R
import com.quarolor.android.safe.databinding.getColorStateListDataBindingCompat
import com.quarolor.android.safe.databinding.getDrawableDataBindingCompat
import com.quarolor.android.safe.databinding.getTextDataBindingCompat

@BindingMethods(
        BindingMethod(
                attribute = "cell_label",
                method = "setLabel",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_subText",
                method = "setSubText",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_subTextColor",
                method = "setSubTextColor",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_minText",
                method = "setMinText",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_maxText",
                method = "setMaxText",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_labelIcon",
                method = "setLabelIcon",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_labelIconTint",
                method = "setLabelIconTint",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderIconSize",
                method = "setIconSize",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderIconStart",
                method = "setSliderIconStart",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderIconStartTint",
                method = "setSliderIconStartTint",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderIconEnd",
                method = "setSliderIconEnd",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderIconEndTint",
                method = "setSliderIconEndTint",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderEndText",
                method = "setSliderEndText",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_sliderMax",
                method = "setMax",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_discreteStepsEnabled",
                method = "setDiscreteStepsEnabled",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_defaultPosition",
                method = "setDefaultPosition",
                type = SliderCell::class
        ),
        BindingMethod(
                attribute = "cell_checkable",
                method = "setCheckable",
                type = SliderCell::class
        )
)
/**
 * Declares the getters data binding uses to read back two-way values. With no event attribute
 * given, the events default to cell_sliderProgressAttrChanged and cell_checkedAttrChanged. Both
 * are handled below, by the slider setListener and by the checked setListener.
 */
@InverseBindingMethods (
        InverseBindingMethod(
                attribute = "cell_sliderProgress",
                method = "getProgress",
                type = SliderCell::class
        ),
        InverseBindingMethod(
                attribute = "cell_checked",
                method = "isChecked",
                type = SliderCell::class
        )
)
object SliderCellBindingAdapter {
    // Receives a string resource id and assigns the resolved text to the cell label. The min, max,
    // end-text and subtext adapters below follow the same pattern for their own properties.
    @BindingAdapter("cell_label")
    @JvmStatic
    fun setText(cell: SliderCell, @StringRes valueRes: Int) {
        cell.label = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_subText")
    @JvmStatic
    fun setSubText(cell: SliderCell, @StringRes valueRes: Int) {
        cell.subText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_subTextColor")
    @JvmStatic
    fun setSubTextColor(cell: SliderCell, @ColorRes colorRes: Int) {
        cell.subTextColor = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_maxText")
    @JvmStatic
    fun setMaxText(cell: SliderCell, @StringRes valueRes: Int) {
        cell.maxText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_minText")
    @JvmStatic
    fun setMinText(cell: SliderCell, @StringRes valueRes: Int) {
        cell.minText = cell.context.getTextDataBindingCompat(valueRes)
    }

    @BindingAdapter("cell_sliderEndText")
    @JvmStatic
    fun setSliderEndText(cell: SliderCell, @StringRes valueRes: Int) {
        cell.sliderEndText = cell.context.getTextDataBindingCompat(valueRes)
    }

    // The drawable adapters resolve the id through the context and assign the result to the
    // matching icon property. The tint adapters further down do the same with color state lists.
    @BindingAdapter("cell_labelIcon")
    @JvmStatic
    fun setLabelIcon(cell: SliderCell, @DrawableRes iconRes: Int) {
        cell.labelIcon = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_sliderIconStart")
    @JvmStatic
    fun setSliderIconStart(cell: SliderCell, @DrawableRes iconRes: Int) {
        cell.sliderIconStart = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_sliderIconEnd")
    @JvmStatic
    fun setSliderIconEnd(cell: SliderCell, @DrawableRes iconRes: Int) {
        cell.sliderIconEnd = cell.context.getDrawableDataBindingCompat(iconRes)
    }

    @BindingAdapter("cell_labelIconTint")
    @JvmStatic
    fun setLabelIconTint(cell: SliderCell, @ColorRes colorRes: Int) {
        cell.labelIconTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_sliderIconStartTint")
    @JvmStatic
    fun setIconStartTint(cell: SliderCell, @ColorRes colorRes: Int) {
        cell.sliderIconStartTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    @BindingAdapter("cell_sliderIconEndTint")
    @JvmStatic
    fun setIconEndTint(cell: SliderCell, @ColorRes colorRes: Int) {
        cell.sliderIconEndTint = cell.context.getColorStateListDataBindingCompat(colorRes)
    }

    // Acts on the inner slider view, not the cell, so only the slider's enabled state changes.
    @BindingAdapter("cell_sliderEnabled")
    @JvmStatic
    fun setSliderEnabled(cell: SliderCell, enabled: Boolean) {
        cell.slider.isEnabled = enabled
    }

    // A null count is ignored, so the cell keeps whatever levelsCount it already had instead of
    // being reset.
    @BindingAdapter("cell_levelsCount")
    @JvmStatic
    fun setSliderLevelsCount(cell: SliderCell, levelsCount: Int?) {
        levelsCount?.let { cell.levelsCount = it }
    }

    // Null leaves the existing level texts in place. A non-null list is handed to the cell as is.
    @BindingAdapter("cell_levelTexts")
    @JvmStatic
    fun setSliderLevelTexts(cell: SliderCell, levelTexts: List<String>?) {
        levelTexts?.let { cell.setLevelTexts(it) }
    }

    // The provider maps a slider position to the text announced for it. A null provider is
    // skipped, not cleared.
    @BindingAdapter("cell_accessibilityTextProvider")
    @JvmStatic
    fun setAccessibilityTextProvider(cell: SliderCell, accessibilityTextProvider: ((Int) -> String)?) {
        accessibilityTextProvider?.let { cell.setAccessibilityTextProvider(it) }
    }

    // All four attributes share one adapter because a SeekBar holds a single change listener. Each
    // call replaces the previous listener, so it must carry every callback at once. With
    // requireAll false, any attribute missing from the layout arrives as null and its callback is
    // skipped.
    @BindingAdapter(
            value = ["cell_onProgressChange", "cell_onStartTrackingTouch", "cell_onStopTrackingTouch", "cell_sliderProgressAttrChanged"],
            requireAll = false
    )
    @JvmStatic
    fun setListener(
            cell: SliderCell,
            onProgressChange: OnProgressChanged?,
            onStartTrackingTouch: OnStartTrackingTouch?,
            onStopTrackingTouch: OnStopTrackingTouch?,
            progressAttrChanged: InverseBindingListener?
    ) {
        cell.slider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                onProgressChange?.onProgressChanged(seekBar, progress, fromUser)
                // Runs after the user callback and tells data binding that progress changed, so it
                // reads getProgress back into the bound field.
                progressAttrChanged?.onChange()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                onStartTrackingTouch?.onStartTrackingTouch(seekBar)
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                onStopTrackingTouch?.onStopTrackingTouch(seekBar)
            }
        })
    }

    @BindingAdapter("cell_sliderProgress")
    @JvmStatic
    fun setSliderProgress(cell: SliderCell, progress: Int) {
        // Skipping equal values keeps two-way binding from writing back the value it has just read
        // after a slider change. For example, with the slider at 5, a bound value of 5 makes no
        // assignment.
        if (progress != cell.progress) {
            cell.progress = progress
        }
    }

    @BindingAdapter("cell_checkMode")
    @JvmStatic
    fun setCheckMode(cell: SliderCell, mode: CheckMode?) {
        // A null mode leaves the current check mode unchanged.
        mode?.let { cell.checkMode = it }
    }

    @BindingAdapter("cell_onCheckedChange")
    @JvmStatic
    fun setOnCheckedChangedListener(cell: SliderCell, listener: OnCheckedChangeListener?) {
        // trackListener stores the new listener in the view tag under this id and returns the one
        // stored before. This lets a rebinding swap listeners instead of stacking them.
        val oldListener: OnCheckedChangeListener? = ListenerUtil.trackListener(cell, listener, R.id.safe_databinding_slide_cell_checked_tag_id)
        // The old listener must be removed first, otherwise it would keep receiving checked
        // changes alongside the new one. A null new listener only removes the old one.
        oldListener?.let { cell.removeCheckedChangeListener(it) }
        listener?.let { cell.addCheckedChangeListener(it) }
    }

    @BindingAdapter("cell_checkedAttrChanged")
    @JvmStatic
    fun setListener(cell: SliderCell, listener: InverseBindingListener) {
        // Forwards every checked change, whether from the user or from code, to data binding. Data
        // binding then calls isChecked to update the bound field.
        cell.addCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(view: View, checked: Boolean, fromUser: Boolean) {
                listener.onChange()
            }
        })
    }

    @BindingAdapter("cell_checked")
    @JvmStatic
    fun setChecked(cell: SliderCell, newValue: Boolean) {
        // Assigns only when the value differs. This way a value read back through isChecked does
        // not set the cell again.
        if (newValue != cell.isChecked) {
            cell.isChecked = newValue
        }
    }

    // Single-method interfaces, so layouts can bind lambdas or method references to each SeekBar
    // callback separately.
    interface OnProgressChanged {
        fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean)
    }

    interface OnStartTrackingTouch {
        fun onStartTrackingTouch(seekBar: SeekBar)
    }

    interface OnStopTrackingTouch {
        fun onStopTrackingTouch(seekBar: SeekBar)
    }
}
