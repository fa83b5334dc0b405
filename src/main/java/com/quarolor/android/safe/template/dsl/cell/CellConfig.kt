package com.quarolor.android.safe.template.dsl.cell

/**
 * Marker class for all displayable type cell config.
 */
abstract class CellConfig
