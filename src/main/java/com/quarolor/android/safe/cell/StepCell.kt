/*
 * A row view that inflates a layout holding a title, a subtitle and an icon, and exposes each as a
 * property whose setter also hides the child view when it is given no content. Values are first
 * read from XML attributes in the init block. Later they come from the properties, or from the
 * resource-id setters, which resolve the resource and then route through the same properties or
 * text views. The DividerOffsets overrides read positions of laid-out children, so they give
 * meaningful values only after layout.
 */
package com.quarolor.android.safe.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quarolor.android.safe.cell.databinding.SafeViewStepCellBinding
import com.quarolor.safe.core.utils.getResIdFromAttribute

@SuppressLint("CustomViewStyleable")
class StepCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DividerOffsets {

    /**
     * Inflating in the property initializer means the children exist before the init block below
     * runs its setters; if it were declared after init, binding would still be unset there.
     */
    private val binding = SafeViewStepCellBinding.inflate(LayoutInflater.from(context), this)

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
            with(binding.textView) {
                // Null and empty text both hide the title, so a missing cell_text attribute
                // removes the title line; subText follows the same rule.
                visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            }
        }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }

    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            with(binding.subTextView) {
                visibility = if (value.isNullOrEmpty()) GONE else VISIBLE
            }
        }

    var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            with(binding.iconView) {
                setImageDrawable(value)
                // The icon view is GONE whenever no drawable is set, including after it is
                // cleared; an existing tint stays on the view.
                visibility = if (value == null) GONE else VISIBLE
            }
        }

    var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) {
            binding.iconView.imageTintList = value
        }

    init {
        isFocusable = true
        setBackgroundColor(context.getColorFromAttributes(R.attr.colorSurface))
        foreground = AppCompatResources.getDrawable(context, R.drawable.ripple_background)

        // Text and subText are assigned unconditionally, so missing attributes yield null and hide
        // those views. Every other attribute is applied only when hasValue is true, which keeps
        // the layout's own colors, appearances and clickability otherwise.
        context.obtainStyledAttributes(attrs, R.styleable.StepCell, defStyleAttr, 0)
            .apply {
                text = getString(R.styleable.StepCell_cell_text)
                subText = getString(R.styleable.StepCell_cell_subText)

                if (hasValue(R.styleable.StepCell_cell_textColor)) {
                    textColor = getColorStateList(R.styleable.StepCell_cell_textColor)
                }
                if (hasValue(R.styleable.StepCell_cell_subTextColor)) {
                    subTextColor = getColorStateList(R.styleable.StepCell_cell_subTextColor)
                }
                if (hasValue(R.styleable.StepCell_cell_textAppearance)) {
                    binding.textView.setTextAppearance(
                        getResourceId(R.styleable.StepCell_cell_textAppearance, 0)
                    )
                }
                if (hasValue(R.styleable.StepCell_cell_subTextAppearance)) {
                    binding.subTextView.setTextAppearance(
                        getResourceId(R.styleable.StepCell_cell_subTextAppearance, 0)
                    )
                }
                if (hasValue(R.styleable.StepCell_android_clickable)) {
                    isClickable = getBoolean(R.styleable.StepCell_android_clickable, false)
                }
                if (hasValue(R.styleable.StepCell_cell_icon)) {
                    icon = getDrawable(R.styleable.StepCell_cell_icon)
                }
                if (hasValue(R.styleable.StepCell_cell_iconTint)) {
                    iconTint = getColorStateList(R.styleable.StepCell_cell_iconTint)
                }
                // The TypedArray must be recycled once it has been read and must not be used
                // afterwards.
                recycle()
            }
    }

    fun setText(@StringRes textRes: Int) {
        // The text goes through the text property, so the rule that empty text hides the view
        // applies here too.
        text = resources.getText(textRes)
    }

    fun setSubText(@StringRes textRes: Int) {
        subText = resources.getText(textRes)
    }

    fun setTextColor(@ColorRes color: Int) {
        // Unlike the textColor property, this sets a single resolved color, not a state list.
        binding.textView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setSubTextColor(@ColorRes color: Int) {
        binding.subTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setTextAppearance(@StyleRes appearance: Int) {
        // As in the XML path, the style resource id is applied directly.
        binding.textView.setTextAppearance(appearance)
    }

    fun setSubTextAppearance(@StyleRes appearance: Int) {
        binding.subTextView.setTextAppearance(appearance)
    }

    fun setIcon(@DrawableRes valueRes: Int) {
        icon = AppCompatResources.getDrawable(context, valueRes)
    }

    fun setIconTint(@ColorRes valueRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // Clickability follows the listener: passing null turns clicking off again, so callers
        // need not toggle isClickable themselves.
        isClickable = l != null
    }

    override fun dividerLeftOffset(): Int {
        // Uses the title's left edge, and falls back to the subtitle's left edge when the title is
        // hidden.
        return (if (binding.textView.visibility == VISIBLE) binding.textView else binding.subTextView).left
    }

    override fun dividerRightOffset(): Int {
        // This is the distance from the anchor's right edge to this cell's right, minus the
        // anchor's end margin. For right 400, anchor right 360 and marginEnd 16, the result is 24.
        return (right - binding.anchorView.right) - (binding.anchorView.layoutParams as MarginLayoutParams).marginEnd
    }
}
