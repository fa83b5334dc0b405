/*
 * Sets the header title, resolving Text with the header's context. A null title is passed on as
 * null.
 */
@file:JvmName("HeaderCellDslKt")

package com.quarolor.android.safe.template.dsl.cell

import com.quarolor.android.safe.header.HeaderView

fun HeaderCellConfig.applyTo(header: HeaderView) {
    header.titleText = titleText?.getText(header.context)
}
