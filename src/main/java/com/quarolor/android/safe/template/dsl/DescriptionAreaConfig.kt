/*
 * Holds the content for a description area (main, sub and button texts, a leading icon, an action
 * icon, an image-mode flag and a button callback), collected by the nested Builder and consumed by
 * applyTo. Texts and icons stay unresolved until applyTo reads them with the view's context.
 * applyTo writes every field, so anything left unset clears the matching view property. The
 * private constructor leaves build as the only way to create an instance.
 */
package com.quarolor.android.safe.template.dsl

import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Icon
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.drawableIcon
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceIcon
import com.quarolor.safe.core.common.resourceText

class DescriptionAreaConfig private constructor(
    internal val text: Text?,
    internal val subText: Text?,
    internal val buttonText: Text?,
    internal val icon: Icon?,
    internal val actionIcon: Icon?,
    internal val isImageMode: Boolean,
    internal val onContentButtonClickListener: (() -> Unit)?,
) {
    @DescriptionAreaDsl
    class Builder {
        private var text: Text? = null
        private var subText: Text? = null
        private var buttonText: Text? = null
        private var icon: Icon? = null
        private var actionIcon: Icon? = null
        /**
         * Unlike the other fields, this is a public property with no fluent setter, so callers set
         * it by assignment; it defaults to false and build passes it straight through.
         */
        var isImageMode: Boolean = false
        private var onContentButtonClickListener: (() -> Unit)? = null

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

        fun buttonText(text: CharSequence) = apply {
            this.buttonText = rawText(text)
        }

        fun buttonText(@StringRes resId: Int) = apply {
            this.buttonText = resourceText(resId)
        }

        fun buttonText(@StringRes resId: Int, vararg args: Any?) = apply {
            this.buttonText = resourceText(resId, *args)
        }

        fun icon(drawable: Drawable) = apply {
            this.icon = drawableIcon(drawable)
        }

        @JvmOverloads
        fun icon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int? = null) = apply {
            this.icon = resourceIcon(iconRes, tintRes)
        }

        fun actionIcon(drawable: Drawable) = apply {
            this.actionIcon = drawableIcon(drawable)
        }

        @JvmOverloads
        fun actionIcon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int? = null) = apply {
            this.actionIcon = resourceIcon(iconRes, tintRes)
        }

        /**
         * Accepts null: applyTo always installs a view click listener that calls this one only
         * when it is non-null, so passing null gives a button whose click does nothing.
         */
        fun onContentButtonClickListener(listener: (() -> Unit)?) = apply {
            this.onContentButtonClickListener = listener
        }

        fun build() = DescriptionAreaConfig(
            text = text,
            subText = subText,
            buttonText = buttonText,
            icon = icon,
            actionIcon = actionIcon,
            isImageMode = isImageMode,
            onContentButtonClickListener = onContentButtonClickListener,
        )
    }
}
