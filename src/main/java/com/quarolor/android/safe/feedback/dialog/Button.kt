/*
 * Describes a dialog button as a label, given as a literal string or a string resource, plus a
 * severe flag, with constructors and a fluent Builder for each combination; the label is resolved
 * once into a text setter that DialogBuilder reads.
 */
package com.quarolor.android.safe.feedback.dialog

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.TextSetter

data class Button(
    val text: String? = null,
    @StringRes val textRes: Int? = null,
    val isSevere: Boolean = false
) {

    constructor(text: String) : this(text, null, false)
    constructor(text: String, isSevere: Boolean) : this(text, null, isSevere)
    constructor(@StringRes textRes: Int?) : this(null, textRes, false)
    constructor(@StringRes textRes: Int?, isSevere: Boolean) : this(null, textRes, isSevere)

    @DialogDsl
    class Builder {
        var text: String? = null
        @StringRes var textRes: Int? = null
        var isSevere: Boolean = false

        fun setTextRes(@StringRes textRes: Int): Builder = apply { this.textRes = textRes }

        fun setText(text: String?): Builder = apply { this.text = text }

        fun setSevere(isSevere: Boolean): Builder = apply { this.isSevere = isSevere }

        fun build(): Button = Button(text, textRes, isSevere)
    }

    /**
     * Nonblank text wins over textRes, so setText("") together with a resource shows the resource;
     * with neither set, the setter is null.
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
