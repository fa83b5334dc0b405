package com.quarolor.android.safe.picker

/**
 * Describes an alert indicator next to some item.
 *
 * @param contentDescription This alert's text description.
 */
data class AlertIndicator(
    val contentDescription: String
)
