/*
 * Holds the content for a callout card (main text, sub text, icon and a background theme
 * attribute), gathered by the nested Builder and read by applyTo, which resolves texts and icons
 * against the card's context only at that point. The private constructor makes Builder.build the
 * only way to get an instance. Each Builder field stays null until its setter runs. applyTo clears
 * the matching card property for a null text or icon but leaves the card's tint untouched when
 * background was never set.
 */
package com.quarolor.android.safe.template.dsl

import android.graphics.drawable.Drawable
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.drawableIcon
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceIcon
import com.quarolor.safe.core.common.resourceText

class CalloutCardConfig private constructor(
    internal val text: Text?,
    internal val subText: Text?,
    internal val icon: Icon?,
    internal val backgroundTint: Int?,
) {

    @CalloutCardDsl
    class Builder {
        private var text: Text? = null
        private var subText: Text? = null
        private var icon: Icon? = null
        private var backgroundTint: Int? = null

        /**
         * Every text overload replaces any earlier value, so the last call wins, and resource
         * forms keep only the id until applyTo looks it up.
         */
        fun text(text: CharSequence) = apply {
            this.text = rawText(text)
        }

        fun text(@StringRes resId: Int) = apply {
            this.text = resourceText(resId)
        }

        fun text(@StringRes resId: Int, vararg args: Any?) = apply {
            this.text = resourceText(resId, *args)
        }

        fun subText(text: CharSequence) = apply {
            this.subText = rawText(text)
        }

        fun subText(@StringRes resId: Int) = apply {
            this.subText = resourceText(resId)
        }

        fun subText(@StringRes resId: Int, vararg args: Any?) = apply {
            this.subText = resourceText(resId, *args)
        }

        fun icon(drawable: Drawable) = apply {
            this.icon = drawableIcon(drawable)
        }

        @JvmOverloads
        fun icon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int? = null) = apply {
            this.icon = resourceIcon(iconRes, tintRes)
        }

        // Theme attribute resolved to a color list when applied
        fun background(@AttrRes resId: Int) = apply {
            this.backgroundTint = resId
        }

        /**
         * build reads the current fields, so calling setters again after build changes only later
         * configs, not one already built.
         */
        fun build() = CalloutCardConfig(
            text = text,
            subText = subText,
            icon = icon,
            backgroundTint = backgroundTint,
        )
    }
}
