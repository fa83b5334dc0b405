package com.quarolor.android.safex.base.card

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Default timing values for progress card transitions.
 */
object IconProgressCardDefaults {
    /**
     * The default delay before the transition starts.
     */
    val DefaultTransitionDelay: Duration = 2.5.toDuration(DurationUnit.SECONDS)
    /**
     * The default duration of the transition animation.
     */
    val DefaultTransitionTime: Duration = 800.toDuration(DurationUnit.MILLISECONDS)
}
