/*
 * A row view that wraps a TextField, lets XML or code adjust the field's bottom and start margins,
 * and reports divider insets. Init reads the two margin attributes and passes the same attribute
 * set on to the TextField. It then supplies a background only when none was given, and finally
 * caches the start-margin dimension used by dividerLeftOffset.
 */
package com.quarolor.android.safe.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.quarolor.android.safe.cell.databinding.SafeCellTextFieldBinding
import com.quarolor.android.safe.textfield.TextField
import kotlin.math.roundToInt

@SuppressLint("CustomViewStyleable")
class TextFieldCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs), DividerOffsets {

    private val binding = SafeCellTextFieldBinding.inflate(LayoutInflater.from(context), this)
    val textField: TextField = binding.safeTextField
    private val testFieldStartMargin: Int

    /**
     * The value is kept unconverted, and the getter returns it as stored, while the layout gets
     * value.toPx. So 8 at density 2.0 stores 8 and sets a 16 px bottom margin.
     */
    var textFieldMarginBottom: Int
        get() = textFieldMarginBottomValue
        set(value) {
            textFieldMarginBottomValue = value
            val layoutParams = binding.safeTextField.layoutParams as MarginLayoutParams
            val pxMarginBottom = value.toPx
            val marginStartToReservePresentValue = layoutParams.marginStart
            val marginTopToReservePresentValue = layoutParams.topMargin
            val marginEndToReservePresentValue = layoutParams.marginEnd
            layoutParams.marginStart = marginStartToReservePresentValue
            layoutParams.topMargin = marginTopToReservePresentValue
            layoutParams.marginEnd = marginEndToReservePresentValue
            layoutParams.bottomMargin = pxMarginBottom
            // Reassigning layoutParams, rather than only mutating them, makes the view request a
            // new layout with the changed margin.
            binding.safeTextField.layoutParams = layoutParams
        }

    /**
     * This is declared above init so its 0 initializer runs before init may assign the bottom
     * margin; placed below init, it would overwrite that value.
     */
    private var textFieldMarginBottomValue = 0

    var textFieldMarginStart: Int
        get() = (binding.safeTextField.layoutParams as? MarginLayoutParams)?.marginStart ?: 0
        set(value) {
            val layoutParams = binding.safeTextField.layoutParams as MarginLayoutParams
            val marginTopToReservePresentValue = layoutParams.topMargin
            val marginEndToReservePresentValue = layoutParams.marginEnd
            val marginBottomToReservePresentValue = layoutParams.bottomMargin
            layoutParams.marginStart = value
            layoutParams.topMargin = marginTopToReservePresentValue
            layoutParams.marginEnd = marginEndToReservePresentValue
            layoutParams.bottomMargin = marginBottomToReservePresentValue
            binding.safeTextField.layoutParams = layoutParams
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.TextFieldCell, 0, 0).apply {
            ifPresent(R.styleable.TextFieldCell_cell_textFieldMarginBottom, this) {
                // This is read with getInt and converted by the setter, whereas the start margin
                // below is read as a dimension already in pixels and applied unconverted.
                textFieldMarginBottom = getInt(it, 0)
            }
            ifPresent(R.styleable.TextFieldCell_cell_textFieldMarginStart, this) {
                textFieldMarginStart = getDimensionPixelSize(it, 0)
            }
            recycle()
        }

        textField.applyAttributes(attrs)

        // A background set from XML is already applied by the View constructor, so the surface
        // color is only a fallback.
        if (background == null) {
            setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        }

        testFieldStartMargin = resources.getDimensionPixelSize(R.dimen.safe_text_field_margin_start)
    }

    // Runs function with the attribute index only when the array holds a value for it.
    private fun ifPresent(resId: Int, array: TypedArray, function: (Int) -> Unit) {
        resId.takeIf { array.hasValue(it) }?.let(function)
    }

    private val Int.toPx: Int
        get() = (this * resources.displayMetrics.density).roundToInt()

    override fun dividerLeftOffset(): Int {
        // Insets the divider by the field's left edge plus the fixed start-margin dimension cached
        // in init.
        return textField.left + testFieldStartMargin
    }

    override fun dividerRightOffset(): Int {
        return (right - binding.anchorView.right)
    }
}
