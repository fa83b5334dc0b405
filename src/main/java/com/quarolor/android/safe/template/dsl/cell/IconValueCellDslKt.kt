/*
 * Pushes every value of an IconValueCellConfig onto an IconValueCell, resolving icons, tints and
 * texts against the cell's own context. Each property is written even when null, and listeners are
 * cleared when absent, so a cell bound before keeps nothing from an earlier config.
 */
@file:JvmName("IconValueCellDslKt")

package com.quarolor.android.safe.template.dsl.cell

import com.quarolor.android.safe.cell.IconValueCell

internal fun IconValueCellConfig.applyTo(cell: IconValueCell) {
    with(cell) {
        setIcon(this@applyTo.icon?.getIcon(context))
        setIconTint(this@applyTo.icon?.getIconTint(context))
        // An unset size is written as 0.
        iconSize = this@applyTo.iconSize ?: 0
        setText(this@applyTo.text?.getText(context))
        setSubText(this@applyTo.subText?.getText(context))
        setButtonText(this@applyTo.buttonText?.getText(context))
        valueText = this@applyTo.valueText?.getText(context)
        // The stored lambda is wrapped in a new click listener; without one, the cell's listener
        // is set to null.
        this@applyTo.onClickListener?.let { listener -> setOnClickListener { listener.invoke() } } ?: setOnClickListener(null)
        this@applyTo.onButtonClickListener?.let { listener -> setButtonOnClickListener { listener.invoke() } } ?: setButtonOnClickListener(null)
    }
}
