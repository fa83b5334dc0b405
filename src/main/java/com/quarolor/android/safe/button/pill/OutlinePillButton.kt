/*
 * Outline-style pill button that is unchecked in its normal state. Its colors come from an
 * optional Config: assigning one pushes its five color lists onto the button, and
 * Config.createDefault builds one from color resources.
 */
package com.quarolor.android.safe.button.pill

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.content.res.AppCompatResources
import com.quarolor.android.safe.button.R

/**
 * A PillButton implementation which uses the outline style
 * */
class OutlinePillButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BasePillButton(context, attrs, R.attr.safeOutlinePillButtonStyle) {
    /**
     * Assigning null leaves the current colors in place; only a non-null value is applied.
     */
    var config: Config? = null
        set(value) {
            field = value
            value?.let(::updateColors)
        }

    /**
     * Each color list goes to the matching MaterialButton property: background tint, ripple,
     * stroke, text color and icon tint.
     */
    private fun updateColors(config: Config) {
        backgroundTintList = config.backgroundColor
        rippleColor = config.rippleColor
        strokeColor = config.borderColor
        setTextColor(config.textColor)
        iconTint = config.iconTintColor
    }

    /**
     * Immutable set of color state lists, one per color role of the button; createDefault is one
     * source, and any other lists can be supplied.
     */
    data class Config(
        val backgroundColor: ColorStateList,
        val borderColor: ColorStateList,
        val rippleColor: ColorStateList,
        val textColor: ColorStateList,
        val iconTintColor: ColorStateList
    ) {
        companion object {
            @JvmStatic
            fun createDefault(context: Context): Config {
                // Loads each list from the color resources of the given context; nothing reaches a
                // button until the result is assigned to config.
                return Config(
                    backgroundColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.outline_pill_button_bg_color
                    ),
                    borderColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.outline_pill_button_border_color
                    ),
                    rippleColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.outline_pill_button_ripple
                    ),
                    textColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.outline_pill_button_text_color
                    ),
                    iconTintColor = AppCompatResources.getColorStateList(
                        context,
                        R.color.outline_pill_button_icon_color
                    )
                )
            }
        }
    }

    // unchecked in the normal state
    override fun isCheckedInNormalState() = false
}
