/*
 * Each test builds a live-view tracking event directly and checks what it reports. Operation and
 * button events expose `eventData`, which is turned into a list so that the order of the pairs is
 * checked along with their values. The finished event is checked through `name()` and
 * `properties()`.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.log.event.EventName
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.utils.resultString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** What the live-view tracking events report: the data pairs, their order, and which values are left out. */
class LiveViewTrackingEventsTest {

    @Test
    fun operationResultCarriesResultAndIngressTagAndAnErrorCodeOnlyWhenGiven() {
        val ok = LiveViewOperationResult(7L, LiveViewIngressSource.NOTIFICATION, true)
        // This is the fully qualified `db.EventName`, which differs from the imported
        // `common.log.event.EventName` used by the finished-event test below.
        assertEquals(com.talnonex.blink.db.EventName.OPERATION, ok.eventName)
        assertEquals(7L, ok.deviceId)
        assertEquals(
            listOf(
                EventDataKey.OPERATION_NAME to "live_view_present",
                EventDataKey.RESULT to "success",
                EventDataKey.SOURCE to "notification",
            ),
            ok.eventData.toList()
        )

        // The optional fourth argument, 409, shows up as the last pair as an `Int`. The pair
        // appears only when an error code is given.
        val failed = LiveViewOperationResult(7L, LiveViewIngressSource.CLIP_LIST, false, 409)
        assertEquals(
            listOf(
                EventDataKey.OPERATION_NAME to "live_view_present",
                EventDataKey.RESULT to "failure",
                EventDataKey.SOURCE to "clip_list",
                EventDataKey.ERROR_CODE to 409,
            ),
            failed.eventData.toList()
        )
        // The device id stays a property and is never sent as a data pair.
        assertFalse(failed.eventData.any { it.second == 7L })
    }

    @Test
    fun resultStringIsSuccessOrFailure() {
        // These are the same strings the RESULT pair carries in the operation-result test above.
        assertEquals("success", true.resultString)
        assertEquals("failure", false.resultString)
    }

    @Test
    fun buttonEventPutsTheButtonTagFirstThenTheCallersPairsInOrder() {
        // After the device id and button, any number of extra pairs can be passed.
        val event = LiveViewButtonEvent(
            3L,
            LiveViewButton.LIVEVIEW_LIGHT_CONTROL,
            EventDataKey.STATE to "on",
            EventDataKey.ONLINE_STATUS to "offline",
        )
        assertEquals(
            listOf(
                EventDataKey.BUTTON_NAME to "live_view_light_control",
                EventDataKey.STATE to "on",
                EventDataKey.ONLINE_STATUS to "offline",
            ),
            event.eventData.toList()
        )
        // With no extra pairs, the button tag is the only pair.
        assertEquals(
            listOf(EventDataKey.BUTTON_NAME to "live_view_play"),
            LiveViewButtonEvent(3L, LiveViewButton.LIVEVIEW_PLAY).eventData.toList()
        )
    }

    @Test
    fun finishedEventReportsOnlyTheValuesItWasGiven() {
        // Parameters that are left out, such as the other timing values, should not appear in the
        // result.
        val event = LiveViewFinishedEvent(
            cameraId = 12L,
            finishedReason = "cancel",
            absConnecting = 100L,
            isFirstJoiner = false,
        )
        assertEquals(EventName.LV_FINISHED.eventName, event.name())
        // Map equality ignores order, and the expected map has exactly four entries. So an omitted
        // value must be missing as a key, not present as null.
        assertEquals(
            mapOf(
                "cameraId" to 12L,
                "finishedReason" to "cancel",
                "absConnecting" to 100L,
                "isFirstJoiner" to false,
            ),
            event.properties()
        )
        // With no arguments nothing is reported.
        assertEquals(emptyMap<String, Any?>(), LiveViewFinishedEvent().properties())
    }
}
