/*
 * Extends IconCell with a right-hand area that holds a value text, a right icon, an additional
 * right icon and an optional badge. Property setters, including those called from init for XML
 * attributes, feed two routines: icon changes re-anchor the middle container and adjust margins,
 * and value text changes decide where the badge may appear. Both then call changeParentIfNeeded,
 * which moves the badge view into the top container next to the icons or into the centered
 * container, or detaches it when neither is visible. Accessibility traversal is chained from the
 * button view through both right icons.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.quarolor.android.safe.badge.AbsBadge
import com.quarolor.android.safe.badge.Badge
import com.quarolor.android.safe.badge.RoundBadge
import com.quarolor.android.safe.badge.SingleBadge
import com.quarolor.android.safe.cell.databinding.ViewRightIconCellBinding
import com.quarolor.safe.core.utils.getColorStateListCompat
import kotlin.math.roundToInt

/**
 * @name Right Icon Cell
 * @description Cell with optional right icon, optional additional right icon button (maximum one) and optional value text
 */
public class RightIconCell @JvmOverloads public constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : IconCell(context, attrs, defStyleAttr), SingleBadge {
    /**
     * Setting a different badge first detaches the previous badge view from its parent. A null
     * badge empties and hides both badge containers; a non-null one reuses onValueTextChanged to
     * pick its container. The initial null is stored directly, so the setter does not run during
     * construction.
     */
    override var badge: AbsBadge? = null
        set(value) {
            (field as? View)?.takeIf { it !== value }?.let { (it.parent as? ViewGroup)?.removeView(it) }
            field = value
            if (badge == null) {
                rightBinding.badgeContainerTop.removeAllViews()
                binding.badgeContainerCenter.removeAllViews()
                rightBinding.badgeContainerTop.isVisible = false
                binding.badgeContainerCenter.isVisible = false
            } else onValueTextChanged()
        }

    /**
     * Inflated and attached into binding.rightContainer. It must be declared before the init block
     * because Kotlin runs initializers in declaration order, and init reaches this binding through
     * the icon setters.
     */
    private val rightBinding = ViewRightIconCellBinding.inflate(LayoutInflater.from(context), binding.rightContainer, true)

    /**
     *  Value text to be shown in the right side
     */
    public var valueText: CharSequence? by AutoSizeTextDelegate(binding::valueTextView, { onValueTextChanged() })

    /**
     * Right icon at right side (after value text)
     */
    public var rightIcon: Drawable?
        get() = rightBinding.rightIconView.drawable
        set(value) {
            rightBinding.rightIconView.setImageDrawable(value)
            // Visibility follows the drawable, so clearing the icon also hides its view.
            // onRightIconChanged reads rightIcon back from the view, so it must run after
            // setImageDrawable.
            rightBinding.rightIconView.isVisible = value != null
            onRightIconChanged()
        }

    /**
     * Passes straight through to the right icon view's contentDescription, which TalkBack
     * announces for that icon.
     */
    public var rightIconContentDescription: CharSequence?
        get() = rightBinding.rightIconView.contentDescription
        set(value) {
            rightBinding.rightIconView.contentDescription = value
        }

    /**
     *  Optional additional right icon button - maximum one
     */
    public var additionalRightIcon: Drawable?
        get() = rightBinding.additionalRightIconView.drawable
        set(value) {
            rightBinding.additionalRightIconView.setImageDrawable(value)
            rightBinding.additionalRightIconView.isVisible = value != null
            onRightIconChanged()
        }

    /**
     *  Content description for the additional right icon
     */
    public var additionalRightIconContentDescription: CharSequence?
        get() = rightBinding.additionalRightIconView.contentDescription
        set(value) {
            rightBinding.additionalRightIconView.contentDescription = value
        }

    /**
     *  Click listener for the right icon
     */
    public var rightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            // setOnClickListener(null) does not make the view unclickable, so isClickable is set
            // explicitly. setBackgroundForClickableView reads isClickable, so it must run last;
            // clearing the listener therefore also removes the ripple.
            rightBinding.rightIconView.setOnClickListener(value)
            rightBinding.rightIconView.isClickable = value != null
            setBackgroundForClickableView(rightBinding.rightIconView)
        }

    /**
     *  Click listener for the additional right icon
     */
    @Deprecated("To be removed. Only rightIcon can be clickable. Contact Usability team if any questions.")
    public var additionalRightIconClickListener: OnClickListener? = null
        set(value) {
            field = value
            // Same pattern as rightIconClickListener: the listener, clickability and ripple
            // background stay in step.
            rightBinding.additionalRightIconView.setOnClickListener(value)
            rightBinding.additionalRightIconView.isClickable = value != null
            setBackgroundForClickableView(rightBinding.additionalRightIconView)
        }

    /**
     *  Tint applied to the [rightIcon]
     */
    public var rightIconTint: ColorStateList?
        get() = rightBinding.rightIconView.imageTintList
        set(value) {
            rightBinding.rightIconView.imageTintList = value
        }

    public var valueTextColor: ColorStateList?
        get() = binding.valueTextView.textColors
        set(value) { binding.valueTextView.setTextColor(value) }

    /**
     *  Tint applied to the [additionalRightIcon]
     */
    public var additionalRightIconTint: ColorStateList?
        get() = rightBinding.additionalRightIconView.imageTintList
        set(value) {
            rightBinding.additionalRightIconView.imageTintList = value
        }

    init {
        binding.rightContainer.isVisible = true
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(attrs, R.styleable.RightIconCell, defStyleAttr, 0)
            rightIcon = attributes.getDrawable(R.styleable.RightIconCell_cell_rightIcon)
            // In the layout editor the plain TypedArray lookup is used; at runtime the project
            // helper getColorStateListCompat resolves the attribute.
            rightIconTint = if (isInEditMode) attributes.getColorStateList(R.styleable.RightIconCell_cell_rightIconTint) else context.getColorStateListCompat(attributes, R.styleable.RightIconCell_cell_rightIconTint)
            additionalRightIcon = attributes.getDrawable(R.styleable.RightIconCell_cell_additionalRightIcon)
            additionalRightIconTint = if (isInEditMode) attributes.getColorStateList(R.styleable.RightIconCell_cell_additionalRightIconTint) else context.getColorStateListCompat(attributes, R.styleable.RightIconCell_cell_additionalRightIconTint)
            // Goes through the valueText delegate, which calls onValueTextChanged; the badge is
            // still null here, so no badge placement happens.
            valueText = attributes.getString(R.styleable.RightIconCell_cell_valueText)
            // Applied only when the attribute is present, so the layout's default text color is
            // kept otherwise; the 0 fallback is never used.
            if (attributes.hasValue(R.styleable.RightIconCell_cell_valueTextColor)) {
                binding.valueTextView.setTextColor(attributes.getColor(R.styleable.RightIconCell_cell_valueTextColor, 0))
            }
            rightIconContentDescription = attributes.getString(R.styleable.RightIconCell_cell_rightIconContentDescription)
            additionalRightIconContentDescription = attributes.getString(R.styleable.RightIconCell_cell_additionalRightIconContentDescription)
            // Recycled only after every attribute has been read.
            attributes.recycle()
        }
        // Runs even without XML attributes, so the traversal order is always installed.
        adjustAccessibilityOrder()
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    public fun setRightIcon(@DrawableRes valueRes: Int) {
        rightIcon = AppCompatResources.getDrawable(context, valueRes)
    }

    public fun setRightIconTint(@ColorRes valueRes: Int) {
        rightIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    public fun setAdditionalRightIcon(@DrawableRes valueRes: Int) {
        additionalRightIcon = AppCompatResources.getDrawable(context, valueRes)
    }

    public fun setAdditionalRightIconTint(@ColorRes valueRes: Int) {
        additionalRightIconTint = AppCompatResources.getColorStateList(context, valueRes)
    }

    public fun setValueText(@StringRes valueRes: Int) {
        valueText = context.getString(valueRes)
    }

    /**
     * Takes a color resource and resolves it to one color, unlike the valueTextColor property,
     * which takes a ColorStateList.
     */
    public fun setValueTextColor(@ColorRes color: Int) {
        binding.valueTextView.setTextColor(ContextCompat.getColor(context, color))
    }

    /**
     * In order to update state list drawable we need to update the drawables state list directly.
     */
    override fun setDrawableState(state: IntArray) {
        // The superclass updates its state first. The right icon is updated in a posted runnable,
        // after the current state change finishes, and only when its drawable is stateful; the
        // true flag merges the given state with the image view's own.
        super.setDrawableState(state)

        post {
            if (rightIcon?.isStateful == true) rightBinding.rightIconView.setImageState(state, true)
        }
    }

    /**
     * Also reports checked when the right icon view carries state_checked, for example after
     * setDrawableState pushed a checked state into it.
     */
    override fun isChecked(): Boolean = super.isChecked() || rightBinding.rightIconView.drawableState.contains(android.R.attr.state_checked)

    private fun setBackgroundForClickableView(clickableView: View) {
        // Skipped in the layout editor, where the ripple resource is not applied.
        if (isInEditMode) return

        if (clickableView.isClickable) {
            clickableView.setBackgroundResource(R.drawable.ripple_background)
        } else {
            clickableView.background = null
        }
    }

    private fun onRightIconChanged() {
        // With a badge and no value text, the badge goes to the centered container only when both
        // icons are absent; otherwise it goes to the top container. When value text is present,
        // visibility is left as onValueTextChanged set it.
        if (badge != null) {
            if (valueText.isNullOrEmpty()) changeBadgePositionVisibility(rightIcon == null && additionalRightIcon == null)
            changeParentIfNeeded()
        }

        // Captures getContext() once for use inside the layout-parameter lambdas below.
        val context = context
        // With no right icon, the middle container ends at the start of the centered badge
        // container, and the extra end spacer collapses to zero width. With an icon, the middle
        // container ends at rightContainerMargin, the top margin becomes 6dp and the spacer gets
        // its dimension width.
        if (rightIcon == null) {
            binding.middleContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToEnd = ConstraintLayout.LayoutParams.UNSET
                endToStart = R.id.badgeContainerCenter
            }
            binding.rightContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = context.resources.getDimensionPixelSize(R.dimen.cell_icon_value_vertical_margin)
            }

            binding.additionalEndMargin.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = 0
            }
        } else {
            binding.middleContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                endToEnd = R.id.rightContainerMargin
                endToStart = ConstraintLayout.LayoutParams.UNSET
            }
            binding.rightContainer.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = getDpToPx(6)
            }

            binding.additionalEndMargin.updateLayoutParams<ConstraintLayout.LayoutParams> {
                width = context.resources.getDimensionPixelSize(R.dimen.cell_icon_value_right_icon_additional_margin)
            }
        }
        rightBinding.badgeContainerTop.updateLayoutParams<LinearLayout.LayoutParams> {
            // Badge gap before the icons: 4dp with one icon, 8dp when the additional icon is
            // shown. At density 2.75 that is 11px or 22px.
            if (additionalRightIcon == null) marginEnd = getDpToPx(4)
            else marginEnd = getDpToPx(8)
        }
    }

    private fun onValueTextChanged() {
        if (badge != null) {
            // Any non-empty value text hides both badge containers, so changeParentIfNeeded then
            // detaches the badge; a badge and value text are never shown together.
            if (!valueText.isNullOrEmpty()) {
                rightBinding.badgeContainerTop.isVisible = false
                binding.badgeContainerCenter.isVisible = false
            } else changeBadgePositionVisibility(rightIcon == null && additionalRightIcon == null)
            changeParentIfNeeded()
        }
    }

    private fun changeBadgePositionVisibility(isCenter: Boolean) {
        // Exactly one of the two badge containers is visible after this call.
        rightBinding.badgeContainerTop.isVisible = isCenter.not()
        binding.badgeContainerCenter.isVisible = isCenter
    }

    private fun changeParentIfNeeded() {
        val view = badge as? View ?: return
        // The top container is checked first. If neither container is visible, the badge view is
        // removed and nothing else changes.
        val expectedParent = when {
            rightBinding.badgeContainerTop.isVisible -> rightBinding.badgeContainerTop
            binding.badgeContainerCenter.isVisible -> binding.badgeContainerCenter
            else -> {
                (view.parent as? ViewGroup)?.removeView(view)
                return
            }
        }

        val currentParent = view.parent
        if (currentParent != null) {
            // Already in the right container: returns early, so maxWidth and round-badge margins
            // are applied only when the view is re-parented.
            if (currentParent == expectedParent) return
            else (currentParent as? ViewGroup)?.removeView(view)
        }
        (badge as? Badge)?.maxWidth = resources.getDimensionPixelSize(R.dimen.safe_badge_max_width)
        expectedParent.addView(view)
        // addView has just given the view the container's own layout params, so the margins are
        // set after adding and the params are reassigned to request a new layout.
        if ((badge as? RoundBadge)?.size == RoundBadge.Size.SIZE_20) {
            (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                resources.getDimensionPixelSize(R.dimen.safe_round_badge_size_20_margins).also { margin -> setMargins(margin, margin, margin, margin) }
                view.layoutParams = this
            }
        }
    }

    /**
     * Converts dp to pixels and rounds to the nearest whole pixel: 6dp at density 2.75 is 16.5,
     * which roundToInt turns into 17px.
     */
    private fun getDpToPx(@Dimension(unit = Dimension.DP) id: Int) = (id * resources.displayMetrics.density).roundToInt()

    /**
     * Pairing three views with windowed(2) gives two links, buttonView before rightIconView and
     * rightIconView before additionalRightIconView. The list returned by windowed is unused.
     */
    private fun adjustAccessibilityOrder() = listOf(binding.buttonView, rightBinding.rightIconView, rightBinding.additionalRightIconView).windowed(2) {
        setAccessibilityOrder(it.first(), it.last())
    }

    private fun setAccessibilityOrder(currentView: View, nextView: View) {
        // Each call replaces any accessibility delegate already set on currentView.
        ViewCompat.setAccessibilityDelegate(currentView, object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // Read this view before the next one in the chain
                info.setTraversalBefore(nextView)
            }
        })
    }

    /**
     * Falls back to the superclass result when no badge is set or the badge is not a View.
     */
    override fun badgeView(): View = badge as? View ?: super.badgeView()
}
