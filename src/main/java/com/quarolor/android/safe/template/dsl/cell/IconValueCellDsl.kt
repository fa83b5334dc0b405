/*
 * Marks the icon-value builder as a DSL scope, limiting implicit outer receivers.
 */
package com.quarolor.android.safe.template.dsl.cell

@DslMarker
annotation class IconValueCellDsl
