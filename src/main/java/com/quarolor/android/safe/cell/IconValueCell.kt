/*
 * Extends IconCell with a value text and a centre badge that share one spot. The badge container
 * is visible only while a badge is set and the value text is empty. Both the valueText side action
 * and the badge setter recompute this, so the rule holds whichever is changed last. valueText goes
 * through AutoSizeTextDelegate, which gets the text view, that side action and the autoSizeEnabled
 * flag as lambdas.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.badge.SingleBadge

class IconValueCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : IconCell(context, attrs, defStyleAttr), SingleBadge {

    var autoSizeEnabled: Boolean = true

    /**
     * The value text and the centre badge share one spot, so setting a non-empty value hides the
     * badge.
     */
    var valueText: CharSequence? by AutoSizeTextDelegate(
        textViewProvider = { binding.valueTextView },
        setValueSideAction = {
            binding.badgeContainerCenter.visibility =
                if (badge != null && valueText.isNullOrEmpty()) VISIBLE else GONE
        },
        autoSizeEnabled = { autoSizeEnabled }
    )

    var valueTextColor: ColorStateList?
        get() = binding.valueTextView.textColors
        set(value) {
            binding.valueTextView.setTextColor(value)
        }

    fun setValueText(@StringRes value: Int) {
        valueText = context.getString(value)
    }

    /**
     * The colour resource is resolved through the context, so the current theme and configuration
     * apply.
     */
    fun setValueTextColor(@ColorRes color: Int) {
        binding.valueTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * Setting null empties and hides the container. A non-null badge replaces whatever was shown
     * before.
     */
    override var badge: AbsBadge? = null
        set(value) {
            field = value
            value?.also {
                (value as? Badge)?.apply {
                    // Only Badge instances get the max width; other AbsBadge types are added
                    // without it.
                    setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
                }
                binding.badgeContainerCenter.visibility = if (valueText.isNullOrEmpty()) VISIBLE else GONE
                // The badge is added as a View, so any AbsBadge passed here must also be a View.
                val badgeItem = value as View

                binding.badgeContainerCenter.apply {
                    removeAllViews()
                    addView(badgeItem)
                }

                val roundBadge = value as? RoundBadge
                // Only a 20-size RoundBadge gets equal margins on all four sides. Other badges
                // keep the margins the container gives them.
                if (roundBadge?.size == RoundBadge.Size.SIZE_20) {
                    (badgeItem.layoutParams as ViewGroup.MarginLayoutParams).apply {
                        val badge20Margin = resources.getDimensionPixelSize(R.dimen.safe_round_badge_size_20_margins)
                        setMargins(badge20Margin, badge20Margin, badge20Margin, badge20Margin)
                    }
                    // Assigning the mutated params back makes the view request a layout, so the
                    // new margins take effect.
                    badgeItem.layoutParams = badgeItem.layoutParams
                }
            } ?: run {
                binding.badgeContainerCenter.removeAllViews()
                binding.badgeContainerCenter.visibility = GONE
            }
        }

    init {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.IconValueCell, defStyleAttr, 0
            )

            // autoSizeEnabled is read before valueText is assigned. Any check the delegate makes
            // through its lambda during that assignment therefore sees the XML flag.
            autoSizeEnabled = typedArray.getBoolean(R.styleable.IconValueCell_cell_valueAutoSizeEnabled, true)
            valueText = typedArray.getString(R.styleable.IconValueCell_cell_valueText)

            // Without this attribute, the text view keeps the colour from its layout. The theme's
            // content colour is used only when the attribute exists but cannot be resolved.
            if (typedArray.hasValue(R.styleable.IconValueCell_cell_valueTextColor)) {
                binding.valueTextView.setTextColor(
                    typedArray.getColor(
                        R.styleable.IconValueCell_cell_valueTextColor,
                        context.getColorFromAttributes(R.attr.colorContentBase)
                    )
                )
            }

            typedArray.recycle()
        }
        isFocusable = true
    }
}
