/*
 * Holds a butter bar button label as a literal string or a string resource, resolved once at
 * construction into a text setter.
 */
package com.quarolor.android.safe.feedback.butterbar

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.TextSetter

data class Button(
    val text: String? = null,
    @StringRes val textRes: Int? = null
) {

    constructor(text: String) : this(text, null)
    constructor(@StringRes textRes: Int?) : this(null, textRes)

    @ButterBarDsl
    class Builder {
        var text: String? = null
        var textRes: Int? = null

        fun setTextRes(@StringRes textRes: Int): Builder = apply { this.textRes = textRes }

        fun build(): Button = Button(text, textRes)
    }

    /**
     * Nonblank text wins over textRes, so text " " with a resource uses the resource; neither set
     * gives null.
     */
    internal var textSetter: TextSetter? = when {
        !text.isNullOrBlank() -> {
            TextSetter.StringTextSetter(text)
        }

        textRes != null -> {
            TextSetter.ResTextSetter(textRes)
        }

        else -> {
            null
        }
    }
}
