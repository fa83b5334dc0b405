/*
 * Collects the content and callbacks for an icon-value cell through a chained builder and freezes
 * them into a config whose fields are visible only inside this module. Each builder setter stores
 * one value in a private var and returns the builder, so calls can come in any order and a later
 * call replaces an earlier one. Text and icon setters only wrap raw values or resource ids, so
 * resolving them against a Context waits until the config is applied to a cell. Anything never set
 * stays null.
 */
package com.quarolor.android.safe.template.dsl.cell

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

/**
 * The constructor is internal, so code outside the module can only get a config through
 * Builder.build.
 */
class IconValueCellConfig internal constructor(
    internal val icon: Icon?,
    internal val iconSize: Int?,
    internal val text: Text?,
    internal val subText: Text?,
    internal val buttonText: Text?,
    internal val valueText: Text?,
    internal val onClickListener: (() -> Unit)?,
    internal val onButtonClickListener: (() -> Unit)?,
) : CellConfig() {

    @IconValueCellDsl
    class Builder {
        private var icon: Icon? = null
        /**
         * Null means no size was chosen; when applied to a cell, null is written as 0.
         */
        private var iconSize: Int? = null
        private var text: Text? = null
        private var subText: Text? = null
        private var buttonText: Text? = null
        private var valueText: Text? = null
        private var onClickListener: (() -> Unit)? = null
        private var onButtonClickListener: (() -> Unit)? = null

        fun icon(drawable: Drawable) = apply { icon = drawableIcon(drawable) }
        /**
         * JvmOverloads adds a Java overload without tintRes, and leaving the tint null stores no
         * tint resource.
         */
        @JvmOverloads
        fun icon(@DrawableRes iconRes: Int, @ColorRes tintRes: Int? = null) = apply { icon = resourceIcon(iconRes, tintRes) }

        fun text(text: CharSequence) = apply { this.text = rawText(text) }
        fun text(@StringRes resId: Int) = apply { this.text = resourceText(resId) }
        /**
         * The args are spread into resourceText; a call with only resId picks the non-vararg
         * overload above.
         */
        fun text(@StringRes resId: Int, vararg args: Any?) = apply { this.text = resourceText(resId, *args) }

        fun subText(text: CharSequence) = apply { this.subText = rawText(text) }
        fun subText(@StringRes resId: Int) = apply { this.subText = resourceText(resId) }
        fun subText(@StringRes resId: Int, vararg args: Any?) = apply { this.subText = resourceText(resId, *args) }

        fun buttonText(text: CharSequence) = apply { this.buttonText = rawText(text) }
        fun buttonText(@StringRes resId: Int) = apply { this.buttonText = resourceText(resId) }
        fun buttonText(@StringRes resId: Int, vararg args: Any?) = apply { this.buttonText = resourceText(resId, *args) }

        fun valueText(text: CharSequence) = apply { this.valueText = rawText(text) }
        fun valueText(@StringRes resId: Int) = apply { this.valueText = resourceText(resId) }
        fun valueText(@StringRes resId: Int, vararg args: Any?) = apply { this.valueText = resourceText(resId, *args) }

        fun iconSize(iconSize: Int) = apply { this.iconSize = iconSize }

        /**
         * Passing null clears a listener set by an earlier call.
         */
        fun onClickListener(listener: (() -> Unit)?) = apply { this.onClickListener = listener }
        fun onButtonClickListener(listener: (() -> Unit)?) = apply { this.onButtonClickListener = listener }

        /**
         * The builder stays usable after build, and each call returns a new config holding the
         * current values.
         */
        fun build() = IconValueCellConfig(icon, iconSize, text, subText, buttonText, valueText, onClickListener, onButtonClickListener)
    }
}
