/*
 * Alpha keyframes for the skeleton pulse: five steps held at ALPHA_MIN, then rising to ALPHA_MAX.
 */
package com.quarolor.android.safe.loading

internal val ALPHA_VALUES = floatArrayOf(
  ALPHA_MIN, ALPHA_MIN, ALPHA_MIN, ALPHA_MIN, ALPHA_MIN, 0.15f, 0.23f, 0.31f, ALPHA_MAX
)

internal const val ALPHA_MIN: Float = 0.1F
private const val ALPHA_MAX: Float = 0.35F

internal const val SKELETON_ITEMS_COUNT: Int = 4
