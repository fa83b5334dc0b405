package com.quarolor.android.safe.template.dsl.cell

/**
 * DSL marker for [HeaderCellConfig.Builder].
 */
@DslMarker
annotation class HeaderCellDsl
