/*
 * A FrameLayout row showing a label, a prominent value text and an icon, configured from XML
 * attributes in init and afterwards through properties or resource-id setters. Clickability and
 * the ripple are tied together: setting a click listener toggles isClickable, and the setClickable
 * override adds or removes the ripple foreground. As a result, the ripple is present only while
 * the cell is clickable. The DividerOffsets overrides compute insets from the laid-out label and
 * anchor views.
 */
package com.quarolor.android.safe.cell

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.quarolor.android.safe.cell.databinding.ViewValueProminentCellBinding

@SuppressLint("CustomViewStyleable")
class ValueProminentCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DividerOffsets {

    /**
     * With attachToRoot set to true, the inflated layout is added to this FrameLayout at once.
     */
    private val binding =
        ViewValueProminentCellBinding.inflate(LayoutInflater.from(context), this, true)

    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }

    var valueText: CharSequence?
        get() = binding.valueTextView.text
        set(value) {
            binding.valueTextView.text = value
            with(binding.valueTextView) {
                // Only null hides the value view; an empty string keeps it visible, unlike the
                // label, whose visibility never changes.
                visibility = if (value == null) GONE else VISIBLE
            }
        }

    var valueTextColor: ColorStateList?
        get() = binding.valueTextView.textColors
        set(value) {
            binding.valueTextView.setTextColor(value)
        }

    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            with(binding.iconView) {
                setImageDrawable(value)
                visibility = if (value == null) GONE else VISIBLE
            }
        }

    var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) {
            binding.iconView.imageTintList = value
        }

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ValueProminentCell, defStyleAttr, 0)
            .apply {
                text = getString(R.styleable.ValueProminentCell_cell_text)
                // getColor yields a single color, which replaces any state list the layout gave
                // the label; the 0 default cannot be reached because of the hasValue check.
                if (hasValue(R.styleable.ValueProminentCell_cell_textColor)) binding.textView.setTextColor(
                    getColor(R.styleable.ValueProminentCell_cell_textColor, 0)
                )
                valueText = getString(R.styleable.ValueProminentCell_cell_valueText)
                if (hasValue(R.styleable.ValueProminentCell_cell_valueTextColor)) binding.valueTextView.setTextColor(
                    getColor(
                        R.styleable.ValueProminentCell_cell_valueTextColor,
                        context.getColorFromAttributes(R.attr.colorContentBase)
                    )
                )
                // Icon and tint are assigned even when absent, so a cell without cell_icon starts
                // with its icon view hidden and no tint.
                icon = getDrawable(R.styleable.ValueProminentCell_cell_icon)
                iconTint = getColorStateList(R.styleable.ValueProminentCell_cell_iconTint)
                // Assigning isClickable goes through the setClickable override, so a clickable XML
                // cell also gets its ripple here.
                if (hasValue(R.styleable.ValueProminentCell_android_clickable)) isClickable =
                    getBoolean(R.styleable.ValueProminentCell_android_clickable, false)
                recycle()
            }
    }

    fun setIcon(@DrawableRes valueRes: Int) {
        icon = AppCompatResources.getDrawable(context, valueRes)
    }

    fun setIcon(bitmap: Bitmap?) {
        // This bypasses the icon property but applies the same rule: a null bitmap hides the icon
        // view.
        binding.iconView.setImageBitmap(bitmap)
        binding.iconView.visibility = if (bitmap == null) GONE else VISIBLE
    }

    fun setIconTint(@ColorRes valueRes: Int) {
        iconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    fun setText(@StringRes valueRes: Int) {
        // Sets the label directly on the view, whereas setValueText goes through valueText so that
        // its visibility rule runs.
        binding.textView.setText(valueRes)
    }

    fun setValueText(@StringRes valueRes: Int) {
        valueText = context.getString(valueRes)
    }

    fun setTextColor(@ColorRes color: Int) {
        binding.textView.setTextColor(ContextCompat.getColor(context, color))
    }

    fun setValueTextColor(@ColorRes color: Int) {
        binding.valueTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    override fun dividerLeftOffset(): Int {
        return binding.textView.left
    }

    override fun dividerRightOffset(): Int {
        // The same inset as the other cells: the cell's right minus the anchor's right, minus the
        // anchor's end margin.
        return (right - binding.anchorView.right) - (binding.anchorView.layoutParams as MarginLayoutParams).marginEnd
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        setRippleForeground(clickable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        isClickable = l != null
    }

    private fun setRippleForeground(showRipple: Boolean) {
        // Skipped in the layout editor preview; at runtime, false clears the foreground entirely
        // rather than keeping an earlier drawable.
        if (!isInEditMode) {
            val background: Drawable? = when (showRipple) {
                true -> AppCompatResources.getDrawable(context, R.drawable.ripple_background)
                false -> null
            }
            foreground = background
        }
    }
}
