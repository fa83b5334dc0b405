/*
 * Holds one tracking event: a timestamp string, an EventName and an optional list of key-value
 * pairs written under the JSON key data.
 */
package com.talnonex.blink.api.retrofit

import com.google.gson.annotations.SerializedName
import com.talnonex.blink.db.EventName

data class TrackingEvent(val timestamp: String, var event: EventName,
                         @SerializedName("data")
                         var data: List<EventDataKeyValuePair>? = emptyList())
