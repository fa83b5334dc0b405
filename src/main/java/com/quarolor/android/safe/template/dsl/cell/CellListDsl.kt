package com.quarolor.android.safe.template.dsl.cell

/**
 * DSL marker for [CellListConfig.Builder].
 */
@DslMarker
annotation class CellListDsl
