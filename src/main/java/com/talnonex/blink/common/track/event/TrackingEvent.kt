/*
 * Defines the kinds of tracking events; each subclass fixes its event name and puts its own keyed
 * data before any caller pairs.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

/**
 * A class to represent events you want to track.
 */
sealed class TrackingEvent protected constructor(
    val eventName: EventName,
    vararg dataPair: Pair<EventDataKey, Any>
) {
    /**
     * Kept in constructor order; EventTracker stores each value through toString.
     */
    val eventData: Array<out Pair<EventDataKey, Any>> = dataPair

    /**
     * Data order is operation name, result id, the error code when it is non-null, then caller
     * pairs.
     */
    open class Operation(
        operationName: String,
        result: Result,
        errorCode: Int? = null,
        vararg dataPair: Pair<EventDataKey, Any>
    ) : TrackingEvent(
        EventName.OPERATION,
        EventDataKey.OPERATION_NAME to operationName,
        EventDataKey.RESULT to result.id,
        *(errorCode?.let { arrayOf(EventDataKey.ERROR_CODE to it) } ?: emptyArray()),
        *dataPair
    ) {

        // The id strings, not the enum names, go into the RESULT entry.
        enum class Result(val id: String) {
            SUCCESS("success"),
            FAILURE("failure"),
            CANCELED("canceled")
        }
    }

    /**
     * The button name always comes first, ahead of caller pairs such as SOURCE.
     */
    class ButtonPress(
        buttonName: String,
        vararg dataPair: Pair<EventDataKey, Any>
    ) : TrackingEvent(
        EventName.BUTTON_PRESS, EventDataKey.BUTTON_NAME to buttonName, *dataPair
    )

    class ScreenView(screenName: String) : TrackingEvent(
        EventName.SCREEN_VIEW,
        EventDataKey.SCREEN to screenName
    )

    /**
     * No fixed keys: the caller chooses the event name and all of the data.
     */
    open class Generic(eventName: EventName, vararg dataPair: Pair<EventDataKey, Any>) :
        TrackingEvent(
            eventName, *dataPair
        )

    /**
     * These session objects carry no data, so their eventData arrays are empty.
     */
    data object SessionForegrounded : TrackingEvent(EventName.SESSION_FOREGROUNDED)

    data object SessionBackgrounded : TrackingEvent(EventName.SESSION_BACKGROUNDED)

    /**
     * The start is a Long in milliseconds, and EventTracker stores both values with toString().
     */
    class SessionFinished(
        sessionStartedOn: Long, duration: Int,
    ) : TrackingEvent(
        EventName.SESSION_FINISHED,
        EventDataKey.SESSION_STARTED_ON to sessionStartedOn,
        EventDataKey.DURATION to duration,
    )

}
