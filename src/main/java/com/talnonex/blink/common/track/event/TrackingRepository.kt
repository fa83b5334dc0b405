/*
 * Records user and device activity by building an Event stamped with Instant.now() and an
 * EventName, plus EventData rows whose values are all stored as strings, and passing them to
 * EventDao. The two suspend insertEvent overloads run on the injected IO dispatcher. The
 * DeviceEvent overload adds camera details looked up through CameraDao and then hands off to the
 * generic overload, which catches any Throwable and reports it as an ErrorEvent instead of
 * rethrowing. The non-suspend track* methods call EventDao directly on the caller's thread with no
 * catch, so DAO exceptions reach their callers. Screen views are written to the database and also
 * forwarded to ScreenViewEvent.
 */
package com.talnonex.blink.common.track.event

import com.talnonex.blink.common.log.event.ErrorEvent
import com.talnonex.blink.common.log.event.ScreenViewEvent
import com.talnonex.blink.db.CameraDao
import com.talnonex.blink.db.Event
import com.talnonex.blink.db.EventDao
import com.talnonex.blink.db.EventData
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

import org.threeten.bp.Instant
import com.talnonex.blink.inject.IoDispatcher

/**
 * Writes tracking events to the database.
 */
@Singleton
class TrackingRepository @Inject constructor(
    private val eventDao: EventDao,
    private val cameraDao: CameraDao,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    /**
     * Generic entry point used by the DeviceEvent overload. errorInfo only adds context to the
     * failure report and is never stored with the event.
     */
    suspend fun insertEvent(
        event: Event, eventData: List<EventData> = emptyList(), errorInfo: String? = null
    ) {
        // withContext runs the DAO calls on the IO dispatcher and suspends the caller until the
        // insert finishes or fails.
        withContext(ioDispatcher) {
            try {
                // An empty list selects the single-argument DAO call, so an event with no data is
                // written without passing an empty row list.
                if (eventData.isEmpty()) {
                    eventDao.insertEvent(event)
                } else {
                    eventDao.insertEvent(event, eventData)
                }
            } catch (t: Throwable) {
                // trimMargin strips everything up to and including each leading '|', so the report
                // holds the event, its data list, the stack trace and errorInfo on separate lines.
                // A null errorInfo is printed by the template as the text "null".
                ErrorEvent("""Failed to insert event $event with data $eventData
                        |
                        |${t.stackTraceToString()}
                        |
                        |$errorInfo
                    """.trimMargin()).track()
            }
        }
    }

    /**
     * For example, eventData [(K, 5)] with a camera whose serverId is 42 and type "x" becomes rows
     * (K,"5"), (TARGET_ID,"42"), (TARGET,"x"). With no matching camera, only (K,"5") is kept.
     */
    suspend fun insertEvent(deviceEvent: DeviceEvent) = withContext(ioDispatcher) {
        // The timestamp is taken before the camera lookup, so the event time does not include the
        // time spent querying the database.
        val event = Event(Instant.now(), deviceEvent.eventName)
        // The spread operator copies the array into a mutable list, so the target rows can be
        // appended without changing deviceEvent.
        val dataDetails = mutableListOf(*deviceEvent.eventData)
        cameraDao.getByIdSuspend(deviceEvent.deviceId)?.let { camera ->
            dataDetails.add(EventDataKey.TARGET_ID to camera.serverId.toString())
            dataDetails.add(EventDataKey.TARGET to camera.type)
        }
        // Every pair value is converted with toString(). The call goes through the catching
        // overload, so a failed insert is reported rather than thrown.
        insertEvent(event, dataDetails.map { EventData(0, it.first, it.second.toString()) })
    }

    /**
     * mediaId is nullable here, so a tap with no clip produces no MEDIA_ID row.
     */
    fun trackCloudMotionNotificationTap(device: String, serverCameraId: String, mediaId: Long?) =
        trackNotificationTap(VIEW_CLIP_DESTINATION, device, serverCameraId, mediaId)

    /**
     * Live-view taps never pass a mediaId.
     */
    fun trackLiveViewMotionNotificationTap(device: String, serverCameraId: String) =
        trackNotificationTap(LIVE_VIEW_DESTINATION, device, serverCameraId)

    fun trackDeleteClipNotificationTap(device: String, serverCameraId: String, mediaId: Long) =
        trackNotificationTap(DELETE_DESTINATION, device, serverCameraId, mediaId)

    /**
     * Shared builder for the notification-tap events. The DESTINATION, TARGET and TARGET_ID rows
     * are always present. MEDIA_ID is appended only when mediaId is non-null.
     */
    private fun trackNotificationTap(destination: String, device: String, serverCameraId: String, mediaId: Long? = null) {
        val event = Event(Instant.now(), EventName.INTERACT_NOTIFICATION)
        val eventData = mutableListOf(
            EventData(0, EventDataKey.DESTINATION, destination),
            EventData(0, EventDataKey.TARGET, device),
            EventData(0, EventDataKey.TARGET_ID, serverCameraId),
        )
        mediaId?.let {
            eventData.add(EventData(0, EventDataKey.MEDIA_ID, it.toString()))
        }

        eventDao.insertEvent(event, eventData)
    }

    /**
     * deviceId is stored as given, with no CameraDao lookup, unlike the DeviceEvent overload.
     */
    fun trackShortcutTap(deviceType: String, deviceId: String) {
        val event = Event(Instant.now(), EventName.SHORTCUT_TAP)
        val eventData = mutableListOf(
            EventData(0, EventDataKey.TARGET, deviceType),
            EventData(0, EventDataKey.TARGET_ID, deviceId)
        )
        eventDao.insertEvent(event, eventData)
    }

    /**
     * The plan count is stored as its decimal string under SUB_PLANS. The plans-list events reuse
     * that key for a total, so the EventName is what tells the two apart.
     */
    fun trackUnattachedPlansTap(numberOfUnattachedBlinkBasicPlans: Int) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_START),
            listOf(EventData(0, EventDataKey.SUB_PLANS, numberOfUnattachedBlinkBasicPlans.toString()))
        )

    /**
     * All three counts are recorded together. A zero is stored as "0" rather than the row being
     * left out.
     */
    fun trackUnattachedPlansDeviceListSeen(
        numberOfEligibleDevices: Int,
        numberOfCoveredDevices: Int,
        numberOfIneligibleDevices: Int
    ) = eventDao.insertEvent(
        Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_DEVICES_LIST),
        listOf(
            EventData(0, EventDataKey.ELIGIBLE_DEVICES, numberOfEligibleDevices.toString()),
            EventData(0, EventDataKey.COVERED_DEVICES, numberOfCoveredDevices.toString()),
            EventData(0, EventDataKey.INELIGIBLE_DEVICES, numberOfIneligibleDevices.toString())
        )
    )

    /**
     * The monthly and yearly counts are stored as separate rows. Nothing here checks that they add
     * up to totalPlans.
     */
    fun trackUnattachedPlansPlansListSeen(
        totalPlans: Int,
        numberOfMonthlyPlans: Int,
        numberOfYearlyPlans: Int
    ) = eventDao.insertEvent(
        Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_PLANS_LIST),
        listOf(
            EventData(0, EventDataKey.SUB_PLANS, totalPlans.toString()),
            EventData(0, EventDataKey.SUB_PLAN_TYPE_MONTHLY, numberOfMonthlyPlans.toString()),
            EventData(0, EventDataKey.SUB_PLAN_TYPE_YEARLY, numberOfYearlyPlans.toString())
        )
    )

    /**
     * Uses the single-argument DAO call, so the event has no data rows.
     */
    fun trackUnattachedPlansNoEligibleDevicesSeen() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_NO_ELIGIBLE_DEVICES)
        )
    }

    /**
     * Uses the same three-row layout (plan id, camera id, camera type) as the submit and error
     * events below. Only the EventName differs.
     */
    fun trackUnattachedPlansSuccessScreen(subscriptionId: Long, cameraId: Long, cameraType: String) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_SUCCESS),
            listOf(
                EventData(0, EventDataKey.SUB_PLAN_ID, subscriptionId.toString()),
                EventData(0, EventDataKey.TARGET_ID, cameraId.toString()),
                EventData(0, EventDataKey.TARGET, cameraType)
            )
        )

    fun trackUnattachedPlansPlanTap(subscriptionId: Long) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_INACTIVE_PLAN),
            listOf(EventData(0, EventDataKey.SUB_PLAN_ID, subscriptionId.toString()))
        )

    fun trackUnattachedPlansAttachPlanTap(subscriptionId: Long, cameraId: Long, cameraType: String) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_SUBMIT),
            listOf(
                EventData(0, EventDataKey.SUB_PLAN_ID, subscriptionId.toString()),
                EventData(0, EventDataKey.TARGET_ID, cameraId.toString()),
                EventData(0, EventDataKey.TARGET, cameraType)
            )
        )

    fun trackUnattachedPlansAttachError(subscriptionId: Long, cameraId: Long, cameraType: String) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_ERROR),
            listOf(
                EventData(0, EventDataKey.SUB_PLAN_ID, subscriptionId.toString()),
                EventData(0, EventDataKey.TARGET_ID, cameraId.toString()),
                EventData(0, EventDataKey.TARGET, cameraType)
            )
        )

    fun trackUnattachedPlansSetupDeviceTapped() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_INTERACT_SETUP_DEVICE)
        )
    }

    /**
     * infoIcon is stored verbatim under the INFO key.
     */
    fun trackUnattachedPlansUnavailableInfoIconTap(infoIcon: String) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_INTERACT_INFO),
            listOf(EventData(0, EventDataKey.INFO, infoIcon))
        )

    /**
     * Uses the same row layout as trackUnattachedPlansPlansListSeen, under a different EventName.
     */
    fun trackUnattachedPlansPlanAttachedTap(
        totalPlans: Int,
        numberOfMonthlyPlans: Int,
        numberOfYearlyPlans: Int
    ) = eventDao.insertEvent(
        Event(Instant.now(), EventName.SUBSCRIPTION_ATTACH_INTERACT_PLAN_ATTACHED),
        listOf(
            EventData(0, EventDataKey.SUB_PLANS, totalPlans.toString()),
            EventData(0, EventDataKey.SUB_PLAN_TYPE_MONTHLY, numberOfMonthlyPlans.toString()),
            EventData(0, EventDataKey.SUB_PLAN_TYPE_YEARLY, numberOfYearlyPlans.toString())
        )
    )

    /**
     * The three snooze interaction events below carry no data rows.
     */
    fun trackSnoozeIconTap() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SNOOZE_START),
        )
    }

    fun trackUnSnoozeIconTap() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SNOOZE_END),
        )
    }

    fun trackSnoozeLearnMoreTap() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SNOOZE_LEARN_MORE),
        )
    }

    /**
     * Booleans are stored as "true" or "false". duration is stored as the raw Int, with its unit
     * left to the caller.
     */
    fun trackStartSnooze(duration: Int, applyAll: Boolean, devicesSnoozed: Int) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SNOOZE_SUBMIT),
            listOf(
                EventData(0, EventDataKey.DURATION, duration.toString()),
                EventData(0, EventDataKey.APPLY_ALL, applyAll.toString()),
                EventData(0, EventDataKey.DEVICE_COUNT, devicesSnoozed.toString())
            )
        )

    /**
     * Has the same layout as trackStartSnooze without the duration row.
     */
    fun trackUnSnooze(applyAll: Boolean, devicesUnSnoozed: Int) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SNOOZE_END_SNOOZE),
            listOf(
                EventData(0, EventDataKey.APPLY_ALL, applyAll.toString()),
                EventData(0, EventDataKey.DEVICE_COUNT, devicesUnSnoozed.toString())
            )
        )

    fun trackExtendedLiveViewUnavailableLearnMoreTap() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_EXTENDED_LIVE_VIEW_UPSELL_LEARN_MORE),
        )
    }

    fun trackExtendedLiveViewUnavailableDialogDismissed() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SUBSCRIPTION_EXTENDED_LIVE_VIEW_UPSELL_DISMISS),
        )
    }

    fun trackTrialSummaryBannerLearnMoreTap() {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.TRIAL_LEARN_MORE),
        )
    }

    /**
     * The banner is identified only by the name passed in.
     */
    fun trackAdvertisementBannerDismissTap(bannerName: String) =
        eventDao.insertEvent(
            Event(Instant.now(), EventName.DISMISS),
            listOf(
                EventData(0, EventDataKey.BANNER, bannerName)
            )
        )

    /**
     * button is stored verbatim as the BUTTON value.
     */
    fun trackRatingPromptButtonPress(button: String) {
        val event = Event(Instant.now(), EventName.RATING_PROMPT_BUTTON_PRESS)
        val eventData = listOf(EventData(0, EventDataKey.BUTTON, button))
        eventDao.insertEvent(event, eventData)
    }

    fun trackScreenView(screenName: String) {
        eventDao.insertEvent(
            Event(Instant.now(), EventName.SCREEN_VIEW),
            listOf(
                EventData(0, EventDataKey.SCREEN, screenName)
            )
        )
        // Runs only after the database insert returns. If eventDao throws, this second tracking
        // call is skipped.
        ScreenViewEvent(screenName).track()
    }

    /**
     * These destination strings are reachable only through the notification-tap methods above,
     * because the companion is private.
     */
    private companion object {
        /**
         * Value used as the [EventDataKey.DESTINATION] in tracking events of Interact-Notification.
         */
        @Deprecated("Use refactored events")
        const val VIEW_CLIP_DESTINATION = "view_clip"

        /**
         * Value used as the [EventDataKey.DESTINATION] in tracking events of Interact-Notification.
         */
        @Deprecated("Use refactored events")
        const val LIVE_VIEW_DESTINATION = "liveview"

        /**
         * Value used as the [EventDataKey.DESTINATION] in tracking events of Interact-Notification.
         */
        @Deprecated("Use refactored events")
        const val DELETE_DESTINATION = "delete"
    }
}
