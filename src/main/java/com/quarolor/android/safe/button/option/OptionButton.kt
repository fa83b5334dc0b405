/*
 * OptionButton is a SafeButton, styled through safeOptionButtonStyle, whose icon is chosen from
 * the fixed Icon enum instead of a free drawable. Setting icon runs updateIcon, which changes the
 * drawable, the icon padding and the right padding together. The init block reads XML attributes
 * once and feeds them through the same setters. The click accessibility action gets a label from
 * actionClickA11yLabel, or from the close label when the icon is CLOSE.
 */
package com.quarolor.android.safe.button.option

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import com.quarolor.android.safe.button.R
import com.quarolor.android.safe.button.SafeButton

class OptionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : SafeButton(
    context, attrs, R.attr.safeOptionButtonStyle,
) {
    /**
     * The initializer sets the field without running the setter, so the DROPDOWN drawable and
     * paddings are applied only when an icon is assigned later, for example from the
     * btn_iconOption attribute.
     */
    var icon: Icon = Icon.DROPDOWN
        set(value) {
            field = value
            when (value) {
                Icon.DROPDOWN -> {
                    updateIcon(
                        icon = R.drawable.dropdown_arrow,
                        iconPadding = R.dimen.safe_button_option_icon_padding,
                        paddingEnd = R.dimen.safe_button_option_padding_end,
                    )
                }
                Icon.CLOSE -> {
                    updateIcon(
                        icon = R.drawable.circle_x,
                        iconPadding = R.dimen.safe_button_option_close_icon_padding,
                        paddingEnd = R.dimen.safe_button_option_close_padding_end,
                    )
                }
                // The end padding reuses the start dimension so the button stays symmetric without
                // an icon; iconPadding 0 is never resolved because updateIcon skips it for
                // NO_ICON.
                Icon.EMPTY -> {
                    updateIcon(
                        icon = NO_ICON,
                        iconPadding = 0,
                        paddingEnd = R.dimen.safe_button_option_padding_start,
                    )
                }
            }
        }

    /**
     * Has no backing field; it reads and writes the view's selected state.
     */
    var isActive
        get() = isSelected
        set(value) {
            isSelected = value
        }

    /** Label of the click accessibility action; the close action label is used for [Icon.CLOSE] when not set */
    var actionClickA11yLabel: String? = null

    init {
        attrs?.let {
            val array = context.theme.obtainStyledAttributes(attrs, R.styleable.OptionButton, R.attr.safeOptionButtonStyle, 0)
            try {
                if (array.hasValue(R.styleable.OptionButton_btn_active)) {
                    isActive = array.getBoolean(R.styleable.OptionButton_btn_active, isActive)
                }
                if (array.hasValue(R.styleable.OptionButton_btn_iconOption)) {
                    // The flag is matched against Icon.id, not the ordinal. A value with no
                    // matching id leaves the current icon unchanged.
                    val flag = array.getInt(R.styleable.OptionButton_btn_iconOption, icon.ordinal)
                    enumValues<Icon>().firstOrNull { icon ->
                        icon.id == flag
                    }?.let {
                        // Assigns through the property setter, so the drawable and paddings update
                        // at once.
                        this@OptionButton.icon = it
                    }
                }
                if (array.hasValue(R.styleable.OptionButton_btn_actionClickA11yLabel)) {
                    actionClickA11yLabel = array.getString(R.styleable.OptionButton_btn_actionClickA11yLabel)
                }
            } finally {
                // Recycled in finally so the TypedArray is released even when reading an attribute
                // throws.
                array.recycle()
            }
        }
    }

    private fun updateIcon(
        @DrawableRes icon: Int,
        @DimenRes iconPadding: Int,
        @DimenRes paddingEnd: Int,
    ) {
        // NO_ICON is 0, which is never a valid resource id, so it marks the case where the icon is
        // cleared.
        if (icon != NO_ICON) {
            super.setIconResource(icon)
            setIconPadding(resources.getDimensionPixelSize(iconPadding))
        } else {
            // Calls the superclass directly, which avoids the deprecated override declared below.
            super.setIcon(null)
        }
        // Only the right padding changes; the left, top and bottom paddings are kept as they are.
        setPadding(paddingLeft, paddingTop, resources.getDimensionPixelSize(paddingEnd), paddingBottom)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo) {
        super.onInitializeAccessibilityNodeInfo(info)
        // For example, a CLOSE button with no label set gets a click action labelled with the
        // close string, while a DROPDOWN button with no label gets no extra action.
        if (actionClickA11yLabel != null || icon == Icon.CLOSE) {
            info.addAction(
                AccessibilityNodeInfo.AccessibilityAction(
                    AccessibilityNodeInfo.ACTION_CLICK,
                    actionClickA11yLabel ?: resources.getString(R.string.safe_option_button_a11y_close_action),
                ),
            )
        }
    }

    @Deprecated(
        message = "Use OptionButton.Icon enum instead." +
            " For example: icon = OptionButton.Icon.CLOSE",
        replaceWith = ReplaceWith("icon"),
    )
    override fun setIcon(icon: Drawable?) {
        super.setIcon(icon)
    }

    @Deprecated(
        message = "Use OptionButton.Icon enum instead." +
            " For example: icon = OptionButton.Icon.CLOSE",
        replaceWith = ReplaceWith("icon"),
    )
    override fun setIconResource(iconResourceId: Int) {
        super.setIconResource(iconResourceId)
    }

    enum class Icon(internal val id: Int) {
        DROPDOWN(0),
        CLOSE(1),
        EMPTY(2),
    }

    private companion object {
        private const val NO_ICON = 0
    }
}
