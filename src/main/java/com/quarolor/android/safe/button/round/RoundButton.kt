/*
 * A fixed-size circular button built on a checkbox that draws its icon itself, centered and sized
 * from a table of allowed diameters. The checked state shows the normal look, which is kept in
 * three fields (background, background tint and icon tint). The unchecked state swaps in an
 * inner-shadow background and a fixed icon tint. The tint setters are overridden so that colours
 * set while unchecked are still saved, and forceChecked and setStyle swap between the two looks.
 * Disabled-clickable adds a custom drawable state and can dim alpha, and accessibility reports a
 * checkbox or a plain button depending on the checkable flags.
 */
package com.quarolor.android.safe.button.round

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.CheckBox

import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.RequiresApi
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.content.res.getIntOrThrow
import androidx.core.graphics.ColorUtils
import androidx.core.widget.CompoundButtonCompat

import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.STATE_DISABLED_CLICKABLE
import com.quarolor.android.safe.button.getColorListFromAttrs
import com.quarolor.safe.core.utils.toPx
import com.quarolor.android.safe.shadow.ShadowConfig
import com.quarolor.android.safe.shadow.Shadowable
import com.quarolor.android.safe.shape.ShapeAppearance
import com.quarolor.safe.core.utils.getColorFromAttributes
import com.quarolor.safe.core.utils.getColorStateListCompat

class RoundButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatCheckBox(context, attrs, R.attr.safeRoundButtonStyle), Shadowable {

    /**
     * Allowed diameters in dp mapped to icon sizes in dp, e.g. a 48 dp button draws a 24 dp icon.
     * mapOf keeps insertion order, so elementAt(1) is 64.
     */
    private val btnToIconSizeMap = mapOf(
        80 to 40,
        64 to 32,
        56 to 28,
        48 to 24,
        40 to 20,
        32 to 20,
        24 to 16
    )

    /**
     * Icon tint used while unchecked. setButtonTintList compares against it so that the unchecked
     * look never overwrites the saved checked tint.
     */
    private val uncheckedIconTintList by lazy { context.getColorStateListCompat(R.color.safe_round_button_unchecked_icon) }

    /**
     * Values outside the table are dropped, e.g. 50 leaves the size unchanged. requestLayout makes
     * onMeasure apply the new exact size, but backgrounds already built by roundDrawable keep the
     * corner radius from when they were made.
     */
    var sizeDp: Int = btnToIconSizeMap.keys.elementAt(1)
        set(value) {
            if (!btnToIconSizeMap.keys.contains(value)) return
            field = value
            requestLayout()
        }

    /**
     * Set this property to true if you want to visually disable the button (0.35f alpha) while keeping clickability.
     * If you want to really fully disable the button use [isEnabled] property.
     */
    var isDisabledClickable: Boolean = false
        set(value) {
            field = value
            // refreshDrawableState makes onCreateDrawableState add or drop
            // STATE_DISABLED_CLICKABLE, so state lists pick their disabled entries.
            updateAlpha()
            refreshDrawableState()
        }
    var isCheckable: Boolean = false
        set(value) {
            // Only a false-to-true change on an unchecked button applies the unchecked look.
            // Turning checkable off does not restore the checked look.
            if (field != value && value && !isChecked) {
                showUncheckedState()
            }
            field = value
        }
    /**
     * When false, updateAlpha does nothing. setStyle sets it to false because style state lists
     * carry their own disabled colours.
     */
    var decreaseAlphaIfDisabled: Boolean = true
    /**
     * Makes accessibility report a checkbox even when isCheckable is false.
     */
    var screenReaderCheckable: Boolean = false
    private var style: RoundButtonStyle? = null
    /**
     * These three hold the checked-state look that showCheckedState restores. They are refilled by
     * saveOriginalColors, setStyle and the overridden tint setters.
     */
    private var notCheckableBackground: Drawable? = null
    private var notCheckableBgTint: ColorStateList? = null
    private var notCheckableIconTint: ColorStateList? = null

    /**
     * In pixels, and reported only while checked and when the style has a shadow.
     */
    private val shadowRadius: Int = resources.getDimensionPixelSize(R.dimen.safe_btn_round_shadow_radius)

    /**
     * Lazy, so the inner-shadow background is only created the first time the unchecked look is
     * shown outside edit mode.
     */
    private val innerShadowDrawableDelegate by lazy {
        InnerShadowDrawableDelegate()
    }

    init {
        // Checking first means saveOriginalColors records the current background and tints as the
        // checked look before attributes change anything.
        isChecked = true
        saveOriginalColors()
        attrs?.let {
            val typedArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundButton,
                defStyleAttr.takeIf { it != 0 } ?: R.attr.safeRoundButtonStyle,
                0
            )
            try {
                // An XML size not in the table is ignored by the setter, leaving 64.
                sizeDp = typedArray.getInt(
                    R.styleable.RoundButton_btn_size,
                    btnToIconSizeMap.keys.elementAt(1)
                )
                if (typedArray.hasValue(R.styleable.RoundButton_btn_icon)) {
                    icon = typedArray.getDrawable(R.styleable.RoundButton_btn_icon)
                }
                if (typedArray.hasValue(R.styleable.RoundButton_btn_iconTint)) {
                    iconTint = typedArray.getColorStateList(R.styleable.RoundButton_btn_iconTint)
                }

                // Checkable is read before checked because btn_checked defaults to !isCheckable. A
                // non-checkable button therefore starts checked, and a checkable one starts
                // unchecked. forceChecked reapplies the look even if the state is already the
                // same.
                isCheckable = typedArray.getBoolean(R.styleable.RoundButton_btn_checkable, false)
                forceChecked(typedArray.getBoolean(R.styleable.RoundButton_btn_checked, !isCheckable))
                if (typedArray.hasValue(R.styleable.RoundButton_btn_disabledClickable)) {
                    isDisabledClickable = typedArray.getBoolean(R.styleable.RoundButton_btn_disabledClickable, false)
                }
                if (typedArray.hasValue(R.styleable.RoundButton_btn_decreaseAlphaIfDisabled)) {
                    decreaseAlphaIfDisabled =
                        typedArray.getBoolean(R.styleable.RoundButton_btn_decreaseAlphaIfDisabled, true)
                }
                if (typedArray.hasValue(R.styleable.RoundButton_btn_screenReaderCheckable)) {
                    screenReaderCheckable =
                        typedArray.getBoolean(R.styleable.RoundButton_btn_screenReaderCheckable, false)
                }
                // Read last so a style overrides any icon tint set above. A value matching no
                // RoundButtonStyle attrId is ignored.
                if (typedArray.hasValue(R.styleable.RoundButton_btn_style)) {
                    RoundButtonStyle.values().find {
                        it.attrId == typedArray.getIntOrThrow(R.styleable.RoundButton_btn_style)
                    }?.let {
                        setStyle(it)
                    }
                }
            } finally {
                // Recycled in finally so the TypedArray is released even if reading an attribute
                // throws.
                typedArray.recycle()
            }
        }
    }

    /**
     * The icon is the compound button drawable. onDraw places it, not the base class.
     */
    var icon: Drawable?
        get() = CompoundButtonCompat.getButtonDrawable(this)
        set(value) = setButtonDrawable(value)

    /**
     * Writes go through the overridden setButtonTintList, which picks the tint that fits the
     * checked state.
     */
    var iconTint: ColorStateList?
        get() = buttonTintList
        set(value) = setButtonTintList(value)

    override val shadowConfig: ShadowConfig
        get() {
            // For example, an unchecked button or a style without a shadow gives radius 0.
            val shadowRadius = if (isChecked && style?.hasShadow == true) this.shadowRadius else 0
            return ShadowConfig(
                shadowRadius,
                0,
                resources.getDimensionPixelSize(R.dimen.safe_btn_round_shadow_offset_y),
                ShapeAppearance.Round
            )
        }

    override fun onDraw(canvas: Canvas) {
        // super.onDraw is not called, so neither text nor the default button drawing appears. The
        // background is still drawn by View.draw. The icon takes the current drawable state so its
        // tint follows it.
        icon?.let { icon ->
            icon.state = this.drawableState
            // Centering works like this: a 48 dp view with a 24 dp icon leaves 12 dp on each side,
            // all in pixels.
            var top = (this.height - fetchIconSize().toPx) / 2
            var left = (this.width - fetchIconSize().toPx) / 2

            icon.setBounds(left, top, left + fetchIconSize().toPx, top + fetchIconSize().toPx)
            icon.draw(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored, so both dimensions are always exactly sizeDp in pixels.
        super.onMeasure(getMeasuredSpec(), getMeasuredSpec())
    }

    fun setStyle(providedStyle: RoundButtonStyle) {
        this.style = providedStyle
        // Alpha is reset before dimming is turned off, otherwise a dimmed button would stay at
        // 0.35.
        if (decreaseAlphaIfDisabled) alpha = 1f
        decreaseAlphaIfDisabled = false

        // StateListDrawable uses the first match, so disabled-clickable must come before disabled,
        // disabled before pressed, and the empty default last.
        notCheckableBackground = StateListDrawable().apply {
            addState(
                STATE_DISABLED_CLICKABLE,
                roundDrawable(attrRes = providedStyle.bgDisabled, drawBorder = providedStyle.hasBorder, disabledState = true),
            )
            addState(
                intArrayOf(-android.R.attr.state_enabled),
                roundDrawable(attrRes = providedStyle.bgDisabled, drawBorder = providedStyle.hasBorder, disabledState = true),
            )
            addState(
                intArrayOf(android.R.attr.state_pressed),
                roundDrawable(attrRes = providedStyle.bgPressed, drawBorder = providedStyle.hasBorder)
            )
            addState(
                intArrayOf(),
                roundDrawable(attrRes = providedStyle.bgNormal, drawBorder = providedStyle.hasBorder)
            )
        }

        // The tint is cleared so the style colours are shown without a tint.
        notCheckableBgTint = null
        // Uses the same state order as the background: both disabled states get iconDisabled and
        // the rest get iconNormal.
        notCheckableIconTint = ColorStateList(
            arrayOf(
                STATE_DISABLED_CLICKABLE,
                intArrayOf(-android.R.attr.state_enabled),
                intArrayOf()
            ),
            intArrayOf(
                context.getColorFromAttributes(providedStyle.iconDisabled),
                context.getColorFromAttributes(providedStyle.iconDisabled),
                context.getColorFromAttributes(providedStyle.iconNormal)
            )
        )
        // Reapplies the current look so the new style is visible right away.
        if (isChecked) showCheckedState() else showUncheckedState()
    }

    private fun roundDrawable(@AttrRes attrRes: Int, drawBorder: Boolean, disabledState: Boolean = false) =
        GradientDrawable().apply {
            // A radius of half the diameter makes the rectangle a circle.
            cornerRadius = sizeDp.toPx / 2f
            setColor(context.getColorFromAttributes(attrRes))
            val borderColor = if (disabledState) {
                context.getColorFromAttributes(R.attr.colorDepthBorderDisabled)
            } else {
                context.getColorFromAttributes(R.attr.colorDepthBorder)
            }
            // A stroke is added only when the style asks for a border and the border colour is not
            // fully transparent.
            if (drawBorder && Color.alpha(borderColor) != 0) {
                setStroke(
                    context.resources.getDimensionPixelOffset(R.dimen.safe_btn_round_dark_stroke_width),
                    borderColor
                )
            }
        }

    final override fun setText(text: CharSequence?, type: BufferType?) {
        // Any text is replaced with an empty string, so the button never shows a label.
        super.setText("", BufferType.NORMAL)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Alpha depends on isEnabled, so it is recomputed after each change.
        updateAlpha()
    }

    override fun setChecked(checked: Boolean) {
        // Repeated values are skipped here, while forceChecked always reapplies.
        if (isChecked != checked) {
            forceChecked(checked)
        }
    }

    private fun forceChecked(checked: Boolean) {
        // Saving while still checked captures any changes made to the checked look before
        // showUncheckedState replaces the background and tints.
        if (isChecked) {
            saveOriginalColors()
        }
        super.setChecked(checked)
        if (isChecked) {
            showCheckedState()
        } else {
            showUncheckedState()
        }
        // Alpha depends on isChecked, so it is updated after the state changes.
        updateAlpha()
    }

    override fun toggle() {
        // We handle toggle ourselves and ignore clicks when the button is disabled, or disabledClickable
        if (isCheckable && isEnabled && !isDisabledClickable) {
            super.toggle()
        }
    }

    fun setIconResource(@DrawableRes id: Int) {
        icon = AppCompatResources.getDrawable(context, id)
    }

    fun setIconTintResource(@ColorRes colorRes: Int) {
        iconTint = ContextCompat.getColorStateList(context, colorRes)
    }

    fun setIconTintAttr(@AttrRes colorAttr: Int) {
        if (!isInEditMode) {
            // Skipped in edit mode, which leaves the tint unchanged.
            iconTint = context.getColorListFromAttrs(colorAttr)
        }
    }

    fun setBackgroundTintRes(@ColorRes colorRes: Int) {
        // This goes through the overridden setBackgroundTintList, so the tint is saved and the
        // ripple updated.
        setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context, colorRes)))
    }

    fun setBackgroundTintAttr(@AttrRes backgroundAttr: Int) {
        if (!isInEditMode) {
            backgroundTintList = context.getColorListFromAttrs(backgroundAttr)
        }
    }

    private fun saveOriginalColors() {
        notCheckableBackground = background
        notCheckableBgTint = backgroundTintList
        notCheckableIconTint = iconTint
    }

    /**
     * A non-null tint is saved and recolours the ripple even while unchecked. A null tint leaves
     * the saved tint as it was. While unchecked no tint is applied, so the inner-shadow background
     * stays untinted.
     */
    override fun setBackgroundTintList(tint: ColorStateList?) {
        tint?.let {
            updateRippleColor(it)
            notCheckableBgTint = it
        }
        if (!isChecked) {
            super.setBackgroundTintList(null)
        } else {
            super.setBackgroundTintList(tint)
        }
    }

    private fun updateRippleColor(tint: ColorStateList) {
        if (!isInEditMode) {
            // mutate keeps the colour change from affecting other users of the same drawable.
            // Backgrounds that are not a RippleDrawable are left alone.
            val rippleDrawable = background.mutate() as? RippleDrawable
            rippleDrawable?.let {
                // Light tints get the muted scrim ripple, e.g. white has luminance 1.0 > 0.85.
                // Darker tints get colorContentBackup.
                val rippleColor = if (ColorUtils.calculateLuminance(tint.defaultColor) > 0.85) {
                    context.getColorListFromAttrs(R.attr.colorScrimMuted)
                } else {
                    context.getColorListFromAttrs(R.attr.colorContentBackup)
                }
                it.setColor(rippleColor)
                background = it
            }
        }
    }

    override fun setButtonTintList(tint: ColorStateList?) {
        // Not saving the unchecked tint keeps showUncheckedState from overwriting the checked icon
        // tint.
        if (tint != uncheckedIconTintList) {
            notCheckableIconTint = tint
        }
        super.setButtonTintList(if (!isChecked) uncheckedIconTintList else tint)
    }

    private fun showCheckedState() {
        notCheckableIconTint?.let { iconTint = it }
        notCheckableBackground?.let {
            // The background is set before the tint so that the saved tint applies to the restored
            // drawable.
            background = it
            backgroundTintList = notCheckableBgTint
        }
    }

    private fun showUncheckedState() {
        // A null tint is not saved by setBackgroundTintList, so the saved checked tint survives.
        backgroundTintList = null
        if (!isInEditMode) {
            background = innerShadowDrawableDelegate.getDrawable(context)
        }
        iconTint = uncheckedIconTintList
    }

    private fun fetchIconSize() =
        btnToIconSizeMap.getOrElse(sizeDp) { btnToIconSizeMap.values.first() }

    private fun getMeasuredSpec(): Int {
        return MeasureSpec.makeMeasureSpec(sizeDp.toPx, MeasureSpec.EXACTLY)
    }

    override fun onInitializeAccessibilityEvent(event: AccessibilityEvent) {
        super.onInitializeAccessibilityEvent(event)
        event.isChecked = isChecked
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // A disabled-clickable button is never announced as checkable.
        info.isCheckable = (isCheckable || screenReaderCheckable) && !isDisabledClickable
        info.isChecked = isChecked
        info.className = accessibilityClassName
        // On API 30 and later, with no custom description, a non-checkable button gets an empty
        // state description. A checkable one gets null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (customStateDescription == null) {
                setStateDescriptionInternal(if (isCheckable || screenReaderCheckable) null else "")
            }
        }
    }

    override fun getAccessibilityClassName(): CharSequence {
        val clazz = when {
            isCheckable || screenReaderCheckable -> CheckBox::class.java
            else -> Button::class.java
        }
        return clazz.name
    }

    private fun updateAlpha() {
        if (!decreaseAlphaIfDisabled) return
        // Dimming applies only to a checked button that is disabled or disabled-clickable. An
        // unchecked button always gets 1f.
        alpha = if (isChecked && (!isEnabled || isDisabledClickable)) 0.35f else 1f
    }

    /**
     * Holds the caller's value so onInitializeAccessibilityNodeInfo does not overwrite it.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    private var customStateDescription: CharSequence? = null

    /**
     * Sets the state description that will be read for this button.
     * To clear this value pass `null`.
     */
    @RequiresApi(Build.VERSION_CODES.R)
    override fun setStateDescription(stateDescription: CharSequence?) {
        customStateDescription = stateDescription
        setStateDescriptionInternal(stateDescription)
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun setStateDescriptionInternal(stateDescription: CharSequence?) {
        // Calls the base method directly, so internal updates leave customStateDescription
        // untouched.
        super.setStateDescription(stateDescription)
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (isDisabledClickable) {
            // One extra slot is reserved so mergeDrawableStates has room for
            // STATE_DISABLED_CLICKABLE.
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, STATE_DISABLED_CLICKABLE)
            return drawableState
        }
        return super.onCreateDrawableState(extraSpace)
    }
}
