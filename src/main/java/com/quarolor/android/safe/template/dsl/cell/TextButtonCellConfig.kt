/*
 * Carries the label and click callback for a text-button cell, gathered by a chained builder whose
 * setters each overwrite one private field and return the builder. Build copies both current
 * values into a new config, and the label stays unresolved raw or resource text until applied to a
 * view.
 */
package com.quarolor.android.safe.template.dsl.cell

import androidx.annotation.StringRes
import com.quarolor.safe.core.common.Text
import com.quarolor.safe.core.common.rawText
import com.quarolor.safe.core.common.resourceText

class TextButtonCellConfig internal constructor(
    internal val text: Text?,
    internal val onClickListener: (() -> Unit)?
) : CellConfig() {

    @TextButtonCellConfigDsl
    class Builder {
        private var text: Text? = null
        private var onClickListener: (() -> Unit)? = null

        fun text(text: CharSequence) = apply { this.text = rawText(text) }
        fun text(@StringRes resId: Int) = apply { this.text = resourceText(resId) }
        fun text(@StringRes resId: Int, vararg args: Any?) = apply { this.text = resourceText(resId, *args) }

        fun onClickListener(listener: (() -> Unit)?) = apply { this.onClickListener = listener }

        fun build() = TextButtonCellConfig(text, onClickListener)
    }

}
