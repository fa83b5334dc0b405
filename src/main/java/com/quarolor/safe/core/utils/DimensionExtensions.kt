package com.quarolor.safe.core.utils

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * Extension property to convert dp to px.
 */
val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Extension property to convert px to dp.
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).roundToInt()

/**
 * Extension property to convert dp to px.
 */
val Float.toPx: Float
    get() = this * Resources.getSystem().displayMetrics.density

/**
 * Extension property to convert px to dp.
 */
val Float.toDp: Float
    get() = this / Resources.getSystem().displayMetrics.density
