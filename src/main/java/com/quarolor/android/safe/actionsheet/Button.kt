/*
 * Describes an action sheet button's label and enabled flag. Every constructor and the Builder
 * feed the primary constructor, which picks the text setter once.
 */
package com.quarolor.android.safe.actionsheet

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.TextSetter

data class Button(val text: String? = null, @StringRes val textRes: Int? = null, val isEnabled: Boolean = true) {
    /**
     * A non-blank text wins over textRes. A blank or null text with a null textRes leaves no
     * setter.
     */
    internal var textSetter: TextSetter? = when {
        text != null && text.isNotBlank() -> TextSetter.StringTextSetter(text)
        textRes != null -> TextSetter.ResTextSetter(textRes)
        else -> null
    }

    constructor(text: String) : this(text, null)

    constructor(text: String, isEnabled: Boolean) : this(text, null, isEnabled)

    constructor(@StringRes textRes: Int?) : this(null, textRes)

    constructor(@StringRes textRes: Int?, isEnabled: Boolean) : this(null, textRes, isEnabled)

    @ActionSheetDsl
    open class Builder {
        var text: String? = null
        var textRes: Int? = null
        var isEnabled: Boolean = true

        fun build() = Button(text, textRes, isEnabled)
    }
}
