/*
 * Writes a config's label, resolved with the button's context, and its click callback onto a
 * TextButton, setting null when either is absent.
 */
@file:JvmName("TextButtonCellDslKt")

package com.quarolor.android.safe.template.dsl.cell

import com.quarolor.android.safe.button.TextButton

internal fun TextButtonCellConfig.applyTo(cell: TextButton) {
    with(cell) {
        setText(this@applyTo.text?.getText(context))
        this@applyTo.onClickListener?.let { listener -> setOnClickListener { listener.invoke() } } ?: setOnClickListener(null)
    }
}
