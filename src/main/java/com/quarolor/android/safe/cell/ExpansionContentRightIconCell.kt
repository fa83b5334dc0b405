package com.quarolor.android.safe.cell

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.ViewRightIconExpansionContentCellBinding

/**
 * A cell that displays text and a right icon with a rotation animation when it is expanded or collapsed.
 * [expandedText] shows when clicking on the cell.
 *
 * <p>
 * Attributes:
 * <ul>
 *    <li><b>cell_text</b>:           Sets the main title of the cell.</li>
 *    <li><b>cell_subText</b>:        Sets the text beneath the main title.</li>
 *    <li><b>cell_expandedText</b>:   Sets the text that appears when the cell is clicked.</li>
 *    <li><b>cell_textColor</b>:      Sets the color of the main title.</li>
 * </ul>
 */
@Deprecated("Use ExpansionRightIconCell instead.")
public class ExpansionContentRightIconCell : FrameLayout, SingleBadge {

    /**
     * Inflated in the property initializer, which runs before the constructor body, so the
     * attribute setters below can already use the binding.
     */
    private val binding = ViewRightIconExpansionContentCellBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Starts collapsed; the click listener flips between collapse() and expand() on this flag.
     */
    private var expanded = false

    /**
     * Overrides the default cell text to set a new value.
     */
    public var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
            // Null or empty text hides the title view, so it takes no layout space.
            binding.textView.isVisible = !value.isNullOrEmpty()
        }


    /**
     * Overrides the default cell title colors to set a new color.
     */
    public var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }


    private var rightIcon: Drawable?
        get() = binding.rightIconView.drawable
        set(value) {
            binding.rightIconView.setImageDrawable(value)
        }

    /**
     * Overrides the default cell subText to set a new value.
     */
    public var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            binding.subTextView.isVisible = !value.isNullOrEmpty()
        }

    /**
     * Overrides the default cell expanded text to set a new value.
     */
    public var expandedText: CharSequence?
        get() = binding.expandedTextView.text
        set(value) {
            binding.expandedTextView.text = value
        }

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpansionContentRightIconCell, defStyleAttr, 0)
            text = styledAttributes.getString(R.styleable.ExpansionContentRightIconCell_cell_text)
            subText = styledAttributes.getString(R.styleable.ExpansionContentRightIconCell_cell_subText)
            expandedText = styledAttributes.getString(R.styleable.ExpansionContentRightIconCell_cell_expandedText)
            if (styledAttributes.hasValue(R.styleable.ExpansionContentRightIconCell_cell_textColor)) {
                // Applied only when the attribute is present, so the layout's own title color
                // stays otherwise.
                binding.textView.setTextColor(styledAttributes.getColor(R.styleable.ExpansionContentRightIconCell_cell_textColor, context.getColorFromAttributes(R.attr.colorContentBase)))
            }
            // The typed array must be recycled once all attributes are read.
            styledAttributes.recycle()
        }
        // Clicking toggles the expansion. Calling setOnClickListener later replaces this listener
        // and stops the toggle.
        setOnClickListener {
            if (expanded)
                collapse()
            else
                expand()
        }
    }

    override var badge: AbsBadge? = null
        set(value) {
            field = value
            // Clearing first keeps at most one badge in the container; null just empties it.
            binding.badgeContainer.removeAllViews()
            if (value != null) {
                (value as? Badge)?.setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
                // The badge must be a View, or this cast throws.
                binding.badgeContainer.addView(value as View)
            }
        }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        try {
            setRippleForeground(clickable)
        } catch (e: Exception) {
        }
    }

    public fun setValueText(@StringRes valueRes: Int) {
        text = context.getString(valueRes)
    }

    public fun setTextColor(@ColorRes color: Int) {
        binding.textView.setTextColor(ContextCompat.getColor(context, color))
    }

    public fun collapse() {
        // Each call starts the rotation from a fixed angle. Collapsing while already collapsed
        // snaps the icon to 180 first and spins it back to 0.
        animateTo(180f, 0f)
        // The state changes at once, not when the animation ends.
        expanded = false
        binding.expandedTextView.isVisible = false
        binding.separator.isVisible = false
    }

    public fun expand() {
        animateTo(0f, 180f)
        expanded = true
        binding.expandedTextView.isVisible = true
        binding.separator.isVisible = true
    }

    private fun animateTo(from: Float, to: Float) {
        ObjectAnimator.ofFloat(binding.rightIconView, View.ROTATION, from, to).apply {
            duration = ANIMATION_DURATION
            start()
        }
    }

    private fun setRippleForeground(showRipple: Boolean) {
        // Skipped in edit mode, so the layout preview never loads the ripple drawable.
        if (!isInEditMode) {
            foreground = if (showRipple) {
                AppCompatResources.getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    public companion object {
        public const val ANIMATION_DURATION: Long = 300L
    }
}
