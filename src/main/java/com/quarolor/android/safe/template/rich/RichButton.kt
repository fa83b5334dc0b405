/*
 * Holds a button's text, style, enabled and click settings, filled through chainable setters that
 * change and return the same instance.
 */
package com.quarolor.android.safe.template.rich

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import com.quarolor.android.safe.button.module.ButtonStyle
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

data class RichButton(
    internal var text: Text? = null,
    internal var style: ButtonStyle? = null,
    internal var enabled: Boolean = true,
    internal var disabledClickable: Boolean = false,
    internal var onClickListener: (() -> Unit)? = null
) {

    /**
     * Each text overload replaces the previous text, wrapping the input as raw or resource-backed
     * Text.
     */
    fun text(text: CharSequence) = apply { this.text = rawText(text) }

    fun text(@StringRes resId: Int) = apply { this.text = resourceText(resId) }

    fun style(style: ButtonStyle) = apply { this.style = style }

    @Deprecated(
        message = "Use fun enabled(enabled: Boolean): RichButton instead.",
        replaceWith = ReplaceWith("enabled(enabled.value ?: true)")
    )
    /**
     * Reads the LiveData's current value once and treats null as enabled; later changes to the
     * LiveData are not observed.
     */
    fun enabled(enabled: LiveData<Boolean>) = enabled(enabled.value ?: true)

    fun enabled(enabled: Boolean) = apply { this.enabled = enabled }

    fun disabledClickable(disabledClickable: Boolean) = apply { this.disabledClickable = disabledClickable }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    fun onClickListener(listener: () -> Unit) = apply { this.onClickListener = listener }
}
