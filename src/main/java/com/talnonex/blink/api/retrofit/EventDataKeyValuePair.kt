package com.talnonex.blink.api.retrofit

import com.talnonex.blink.db.EventDataKey

/**
 * One key and value of a tracked event's data, as the events upload sends it.
 */
data class EventDataKeyValuePair(val key: EventDataKey, val value: String)
