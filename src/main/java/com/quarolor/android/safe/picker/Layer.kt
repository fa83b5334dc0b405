package com.quarolor.android.safe.picker

/**
 * A layer (section) entry
 * @property text The text shown for the layer
 * @property isSelected Whether the layer is the selected one
 * @property contentDescription The layer's content description
 * @property alertIndicator The layer's alert indicator; null means none is shown
 */
data class Layer(
        val text: CharSequence,
        val isSelected: Boolean,
        val contentDescription: String = "",
        val alertIndicator: AlertIndicator? = null
)
