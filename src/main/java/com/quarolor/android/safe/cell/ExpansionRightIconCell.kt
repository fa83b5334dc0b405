/*
 * Shows a title, optional subtitle, a leading image or icon, an optional badge and a right icon
 * that rotates between 0 and 180 degrees to signal an expanded or collapsed state. The constructor
 * reads XML attributes and routes them through the public properties, whose setters update the
 * bound views and hide empty ones. The image and icon properties share one ImageView and differ
 * only in the sizing, tint and right-icon alignment they apply. Nothing here toggles the state on
 * click; callers call expand or collapse, and the accessibility node reports the resulting
 * _isExpanded flag and a matching click label.
 */
package com.quarolor.android.safe.cell

import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.BaseBadge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.ViewRightIconExpansionCellBinding
import com.quarolor.safe.core.utils.getColorListFromAttrs
import com.quarolor.safe.core.utils.getColorFromAttributes

/**
 * A cell that displays text and a right icon with a rotation animation when it is expanded or collapsed.
 *
 * <p>
 * Attributes:
 * <ul>
 *    <li><b>cell_text</b>:           Sets the main title of the cell.</li>
 *    <li><b>cell_subText</b>:        Sets the secondary text displayed below the main title.</li>
 *    <li><b>cell_image</b>:          Sets an image displayed in the cell with a small margin and a fixed size.</li>
 *    <li><b>cell_textColor</b>:      Sets the color of the main title.</li>
 * </ul>
 */
public class ExpansionRightIconCell : FrameLayout, SingleBadge {

    /**
     * Inflated attached to this FrameLayout, and initialised before the constructor body runs, so
     * the property setters called from the constructor can already use it.
     */
    private val binding = ViewRightIconExpansionCellBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as expanded and changes only through expand or collapse, which also drive the
     * accessibility state text.
     */
    private var _isExpanded = true
    public val isExpanded: Boolean
        get() = _isExpanded

    @JvmOverloads
    public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        // Focusable so keyboard navigation and accessibility services can reach the cell and read
        // the node built in onInitializeAccessibilityNodeInfo.
        isFocusable = true
        if (attrs != null) {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.ExpansionRightIconCell, defStyleAttr, 0)
            // getString returns null for an absent attribute, and the text setter then hides the
            // title view.
            text = styledAttributes.getString(R.styleable.ExpansionRightIconCell_cell_text)
            subText = styledAttributes.getString(R.styleable.ExpansionRightIconCell_cell_subText)
            // Applied only when the attribute is present and outside edit mode; the theme colour
            // passed to getColor is just its fallback.
            if (styledAttributes.hasValue(R.styleable.ExpansionRightIconCell_cell_textColor) && !isInEditMode) {
                binding.textView.setTextColor(styledAttributes.getColor(R.styleable.ExpansionRightIconCell_cell_textColor, context.getColorFromAttributes(R.attr.colorContentBackup)))
            }
            if (styledAttributes.hasValue(R.styleable.ExpansionRightIconCell_cell_subTextColor)) {
                subTextColor = styledAttributes.getColorStateList(R.styleable.ExpansionRightIconCell_cell_subTextColor)
            }
            // Going through isClickable calls the overridden setClickable, so an XML clickable
            // flag also adds or removes the ripple foreground.
            if (styledAttributes.hasValue(R.styleable.ExpansionRightIconCell_android_clickable)) {
                isClickable = styledAttributes.getBoolean(R.styleable.ExpansionRightIconCell_android_clickable, false)
            }
            if (styledAttributes.hasValue(R.styleable.ExpansionRightIconCell_cell_image)) {
                image = styledAttributes.getDrawable(R.styleable.ExpansionRightIconCell_cell_image)
            }
            // Recycled after every read; the TypedArray must not be used after this.
            styledAttributes.recycle()
        }
    }

    /**
     * Overrides the default cell icon to set a new image drawable, making it visible and
     * applying a fixed size and margin. The component's visibility and dimensions adjust
     * based on whether the image drawable is provided.
     */
    public var image: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            // With a drawable, the tint is cleared so a full-colour image keeps its colours, image
            // sizing is applied and the right icon is centred vertically. Null hides the view and
            // pins the right icon to the top, but leaves the previous size and margins in place.
            binding.imageView.setImageDrawable(value)
            binding.imageView.isVisible = value != null
            if (value != null) {
                iconTint = null
                updateDimensions(Media.Image)
            }
            updateRightIconVerticalBias(value != null)
        }

    /**
     * Overrides the default icon to set a new value.
     */
    public var icon: Drawable?
        get() = binding.imageView.drawable
        set(value) {
            // Writes to the same ImageView as image, so both getters return whichever drawable was
            // set last. Unlike image, the existing tint is kept, and the right icon is always
            // pinned to the top.
            binding.imageView.setImageDrawable(value)
            binding.imageView.isVisible = value != null
            if (value != null)
                updateDimensions(Media.Icon)
            updateRightIconVerticalBias(false)
        }

    public var iconTint: ColorStateList?
        get() = binding.imageView.imageTintList
        set(value) {
            binding.imageView.imageTintList = value
        }

    /**
     * Overrides the default cell text to set a new value.
     */
    public var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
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


    /**
     * Overrides the default cell subText to set a new value.
     */
    public var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            binding.subTextView.isVisible = !value.isNullOrEmpty()
        }

    public var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    /**
     * Tints the right icon with the theme's colorContentBackup after replacing it, except in edit
     * mode, where theme attributes are not resolved.
     */
    private var rightIcon: Drawable?
        get() = binding.rightIconView.drawable
        set(value) {
            binding.rightIconView.setImageDrawable(value)
            if (isInEditMode.not()) {
                binding.rightIconView.imageTintList = context.getColorListFromAttrs(R.attr.colorContentBackup)
            }
        }

    /**
     * Replaces any previous badge view; Badge instances are capped to safe_badge_max_width first.
     * The container is hidden (GONE) when the badge is null, so it takes no space.
     */
    override var badge: AbsBadge? = null
        set(value) {
            field = value
            binding.badgeContainer.removeAllViews()
            if (value != null) {
                (value as? Badge)?.setMaxWidth(resources.getDimensionPixelSize(R.dimen.safe_badge_max_width))
                binding.badgeContainer.addView(value as View)
            }
            binding.badgeContainer.isVisible = field != null
        }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        setRippleForeground(clickable)
    }

    /**
     * A non-null listener also makes the cell clickable, which adds the ripple, and null removes
     * both; a later setClickable call still overrides this.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        isClickable = l != null
    }

    public fun setText(@StringRes valueRes: Int) {
        // getText keeps any styling spans from the resource, while setValueText uses getString and
        // yields plain text.
        text = context.getText(valueRes)
    }

    public fun setSubText(@StringRes valueRes: Int) {
        subText = context.getText(valueRes)
    }

    public fun setImage(@DrawableRes imageRes: Int) {
        image = AppCompatResources.getDrawable(context, imageRes)
    }

    /**
     * Allows users to modify the value text at any time.
     */
    public fun setValueText(@StringRes valueRes: Int) {
        text = context.getString(valueRes)
    }


    public fun setTextColor(@ColorRes color: Int) {
        binding.textView.setTextColor(ContextCompat.getColor(context, color))
    }


    public fun setSubTextColor(@ColorRes color: Int) {
        // Resolves a full state list from the resource, whereas setTextColor resolves one colour
        // for the title.
        subTextColor = context.getColorStateList(color)
    }

    /**
     * Always animates from 0 to 180, whatever the current rotation, so a second collapse replays
     * the turn from 0; with animate false the rotation is set directly.
     */
    public fun collapse(animate: Boolean = true) {
        if (animate)
            animateTo(0f, 180f)
        else
            binding.rightIconView.rotation = 180f
        _isExpanded = false
    }

    public fun expand(animate: Boolean = true) {
        if (animate)
            animateTo(180f, 0f)
        else
            binding.rightIconView.rotation = 0f
        _isExpanded = true
    }

    /**
     * Each call creates and starts a new animator on the right icon's ROTATION property, lasting
     * ANIMATION_DURATION milliseconds.
     */
    private fun animateTo(from: Float, to: Float) {
        ObjectAnimator.ofFloat(binding.rightIconView, View.ROTATION, from, to).apply {
            duration = ANIMATION_DURATION
            start()
        }
    }

    /**
     * Image gets a square of safe_expansion_image_size with one small margin on all four sides.
     * Icon gets safe_expansion_icon_size with a large start margin, medium top and bottom, and its
     * existing right margin kept. The title's start margin is then picked to match the media kind.
     */
    private fun updateDimensions(media: Media) {
        val layoutParams = binding.imageView.layoutParams as ConstraintLayout.LayoutParams
        val size = when (media) {
            Media.Image -> {
                resources.getDimensionPixelSize(R.dimen.safe_expansion_image_size).apply {
                    layoutParams.apply {
                        val margin = resources.getDimensionPixelSize(R.dimen.safe_expansion_margin_small)
                        setMargins(margin, margin, margin, margin)
                    }
                }
            }

            Media.Icon -> {
                resources.getDimensionPixelSize(R.dimen.safe_expansion_icon_size).apply {
                    layoutParams.apply {
                        setMargins(
                            resources.getDimensionPixelSize(R.dimen.safe_expansion_margin_large),
                            resources.getDimensionPixelSize(R.dimen.safe_expansion_margin_medium),
                            rightMargin,
                            resources.getDimensionPixelSize(R.dimen.safe_expansion_margin_medium)
                        )
                    }
                }
            }
        }

        layoutParams.apply {
            width = size; height = size
        }
        // Reassigning the layout params is what triggers the relayout; changing the object alone
        // would not.
        binding.imageView.layoutParams = layoutParams

        val textMargin = resources.getDimensionPixelSize(if (media == Media.Image) R.dimen.safe_expansion_text_margin_image else R.dimen.safe_expansion_text_margin_icon)

        binding.textView.layoutParams = (binding.textView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Top, end and bottom margins are read and written back unchanged, so only marginStart
            // actually changes.
            val marginTop = this.topMargin
            val marginEnd = this.marginEnd
            val marginBottom = this.bottomMargin
            marginStart = textMargin
            topMargin = marginTop
            setMarginEnd(marginEnd)
            bottomMargin = marginBottom
        }
    }

    private fun updateRightIconVerticalBias(hasImage: Boolean) {
        binding.rightIconView.layoutParams = (binding.rightIconView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // Bias 0.5 centres the right icon between its vertical constraints, and 0.0 pins it to
            // the top one.
            verticalBias = if (hasImage) 0.5f else 0.0f
        }
    }

    private fun setRippleForeground(showRipple: Boolean) {
        // In edit mode the foreground is left as it is, so layout previews skip the ripple
        // drawable.
        if (!isInEditMode) {
            foreground = if (showRipple) {
                AppCompatResources.getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    private enum class Media {
        Icon, Image
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)

        val cellState = resources.getString(if (_isExpanded) R.string.safe_cell_expanded else R.string.safe_cell_collapsed)
        // On API 30 and later, except when the manufacturer is Amazon, the state goes into
        // stateDescription. Otherwise it is folded into contentDescription with the text, subText
        // and badge text, dropping null or blank parts: a collapsed cell titled "Limits" with no
        // subtitle or badge reads as the collapsed string, then ", Limits".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Build.MANUFACTURER != "Amazon") {
            info.stateDescription = cellState
        } else {
            val badgeText = (badge as? BaseBadge)?.text
            info.contentDescription = listOf(cellState, text, subText, badgeText)
                .filter { !it.isNullOrBlank() }
                .joinToString(", ")
        }
        // The click label names the action a tap would request: expanded cells announce the
        // collapse string, collapsed ones the expand string. Only the label is set here; what the
        // click does is up to the listener.
        val collapseAction = resources.getString(if (_isExpanded) R.string.safe_cell_collapse else R.string.safe_cell_expand)
        info.addAction(AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK, collapseAction))
    }

    public companion object {
        /**
         * Shared by both rotation directions in animateTo, in milliseconds.
         */
        public const val ANIMATION_DURATION: Long = 300L
    }
}
