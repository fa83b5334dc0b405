/*
 * Builds a list cell with an optional leading icon, a title, an optional subtitle and up to two
 * round buttons, all inflated from a view binding and driven by properties and by XML attributes
 * read once in init. Button visibility follows whether a button has an icon, and that visibility
 * decides single-button mode: exactly one visible button and no click listener on the cell itself.
 * In that mode, each onLayout hides the buttons and texts from accessibility so the whole cell
 * acts as that one button. Clicks, accessibility actions, checked state and class name are then
 * forwarded from or reported for the visible button. Setters that change checkability or
 * clickability call updateIfClickable, which sets the cell's clickable flag and, through the
 * setClickable override, its ripple foreground.
 */
package com.quarolor.android.safe.cell

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getIntOrThrow
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams

import com.quarolor.android.safe.button.round.RoundButton
import com.quarolor.android.safe.button.round.RoundButtonStyle
import com.quarolor.android.safe.cell.databinding.ViewButtonRoundCellBinding
import com.quarolor.android.safe.resources.SafeErrorDrawables

/**
 * Implements DividerOffsets so a list divider drawn under the cell can start at the title's left
 * edge and end near the anchor view.
 */
class RoundButtonCell @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DividerOffsets {
    /**
     * Inflating with attachToParent true adds the layout's root directly into this FrameLayout, so
     * the binding's views are children of the cell from construction onward.
     */
    private val binding: ViewButtonRoundCellBinding = ViewButtonRoundCellBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Icon drawable.
     */
    var icon: Drawable?
        get() = binding.iconView.drawable
        set(value) {
            // Restores FIT_CENTER because showImageLoading and showImageError switch the icon to
            // CENTER; setting a real icon afterwards undoes that.
            binding.iconScaleType = ImageView.ScaleType.FIT_CENTER
            setIconInternal(value)
        }

    /**
     * Icon tint.
     */
    var iconTint: ColorStateList?
        get() = binding.iconView.imageTintList
        set(value) {
            binding.iconView.imageTintList = value
        }

    /**
     * Text.
     */
    var text: CharSequence?
        get() = binding.textView.text
        set(value) {
            binding.textView.text = value
        }

    /**
     * Text color state list.
     */
    var textColor: ColorStateList?
        get() = binding.textView.textColors
        set(value) {
            binding.textView.setTextColor(value)
        }

    /**
     * Sub text.
     */
    var subText: CharSequence?
        get() = binding.subTextView.text
        set(value) {
            binding.subTextView.text = value
            // A null or empty subtitle hides the view, which also keeps it out of the
            // accessibility text built in onInitializeAccessibilityNodeInfo.
            binding.subTextView.isVisible = !value.isNullOrEmpty()
        }

    /**
     * Sub text color state list.
     */
    var subTextColor: ColorStateList?
        get() = binding.subTextView.textColors
        set(value) {
            binding.subTextView.setTextColor(value)
        }

    /**
     * Round button icon drawable.
     */
    var roundButtonIcon: Drawable?
        get() = binding.roundButton.icon
        set(value) {
            binding.roundButton.icon = value
            // The button is shown only while it has an icon, and this visibility is what
            // singleButtonModeOn and soleButton count.
            binding.roundButton.isVisible = value != null
        }

    /**
     * Round button background tint state list.
     */
    var roundButtonBackgroundTint: ColorStateList?
        get() = binding.roundButton.backgroundTintList
        set(value) {
            binding.roundButton.backgroundTintList = value
        }

    /**
     * Round button checkable attribute.
     */
    var isRoundButtonCheckable: Boolean
        get() = binding.roundButton.isCheckable
        set(value) {
            binding.roundButton.isCheckable = value
            // Checkability feeds isSingleButtonCheckable, so the cell's clickable state is
            // recomputed; the checked, focusable and enabled setters do not affect it and skip
            // this.
            updateIfClickable()
        }

    /**
     * Round button checked attribute.
     */
    var isRoundButtonChecked: Boolean
        get() = binding.roundButton.isChecked
        set(value) {
            binding.roundButton.isChecked = value
        }

    /**
     * Round button clickable attribute.
     */
    var isRoundButtonClickable: Boolean
        get() = binding.roundButton.isClickable
        set(value) {
            binding.roundButton.isClickable = value
            updateIfClickable()
        }

    /**
     * Round button focusable attribute.
     */
    var isRoundButtonFocusable: Boolean
        get() = binding.roundButton.isFocusable
        set(value) {
            binding.roundButton.isFocusable = value
        }

    /**
     * Round button disabled clickable attribute.
     */
    var isRoundButtonDisabledClickable: Boolean
        get() = binding.roundButton.isDisabledClickable
        set(value) {
            binding.roundButton.isDisabledClickable = value
            updateIfClickable()
        }

    /**
     * Round button enabled attribute.
     */
    var isRoundButtonEnabled: Boolean
        get() = binding.roundButton.isEnabled
        set(value) {
            binding.roundButton.isEnabled = value
        }

    /**
     * Round button content description.
     */
    var roundButtonContentDescription: CharSequence?
        get() = binding.roundButton.contentDescription
        set(value) {
            binding.roundButton.contentDescription = value
        }

    /**
     * Round button screen reader checkable.
     */
    var roundButtonScreenReaderCheckable: Boolean
        get() = binding.roundButton.screenReaderCheckable
        set(value) {
            binding.roundButton.screenReaderCheckable = value
            updateIfClickable()
        }

    /**
     * Round button internal style.
     */
    var roundButtonStyle: RoundButtonStyle? = null
        set(value) {
            field = value
            // A null style is stored but leaves the button's current style as it is.
            value?.let { binding.roundButton.setStyle(it) }
        }

    /**
     * Additional round button icon drawable.
     */
    var additionalRoundButtonIcon: Drawable?
        get() = binding.additionalRoundButton.icon
        set(value) {
            binding.additionalRoundButton.icon = value
            binding.additionalRoundButton.isVisible = value != null
        }

    /**
     * Additional round button background tint state list.
     */
    var additionalRoundButtonBackgroundTint: ColorStateList?
        get() = binding.additionalRoundButton.backgroundTintList
        set(value) {
            binding.additionalRoundButton.backgroundTintList = value
        }

    /**
     * Additional round button checkable attribute.
     */
    var isAdditionalRoundButtonCheckable: Boolean
        get() = binding.additionalRoundButton.isCheckable
        set(value) {
            binding.additionalRoundButton.isCheckable = value
            updateIfClickable()
        }

    /**
     * Additional round button checked attribute.
     */
    var isAdditionalRoundButtonChecked: Boolean
        get() = binding.additionalRoundButton.isChecked
        set(value) {
            binding.additionalRoundButton.isChecked = value
        }

    /**
     * Additional round button clickable attribute.
     */
    var isAdditionalRoundButtonClickable: Boolean
        get() = binding.additionalRoundButton.isClickable
        set(value) {
            binding.additionalRoundButton.isClickable = value
            updateIfClickable()
        }

    /**
     * Additional round button focusable attribute.
     */
    var isAdditionalRoundButtonFocusable: Boolean
        get() = binding.additionalRoundButton.isFocusable
        set(value) {
            binding.additionalRoundButton.isFocusable = value
        }

    /**
     * Additional round button disabled clickable attribute.
     */
    var isAdditionalRoundButtonDisabledClickable: Boolean
        get() = binding.additionalRoundButton.isDisabledClickable
        set(value) {
            binding.additionalRoundButton.isDisabledClickable = value
            updateIfClickable()
        }

    /**
     * Additional round button enabled attribute.
     */
    var isAdditionalRoundButtonEnabled: Boolean
        get() = binding.additionalRoundButton.isEnabled
        set(value) {
            binding.additionalRoundButton.isEnabled = value
        }

    /**
     * Additional round button content description.
     */
    var additionalRoundButtonContentDescription: CharSequence?
        get() = binding.additionalRoundButton.contentDescription
        set(value) {
            binding.additionalRoundButton.contentDescription = value
        }

    /**
     * Additional round button screen reader checkable.
     */
    var additionalRoundButtonScreenReaderCheckable: Boolean
        get() = binding.additionalRoundButton.screenReaderCheckable
        set(value) {
            binding.additionalRoundButton.screenReaderCheckable = value
            updateIfClickable()
        }

    /**
     * Additional round button internal style.
     */
    var additionalRoundButtonStyle: RoundButtonStyle? = null
        set(value) {
            field = value
            value?.let { binding.additionalRoundButton.setStyle(it) }
        }

    /**
     * Icon size type: 1 is large, any other value is normal.
     */
    var iconSize: Int = 0
        set(value) {
            // The guard skips relayout when the value is unchanged, so the default 0 read in init
            // leaves the sizes from the layout file untouched.
            if (value != field) {
                field = value
                invalidateIconSize()
            }
        }

    /**
     * Private extension on the binding so the scale type can be set next to the other binding
     * accesses; it only reads and writes the icon view's scale type.
     */
    private var ViewButtonRoundCellBinding.iconScaleType: ImageView.ScaleType
        get() = iconView.scaleType
        set(value) {
            iconView.scaleType = value
        }

    init {
        // The cell itself takes focus while the inner ConstraintLayout does not, so focus and
        // accessibility land on one node.
        isFocusable = true
        binding.constraintLayout.isFocusable = false
        if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                R.styleable.RoundButtonCell,
                defStyleAttr,
                0
            ).apply {
                // Attributes go through the public setters, so visibility, scale type and
                // clickable updates run just as they do for calls made in code.
                icon = getDrawable(R.styleable.RoundButtonCell_cell_icon)
                iconTint = getColorStateList(R.styleable.RoundButtonCell_cell_iconTint)
                iconSize = getInt(R.styleable.RoundButtonCell_cell_iconType, 0)
                text = getString(R.styleable.RoundButtonCell_cell_text)
                // The hasValue guards keep the colors from the inflated layout when the attribute
                // is absent instead of overwriting them with null.
                if (hasValue(R.styleable.RoundButtonCell_cell_textColor)) textColor = getColorStateList(R.styleable.RoundButtonCell_cell_textColor)
                subText = getString(R.styleable.RoundButtonCell_cell_subText)
                if (hasValue(R.styleable.RoundButtonCell_cell_subTextColor)) subTextColor = getColorStateList(R.styleable.RoundButtonCell_cell_subTextColor)
                roundButtonIcon = getDrawable(R.styleable.RoundButtonCell_cell_roundButtonIcon)
                roundButtonBackgroundTint = getColorStateList(R.styleable.RoundButtonCell_cell_roundButtonBackgroundTint)
                isRoundButtonCheckable = getBoolean(R.styleable.RoundButtonCell_cell_roundButtonCheckable, false)
                isRoundButtonChecked = getBoolean(R.styleable.RoundButtonCell_cell_roundButtonChecked, false)
                isRoundButtonDisabledClickable = getBoolean(R.styleable.RoundButtonCell_cell_roundButtonDisabledClickable, false)
                roundButtonContentDescription = getString(R.styleable.RoundButtonCell_cell_roundButtonContentDescription)
                if (hasValue(R.styleable.RoundButtonCell_cell_roundButtonScreenReaderCheckable)) roundButtonScreenReaderCheckable = getBoolean(R.styleable.RoundButtonCell_cell_roundButtonScreenReaderCheckable, false)
                additionalRoundButtonIcon = getDrawable(R.styleable.RoundButtonCell_cell_additionalRoundButtonIcon)
                additionalRoundButtonBackgroundTint = getColorStateList(R.styleable.RoundButtonCell_cell_additionalRoundButtonBackgroundTint)
                isAdditionalRoundButtonCheckable = getBoolean(R.styleable.RoundButtonCell_cell_additionalRoundButtonCheckable, false)
                isAdditionalRoundButtonChecked = getBoolean(R.styleable.RoundButtonCell_cell_additionalRoundButtonChecked, false)
                isAdditionalRoundButtonDisabledClickable = getBoolean(R.styleable.RoundButtonCell_cell_additionalRoundButtonDisabledClickable, false)
                additionalRoundButtonContentDescription = getString(R.styleable.RoundButtonCell_cell_additionalRoundButtonContentDescription)
                if (hasValue(R.styleable.RoundButtonCell_cell_additionalRoundButtonScreenReaderCheckable)) additionalRoundButtonScreenReaderCheckable = getBoolean(R.styleable.RoundButtonCell_cell_additionalRoundButtonScreenReaderCheckable, false)
                if (hasValue(R.styleable.RoundButtonCell_android_clickable)) isClickable = getBoolean(R.styleable.RoundButtonCell_android_clickable, false)
                // The attribute value is used as an index into RoundButtonStyle.values(), so it
                // must be a valid ordinal; for example 1 selects the second enum entry, and a
                // value past the last entry throws.
                if (hasValue(R.styleable.RoundButtonCell_cell_roundButtonStyle)) roundButtonStyle = RoundButtonStyle.values()[getIntOrThrow(R.styleable.RoundButtonCell_cell_roundButtonStyle)]
                if (hasValue(R.styleable.RoundButtonCell_cell_additionalRoundButtonStyle)) additionalRoundButtonStyle = RoundButtonStyle.values()[getIntOrThrow(R.styleable.RoundButtonCell_cell_additionalRoundButtonStyle)]
            }.recycle()
        }
        // Runs whether or not attributes were supplied, after any style has been applied above.
        binding.roundButton.setIconTintAttr(R.attr.colorButtonContentBase)
        binding.additionalRoundButton.setIconTintAttr(R.attr.colorButtonContentBase)
    }

    /**
     * Shared by the icon setter and the loading and error states; visibility tracks whether there
     * is a drawable.
     */
    private fun setIconInternal(drawable: Drawable?) {
        binding.iconView.setImageDrawable(drawable)
        binding.iconView.isVisible = drawable != null
    }

    /**
     * Icon drawable resource setter.
     */
    fun setIcon(@DrawableRes resId: Int) {
        icon = AppCompatResources.getDrawable(context, resId)
    }

    /**
     * Icon color state list resource setter.
     */
    fun setIconTint(@ColorRes resId: Int) {
        iconTint = AppCompatResources.getColorStateList(context, resId)
    }

    /**
     * Text resource setter.
     */
    fun setText(@StringRes resId: Int) {
        text = context.getString(resId)
    }

    /**
     * Sub text resource setter.
     */
    fun setSubText(@StringRes resId: Int) {
        subText = context.getString(resId)
    }

    /**
     * Color resource setter.
     */
    fun setTextColor(@ColorRes resId: Int) {
        textColor = AppCompatResources.getColorStateList(context, resId)
    }

    /**
     * Color resource setter.
     */
    fun setSubTextColor(@ColorRes resId: Int) {
        subTextColor = AppCompatResources.getColorStateList(context, resId)
    }

    /**
     * Round button icon drawable resource setter.
     */
    fun setRoundButtonIcon(@DrawableRes resId: Int) {
        roundButtonIcon = AppCompatResources.getDrawable(context, resId)
    }

    /**
     * Round button background tint state list resource setter.
     */
    fun setRoundButtonBackgroundTint(@ColorRes resId: Int) {
        roundButtonBackgroundTint = AppCompatResources.getColorStateList(context, resId)
    }

    /**
     * Round button content description resource setter.
     */
    fun setRoundButtonContentDescription(@StringRes resId: Int) {
        roundButtonContentDescription = context.getString(resId)
    }

    /**
     * Round button checked change listener.
     */
    fun setOnRoundButtonCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.roundButton.setOnCheckedChangeListener(listener)
    }

    /**
     * Round button checked change listener.
     */
    fun setOnRoundButtonCheckedListener(listener: (button: CompoundButton?, isChecked: Boolean) -> Unit) {
        // Wraps the Kotlin lambda in a listener; each call replaces the listener set before on the
        // same button.
        binding.roundButton.setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }
    }

    /**
     * Round button click listener.
     */
    fun setRoundButtonClickListener(listener: View.OnClickListener?) {
        binding.roundButton.setOnClickListener(listener)
    }

    /**
     * Additional round button icon drawable resource setter.
     */
    fun setAdditionalRoundButtonIcon(@DrawableRes resId: Int) {
        additionalRoundButtonIcon = AppCompatResources.getDrawable(context, resId)
    }

    /**
     * Additional round button background tint state list resource setter.
     */
    fun setAdditionalRoundButtonBackgroundTint(@ColorRes resId: Int) {
        additionalRoundButtonBackgroundTint = AppCompatResources.getColorStateList(context, resId)
    }

    /**
     * Additional round button content description resource setter.
     */
    fun setAdditionalRoundButtonContentDescription(@StringRes resId: Int) {
        additionalRoundButtonContentDescription = context.getString(resId)
    }

    /**
     * Additional round button checked change listener.
     */
    fun setOnAdditionalRoundButtonCheckedListener(listener: CompoundButton.OnCheckedChangeListener?) {
        binding.additionalRoundButton.setOnCheckedChangeListener(listener)
    }

    /**
     * Additional round button checked change listener.
     */
    fun setOnAdditionalRoundButtonCheckedListener(listener: (button: CompoundButton?, isChecked: Boolean) -> Unit) {
        binding.additionalRoundButton.setOnCheckedChangeListener { button, isChecked -> listener(button, isChecked) }
    }

    /**
     * Additional round button click listener.
     */
    fun setAdditionalRoundButtonClickListener(listener: View.OnClickListener?) {
        binding.additionalRoundButton.setOnClickListener(listener)
    }

    fun showImageLoading() {
        // CENTER draws the placeholder at its own size rather than stretching it to the icon
        // bounds.
        binding.iconScaleType = ImageView.ScaleType.CENTER
        // Only starts the animation when the loaded drawable is Animatable; any other drawable is
        // simply shown.
        val pulsingDrawable = AppCompatResources.getDrawable(context, R.drawable.avd_pulsing_blue_56)
        setIconInternal(pulsingDrawable)
        (pulsingDrawable as? Animatable)?.start()
    }

    fun showImageError() {
        binding.iconScaleType = ImageView.ScaleType.CENTER
        // Shows the error drawable with the same CENTER scaling; assigning icon later restores
        // FIT_CENTER.
        setIconInternal(SafeErrorDrawables.bg56icon24(context))
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)

        // Keeps the ripple in step with clickability, so every updateIfClickable call also adds or
        // removes the ripple.
        setRippleForeground(clickable)
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)

        // Adding or clearing a listener changes both hasOnClickListeners and singleButtonModeOn,
        // so clickability is recomputed here.
        updateIfClickable()
    }

    private fun setRippleForeground(showRipple: Boolean) {
        // Skipped in the layout editor preview, where isInEditMode is true.
        if (!isInEditMode) {
            foreground = if (showRipple) {
                AppCompatResources.getDrawable(context, R.drawable.ripple_background)
            } else {
                null
            }
        }
    }

    /**
     * Picks large dimensions only when iconSize is 1; for example 0, 2 or -1 all resolve to the
     * normal size, margins and text offset.
     */
    private fun invalidateIconSize() {
        val dimension = resources.getDimensionPixelSize(
            if (iconSize == 1) {
                R.dimen.cell_round_button_icon_size_large
            } else {
                R.dimen.cell_round_button_icon_size_normal
            }
        )
        binding.iconView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            width = dimension
            height = dimension
            marginStart = resolveIconStartMargin()
            // The same vertical margin resource is used above and below the icon.
            topMargin = resolveIconVerticalMargin()
            bottomMargin = resolveIconVerticalMargin()
        }
        binding.textView.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // The title's start margin is tied to the icon size so the text keeps its spacing from
            // a larger or smaller icon.
            marginStart = resolveTextStartMargin()
        }
    }

    private fun resolveTextStartMargin(): Int = resources.getDimensionPixelSize(
        if (iconSize == 1) {R.dimen.cell_round_button_text_margin_horizontal_large}
        else {R.dimen.cell_round_button_text_margin_horizontal_normal}
    )

    private fun resolveIconVerticalMargin(): Int = resources.getDimensionPixelSize(
        if (iconSize == 1) {R.dimen.cell_round_button_icon_margin_vertical_large}
        else {R.dimen.cell_round_button_icon_margin_vertical_normal}
    )

    private fun resolveIconStartMargin(): Int = resources.getDimensionPixelSize(
        if (iconSize == 1) {R.dimen.cell_round_button_margin_horizontal_large}
        else {R.dimen.cell_round_button_margin_horizontal_normal}
    )

    /**
     * Uses the title's left edge as its parent reports it, so a divider lines up with the text
     * rather than the icon.
     */
    override fun dividerLeftOffset(): Int = binding.textView.left

    /**
     * Subtracts the anchor's right edge and end margin from the cell's right edge, for example
     * 1080 - 1040 - 16 gives 24; the anchor's layout params must be MarginLayoutParams or the cast
     * throws.
     */
    override fun dividerRightOffset(): Int = right - binding.anchorView.right - (binding.anchorView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd

    /**
     * True only when exactly one button is visible and the cell has no click listener of its own;
     * two visible buttons give a count of 2, and zero gives 0, both false.
     */
    val singleButtonModeOn: Boolean
        get() =
            listOf(binding.roundButton, binding.additionalRoundButton)
                .count { it.isVisible }
                .let { isVisible -> isVisible == 1 && !hasOnClickListeners() }

    /**
     * Prefers the first button when both are visible, so callers only rely on it in single-button
     * mode.
     */
    private val soleButton: RoundButton?
        get() =
            when {
                binding.roundButton.isVisible -> binding.roundButton
                binding.additionalRoundButton.isVisible -> binding.additionalRoundButton
                else -> null
            }

    /**
     * A button counts as checkable for accessibility if it is checkable or only flagged as
     * checkable for screen readers.
     */
    private val isSingleButtonCheckable
        get() = soleButton?.isCheckable == true || soleButton?.screenReaderCheckable == true

    /**
     * A button flagged as disabled-clickable also counts as clickable here.
     */
    private val isSingleButtonClickable
        get() = soleButton?.isClickable == true || soleButton?.isDisabledClickable == true

    private val isTappableAsASingleButton
        get() = singleButtonModeOn && (isSingleButtonCheckable || isSingleButtonClickable)

    /**
     * Accessibility flags are recomputed on every layout, so visibility changes made through the
     * icon setters take effect on the next pass.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        listOf(binding.roundButton, binding.additionalRoundButton)
            .forEach { button ->
                button.setScreenReaderFocusable(!singleButtonModeOn)
                // In single-button mode the buttons drop out of focus and accessibility so a
                // screen reader sees only the cell.
                button.isFocusable = !singleButtonModeOn
                button.importantForAccessibility =
                    if (singleButtonModeOn) {
                        IMPORTANT_FOR_ACCESSIBILITY_NO
                    } else {
                        IMPORTANT_FOR_ACCESSIBILITY_AUTO
                    }
            }

        listOf(binding.textView, binding.subTextView)
            .forEach { view ->
                view.importantForAccessibility =
                    when {
                        // Texts are hidden in single-button mode because their contents are merged
                        // into the cell's node text; otherwise only visible texts are exposed.
                        singleButtonModeOn -> IMPORTANT_FOR_ACCESSIBILITY_NO
                        view.isVisible -> IMPORTANT_FOR_ACCESSIBILITY_YES
                        else -> IMPORTANT_FOR_ACCESSIBILITY_NO
                    }
            }

        // Recomputes clickability after the mode flags above have been applied for this layout.
        updateIfClickable()
    }

    /**
     * Forwards the click to the sole button when the cell is tappable as that button and the
     * button handled it; otherwise, or if the button returns false, the cell's own click handling
     * runs.
     */
    override fun performClick(): Boolean = if (isTappableAsASingleButton && (soleButton?.performClick() == true)) {
        true
    } else {
        super.performClick()
    }

    private fun updateIfClickable() {
        // Assigning isClickable goes through the setClickable override, so the ripple follows this
        // result.
        isClickable = hasOnClickListeners() || isTappableAsASingleButton
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        if (singleButtonModeOn) {
            // Marks the event checked only when the sole button is both checkable and checked.
            event.isChecked = isSingleButtonCheckable && soleButton?.isChecked == true
        }
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        if (singleButtonModeOn) {
            // Joins the visible texts with a newline, for example title "Alerts" and subtitle "On"
            // give "Alerts\nOn"; a hidden subtitle leaves just the title.
            var text = ""
            listOf(binding.textView, binding.subTextView)
                .filter { it.isVisible }
                .also { visibleTexts ->
                    visibleTexts.forEach { view ->
                        text = if (text.isNotEmpty()) "$text\n${view.text}" else "${text}${view.text}"
                    }
                }
            info.text = text
        }

        // A sole button that is disabled-clickable is not reported as checkable, though its
        // checked state is still reported on the next line.
        info.isCheckable = singleButtonModeOn && isSingleButtonCheckable && soleButton?.isDisabledClickable == false
        info.isChecked = singleButtonModeOn && isSingleButtonCheckable && soleButton?.isChecked == true
        // Reported enabled if the cell is enabled, or if in single-button mode the sole button is
        // enabled.
        info.isEnabled = (singleButtonModeOn && soleButton?.isEnabled == true) || isEnabled
    }

    /**
     * Handles only ACTION_CLICK in tappable single-button mode: forwards it to the sole button,
     * announces a click from the cell and returns true whatever the button returned; every other
     * action goes to the default handling.
     */
    override fun performAccessibilityAction(action: Int, arguments: Bundle?): Boolean = if (action == AccessibilityNodeInfo.ACTION_CLICK && isTappableAsASingleButton) {
        soleButton?.performAccessibilityAction(action, arguments)
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_CLICKED)
        true
    } else {
        super.performAccessibilityAction(action, arguments)
    }

    /**
     * Reports CheckBox before Button when the sole button is both checkable and clickable, so
     * screen readers announce a checked state; outside single-button mode the FrameLayout default
     * is kept.
     */
    override fun getAccessibilityClassName(): CharSequence = when {
        singleButtonModeOn && isSingleButtonCheckable -> CheckBox::class.java.name
        singleButtonModeOn && isSingleButtonClickable -> Button::class.java.name
        else -> super.getAccessibilityClassName()
    }
}
