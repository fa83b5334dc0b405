/*
 * Holds a mutable start entity and an optional end, which stays null unless one is given.
 */
package com.quarolor.android.safe.card.schedule

data class TimeRange(var from: RangeEntity, var to: RangeEntity? = null)
