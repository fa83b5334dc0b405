package com.talnonex.blink.api.retrofit

import com.talnonex.blink.db.EventDataKey

/**
 * One key/value of a tracking event as it is uploaded in TrackingEvent.data.
 */
data class EventDataKeyValuePair(val key: EventDataKey, val value: String)
