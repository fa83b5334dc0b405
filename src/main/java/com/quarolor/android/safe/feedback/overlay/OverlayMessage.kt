package com.quarolor.android.safe.feedback.overlay

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.annotation.StyleableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.withStyledAttributes
import androidx.core.view.isVisible
import androidx.core.view.marginTop
import androidx.core.view.updateLayoutParams
import com.quarolor.android.safe.feedback.R
import com.quarolor.android.safe.feedback.databinding.SafeFeedbackOverlayMessageBinding

/**
 * A composite view intended to be used as a message overlay.
 *
 * On layout the component adapts its content to the available height: the icon is hidden when the text does not
 * fit alongside it, and the number of lines of the text and subtext is limited to what fits.
 *
 * @see contentVerticalBias
 */
class OverlayMessage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.safeOverlayMessageStyle,
    @StyleRes defStyleRes: Int = R.style.Safe_Widget_Components_OverlayMessage
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Bindings to individual component parts.
     */
    private val binding = SafeFeedbackOverlayMessageBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Vertical placement of the content contained within the component. Accepts values in the range `[0…1]`, where `0`
     * represents body alignment to the top and `1` represents bottom alignment.
     *
     * By default the value is set to [ContentBias.FIFTY_FIFTY].
     */
    @FloatRange(from = 0.0, to = 1.0)
    var contentVerticalBias: Float = ContentBias.FIFTY_FIFTY
        set(value) {
            field = value
            binding.overlayContent.updateLayoutParams<ConstraintLayout.LayoutParams> { verticalBias = value }
        }

    /**
     * Typical line height from automatic styles.
     */
    private val lineHeight = resources.getDimension(R.dimen.safe_feedback_overlay_text_line_height)

    /**
     * Recommended [contentVerticalBias] values.
     */
    object ContentBias {
        const val FIFTY_FIFTY = 0.5f
        const val SIXTY_FORTY = 0.6f
    }

    /**
     * The binding and lineHeight are declared above this block, so they exist before the setters
     * below run on the styled values.
     */
    init {
        context.withStyledAttributes(attrs, R.styleable.OverlayMessage, defStyleAttr, defStyleRes) {
            ifPresent(R.styleable.OverlayMessage_overlay_icon) {
                icon = getDrawable(it)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_iconTint) {
                iconTint = getColorStateList(it)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_text) {
                text = getText(it)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_subText) {
                subText = getText(it)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_buttonText) {
                buttonText = getString(it)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_buttonEnabled) {
                isButtonEnabled = getBoolean(it, true)
            }

            ifPresent(R.styleable.OverlayMessage_overlay_contentVerticalBias) {
                contentVerticalBias = getFloat(it, ContentBias.FIFTY_FIFTY)
            }
        }
    }

    /**
     * Runs the setter only for attributes that were given, so absent ones keep the layout's own
     * state and the setters' visibility rules are not triggered.
     */
    private inline fun TypedArray.ifPresent(@StyleableRes index: Int, function: (Int) -> Unit) {
        if (hasValue(index)) function(index)
    }

    var icon: Drawable?
        get() = binding.overlayIcon.drawable
        set(value) {
            binding.overlayIcon.run {
                setImageDrawable(value)
                // Visibility follows the drawable here; onLayout may still hide a non-null icon
                // when the text does not fit beside it.
                isVisible = value != null
            }
        }

    var iconTint: ColorStateList?
        get() = binding.overlayIcon.imageTintList
        set(value) {
            binding.overlayIcon.imageTintList = value
        }

    var text: CharSequence?
        get() = binding.overlayText.text
        set(value) {
            binding.overlayText.run {
                text = value
                isVisible = !value.isNullOrBlank()
            }
            // Both setters refresh the container, because its visibility depends on the text and
            // the subtext together.
            updateTextContainerVisibility()
        }

    var subText: CharSequence?
        get() = binding.overlaySubText.text
        set(value) {
            binding.overlaySubText.run {
                text = value
                isVisible = !value.isNullOrBlank()
            }
            updateTextContainerVisibility()
        }

    private fun updateTextContainerVisibility() {
        // Hide the container when both the text and the subtext are blank.
        binding.overlayTextContainer.isVisible = !text.isNullOrBlank() || !subText.isNullOrBlank()
    }

    var buttonText: CharSequence?
        get() = binding.overlayButton.text
        set(value) {
            binding.overlayButton.run {
                text = value
                isVisible = !value.isNullOrBlank()
            }
        }

    var isButtonEnabled: Boolean
        get() = binding.overlayButton.isEnabled
        set(value) {
            binding.overlayButton.isEnabled = value
        }

    /**
     * The listener is kept in the field as well, so the getter returns what was last set.
     */
    var onButtonClickListener: View.OnClickListener? = null
        set(value) {
            field = value
            binding.overlayButton.setOnClickListener(value)
        }

    fun setIcon(@DrawableRes resId: Int) {
        icon = AppCompatResources.getDrawable(context, resId)
    }

    fun setIconTint(@ColorRes resId: Int) {
        iconTint = AppCompatResources.getColorStateList(context, resId)
    }

    fun setText(@StringRes resId: Int) {
        text = resources.getText(resId)
    }

    fun setSubText(@StringRes resId: Int) {
        subText = resources.getText(resId)
    }

    fun setButtonText(@StringRes resId: Int) {
        buttonText = resources.getText(resId)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Only adapt content once the text has been laid out.
        binding.overlayText.layout ?: return

        // For example, a height of 400 with 16 padding on each side gives 368, and a 48 button
        // with a 16 top margin leaves 304.
        val totalHeight = height - paddingTop - paddingBottom
        val buttonHeight =
            if (buttonText.isNullOrBlank()) 0 else binding.overlayButton.height + binding.overlayButton.marginTop

        val retainedHeight = totalHeight - buttonHeight

        // No room left for the content.
        if (retainedHeight < 0) {
            // Returning here leaves icon, maxLines and subtext visibility as they were.
            return
        }

        /** Maximum number of lines that fit vertically. */
        val maxLinesAvailableHeight =
            ((retainedHeight + binding.overlayText.lineSpacingExtra) / lineHeight).toInt()

        /** Height left once the icon is taken into account. */
        val availableHeight = retainedHeight - binding.overlayIcon.height

        /** Maximum number of lines that fit alongside the icon. */
        val maxLinesAvailableHeightText =
            ((availableHeight - binding.overlayTextContainer.marginTop + binding.overlayText.lineSpacingExtra) / lineHeight).toInt()

        /** Number of lines used by the "main" and "sub" text components. */
        val usedTextLineCount = binding.overlayText.lineCount + binding.overlaySubText.lineCount

        // Show the icon only when the text fits alongside it
        val iconConstraints =
            if (usedTextLineCount > maxLinesAvailableHeightText) {
                false
            } else {
                true
            }

        // Only a set icon is toggled. Returning after the change lets the next layout pass
        // recompute line counts with the new icon state before any maxLines are applied.
        if (icon != null && (binding.overlayIcon.isVisible != iconConstraints)) {
            binding.overlayIcon.isVisible = iconConstraints

            // Flag as needing measure/layout
            binding.overlayText.requestLayout()
            binding.overlaySubText.requestLayout()
            return
        }

        // Limit the main text to the lines that fit
        if (binding.overlayText.maxLines != maxLinesAvailableHeight) {
            // Assigned only when it differs, because setting maxLines requests another layout and
            // an unconditional assignment would keep scheduling passes.
            binding.overlayText.maxLines = maxLinesAvailableHeight
        }

        // Available leftover lines
        val remainingBlockHeight = maxLinesAvailableHeight - minOf(
            maxLinesAvailableHeight,
            // Number of lines used
            binding.overlayText.lineCount
        )

        // Lines the main text leaves unused go to the subtext. For example, 12 available lines
        // with 5 used by the text leave 7.
        if (remainingBlockHeight > 0) {
            if (binding.overlaySubText.maxLines != remainingBlockHeight) {
                binding.overlaySubText.maxLines = remainingBlockHeight
            }

            // An already visible subtext needs nothing more in this pass.
            if (binding.overlaySubText.isVisible) {
                return
            }

            // A subtext hidden by an earlier pass is shown again once room returns, but only when
            // it has content.
            if (!subText.isNullOrBlank()) {
                binding.overlaySubText.isVisible = true
            }
        } else {
            // With no lines to spare the subtext is hidden, and the text is re-laid out to take
            // the freed space.
            if (binding.overlaySubText.isVisible) {
                binding.overlaySubText.isVisible = false

                // Flag as needing measure/layout
                binding.overlayText.requestLayout()
            }
        }
    }
}
