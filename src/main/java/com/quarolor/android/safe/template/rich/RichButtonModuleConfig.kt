/*
 * Configures a module with up to two buttons, a pagination label and a background colour; each
 * setter overwrites its field and returns the same config for chaining.
 */
package com.quarolor.android.safe.template.rich

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

@RichTemplateDsl
data class RichButtonModuleConfig internal constructor(
    internal var primaryButton: RichButton? = null,
    internal var secondaryButton: RichButton? = null,
    internal var paginationText: Text? = null,
    @ColorRes internal var backgroundColor: Int? = null
) {

    /**
     * Each call builds a fresh RichButton, so a second call discards the earlier settings rather
     * than merging with them.
     */
    fun primaryButton(buildButton: RichButton.() -> Unit) = apply { primaryButton = RichButton().apply(buildButton) }

    fun secondaryButton(buildButton: RichButton.() -> Unit) = apply {
        secondaryButton = RichButton().apply(buildButton)
    }

    fun pagination(text: CharSequence) = apply { paginationText = rawText(text) }

    fun pagination(@StringRes resId: Int) = apply { paginationText = resourceText(resId) }

    /**
     * The format arguments are spread into resourceText.
     */
    fun pagination(@StringRes resId: Int, vararg args: Any?) = apply { paginationText = resourceText(resId, *args) }

    fun background(@ColorRes resId: Int) = apply { this.backgroundColor = resId }
}
