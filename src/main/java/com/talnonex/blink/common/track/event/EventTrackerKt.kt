/*
 * Helpers that log each operation result or button press twice: once as a TrackingEvent stored
 * through the repository and once as an event-stream event. Null optional arguments are left out
 * of the TrackingEvent data but are still handed to the event-stream event as pairs holding null.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.common.log.event.EventStreamBlinkEvent
import com.talnonex.blink.common.log.event.ItemClickEvent
import com.talnonex.blink.common.log.event.OperationEvent
import com.talnonex.blink.db.EventDataKey

fun EventTracker.trackOperationCanceled(
    operationName: String,
    source: String? = null,
    value: String? = null
) {
    // For example, trackOperationCanceled("sync", source = "menu") yields OPERATION_NAME "sync",
    // RESULT "canceled" and SOURCE "menu", with no VALUE entry.
    this(
        TrackingEvent.Operation(
            operationName,
            TrackingEvent.Operation.Result.CANCELED,
            null,
            *listOfNotNull(
                source?.let { EventDataKey.SOURCE to it },
                value?.let { EventDataKey.VALUE to it })
                .toTypedArray()
        )
    )
    // Second record of the same cancellation, sent through the event-stream overload.
    this(
        OperationEvent(
            operationName,
            OperationEvent.Result.CANCELED,
            OperationEvent.OperationEventProperty.SOURCE to source,
            OperationEvent.OperationEventProperty.VALUE to value
        )
    )
}

/**
 * Same pairing as trackOperationCanceled, with SUCCESS as the result.
 */
fun EventTracker.trackOperationSuccess(
    operationName: String,
    source: String? = null,
    value: String? = null
) {
    this(
        TrackingEvent.Operation(
            operationName,
            TrackingEvent.Operation.Result.SUCCESS,
            null,
            *listOfNotNull(
                source?.let { EventDataKey.SOURCE to it },
                value?.let { EventDataKey.VALUE to it })
                .toTypedArray()
        )
    )

    this(
        OperationEvent(
            operationName,
            OperationEvent.Result.SUCCESS,
            OperationEvent.OperationEventProperty.SOURCE to source,
            OperationEvent.OperationEventProperty.VALUE to value
        )
    )
}

/**
 * The reason is stored under the VALUE key, and a non-null errorCode becomes an ERROR_CODE entry
 * through the Operation constructor.
 */
fun EventTracker.trackOperationFailure(
    operationName: String,
    source: String? = null,
    reason: String? = null,
    errorCode: Int? = null
) {
    this(
        TrackingEvent.Operation(
            operationName, TrackingEvent.Operation.Result.FAILURE, errorCode,
            *listOfNotNull(
                source?.let { EventDataKey.SOURCE to it },
                reason?.let { EventDataKey.VALUE to it })
                .toTypedArray()
        )
    )

    this(
        OperationEvent(
            operationName,
            OperationEvent.Result.FAILURE,
            OperationEvent.OperationEventProperty.SOURCE to source,
            OperationEvent.OperationEventProperty.VALUE to reason,
            OperationEvent.OperationEventProperty.ERROR_CODE to errorCode
        )
    )
}

fun EventTracker.trackButtonPress(buttonName: String, source: String? = null) {
    // A null source gives an empty array, so only BUTTON_NAME is recorded.
    this(
        TrackingEvent.ButtonPress(
            buttonName,
            *(source?.let { arrayOf(EventDataKey.SOURCE to it) } ?: emptyArray())
        )
    )
    // Event-stream counterpart of the button press, keyed by the same name.
    this(
        ItemClickEvent(
            itemName = buttonName,
            source = source
        )
    )
}
