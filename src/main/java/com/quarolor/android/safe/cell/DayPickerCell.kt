/*
 * ConstraintLayout cell that shows a label above a DayPicker. It inflates its views through a
 * binding and styles itself from XML: label text, label color and whether the picker is an
 * indicator. It also sets its own bottom padding and a surface background color. The text
 * properties delegate to the bound text view. The divider offsets follow the same formulas as
 * BaseImageCell's, using the bound text and anchor views.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.quarolor.android.safe.cell.databinding.ViewDayPickerCellBinding
import com.quarolor.android.safe.picker.DayPicker
import com.quarolor.safe.core.utils.getColorStateListCompat

class DayPickerCell @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DividerOffsets{

    /**
     * The binding is inflated into this layout and attached before init runs, because Kotlin runs
     * initializers in declaration order. That lets init assign text and dayPicker directly.
     */
    private val binding: ViewDayPickerCellBinding =
        ViewDayPickerCellBinding.inflate(LayoutInflater.from(context), this)

    init {
        isFocusable = true

        val dividerHeight = resources.getDimensionPixelSize(R.dimen.day_picker_cell_padding_bottom)
        // Only the bottom padding is replaced; the left, top and right padding from XML are kept.
        setPadding(paddingLeft, paddingTop, paddingRight, dividerHeight)

        context.obtainStyledAttributes(attrs, R.styleable.DayPickerCell, defStyleAttr, 0).apply {
            text = getText(R.styleable.DayPickerCell_cell_text)

            // Text color is skipped in layout preview, and a null result leaves the default color
            // in place.
            if (!isInEditMode) {
                context.getColorStateListCompat(this, R.styleable.DayPickerCell_cell_textColor)?.apply {
                    textColor = this
                }
            }

            // The picker is interactive unless the attribute is set to true.
            dayPicker.isIndicator = getBoolean(R.styleable.DayPickerCell_cell_isIndicator, false)

            recycle()
        }

        // This is set last and replaces any background given in XML.
        setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
    }

    var text: CharSequence?
        get() = binding.textView.text
        set(value) { binding.textView.text = value }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) { binding.textView.setTextColor(value) }

    val dayPicker: DayPicker
        get() = binding.dayPickerView

    fun setText(@StringRes valueRes: Int) {
        text = context.getText(valueRes)
    }

    fun setTextColor(@ColorRes color: Int) {
        textColor = AppCompatResources.getColorStateList(context, color)
    }

    override fun dividerLeftOffset(): Int {
        return binding.textView.left
    }

    override fun dividerRightOffset(): Int {
        // remove margin
        val params = binding.anchorView.layoutParams as MarginLayoutParams
        // The anchor's layout params must be MarginLayoutParams or the cast throws. The offset is
        // the distance from the cell's right edge to the anchor's right edge, minus the anchor's
        // end margin.
        return right - binding.anchorView.right - params.marginEnd
    }
}
