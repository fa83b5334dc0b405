/*
 * Wraps a list of TrackingEvent objects as one request body.
 */
package com.talnonex.blink.api.retrofit

data class TrackingEvents(val events: List<TrackingEvent>)
