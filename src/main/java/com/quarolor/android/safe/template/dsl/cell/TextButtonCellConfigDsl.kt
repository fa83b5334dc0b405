/*
 * DSL marker limiting implicit outer receivers inside text-button builder scopes.
 */
package com.quarolor.android.safe.template.dsl.cell

@DslMarker
annotation class TextButtonCellConfigDsl
