/*
 * Extends BaseEvent with activity state and a subgroup, and track() routes the event through that
 * subgroup.
 */
package com.quarolor.android.eventstream.dtos

import com.quarolor.android.eventstream.EventStream
import com.quarolor.android.eventstream.utils.EventQueue

interface Event : BaseEvent {

    fun isActive(): Boolean

    fun subgroup(): String

    fun track() {
        // If the expression on the left yields null, the event is handed to EventQueue instead.
        EventStream.tracker(subgroup())?.trackEvent(this) ?: EventQueue.enqueue(this)
    }
}
