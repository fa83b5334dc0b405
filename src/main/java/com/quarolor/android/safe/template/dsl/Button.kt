/*
 * Describes one button as immutable data (label, style, enabled flag, disabled-clickable flag and
 * click callback). The nested builder fills these in: its label setters wrap either a raw
 * character sequence or a string resource id into Text. Its build copies the current state into a
 * new Button.
 */
package com.quarolor.android.safe.template.dsl

import androidx.annotation.StringRes
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

data class Button(
    internal val text: Text?,
    internal val style: ButtonStyle?,
    internal val isEnabled: Boolean,
    internal val isDisabledClickable: Boolean,
    internal val onClickListener: (() -> Unit)?
) {
    @ButtonModuleDsl
    class Builder {
        private var text: Text? = null
        private var onClickListener: (() -> Unit)? = null

        var style: ButtonStyle? = null
        var isEnabled: Boolean = true
        var isDisabledClickable: Boolean = false

        /**
         * Both label overloads overwrite the same field, so the last call wins. Without any call
         * the label stays null.
         */
        fun text(text: CharSequence): Builder = text.apply {
            this@Builder.text = text.rawText()
        }.let { this }

        fun text(@StringRes resId: Int): Builder {
            this@Builder.text = resId.resourceText()
            return this
        }

        fun onClickListener(listener: () -> Unit): Builder = listener.apply {
            this@Builder.onClickListener = listener
        }.let { this }

        fun build(): Button {
            return Button(text, style, isEnabled, isDisabledClickable, onClickListener)
        }
    }
}
