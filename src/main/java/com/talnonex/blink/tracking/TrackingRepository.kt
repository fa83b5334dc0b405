/*
 * Records user-interaction analytics events into local storage through the injected EventDao. Each
 * public method stamps the current Instant, pairs it with a fixed EventName and zero or more
 * EventData key/value rows, and passes them to insertEvent. Numbers and booleans are turned into
 * strings before they are stored. The three notification-tap methods share one private helper that
 * differs only by a destination constant from the companion object and an optional media id. The
 * class holds no mutable state, so calls are independent and need no particular order.
 */
package com.talnonex.blink.tracking

import com.talnonex.blink.db.Event
import com.talnonex.blink.db.EventDao
import com.talnonex.blink.db.EventData
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import javax.inject.Inject
import javax.inject.Singleton
import org.threeten.bp.Instant

/**
 * As a singleton, one instance holding only the DAO is shared by every injection site.
 */
@Singleton
class TrackingRepository @Inject constructor(private val eventDao: EventDao) {

    /**
     * Records a tap that opens a clip: destination "view_clip" plus the clip's mediaId as a fourth
     * row.
     */
    fun trackCloudMotionNotificationTap(device: String, serverCameraId: String, mediaId: Long) {
        trackNotificationTap(VIEW_CLIP_DESTINATION, device, serverCameraId, mediaId)
    }

    /**
     * Live-view taps have no clip, so the helper's null default leaves out the MEDIA_ID row.
     */
    fun trackLiveViewMotionNotificationTap(device: String, serverCameraId: String) {
        trackNotificationTap(LIVE_VIEW_DESTINATION, device, serverCameraId)
    }

    /**
     * Same shape as the view-clip tap, but DESTINATION records "delete".
     */
    fun trackDeleteClipNotificationTap(device: String, serverCameraId: String, mediaId: Long) {
        trackNotificationTap(DELETE_DESTINATION, device, serverCameraId, mediaId)
    }

    /**
     * Builds DESTINATION, TARGET (device) and TARGET_ID (serverCameraId) rows in that order, then
     * appends MEDIA_ID only when an id is given, and inserts all of them under one
     * INTERACT_NOTIFICATION event.
     */
    private fun trackNotificationTap(
        destination: String,
        device: String,
        serverCameraId: String,
        mediaId: Long? = null
    ) {
        // The timestamp is taken when this method runs, not when the notification was posted or
        // tapped.
        val time = Instant.now()
        val event = Event(time, EventName.INTERACT_NOTIFICATION)

        // A mutable list is needed here, unlike the other methods, because a row may be appended
        // below.
        val data = mutableListOf(
            EventData(0L, EventDataKey.DESTINATION, destination),
            EventData(0L, EventDataKey.TARGET, device),
            EventData(0L, EventDataKey.TARGET_ID, serverCameraId)
        )

        // With mediaId null, three rows are stored; with mediaId 42, a fourth MEDIA_ID row holding
        // "42" is added.
        mediaId?.let {
            data.add(EventData(0L, EventDataKey.MEDIA_ID, it.toString()))
        }

        eventDao.insertEvent(event, data)
    }

    /**
     * The plan count is stored as its decimal string under SUB_PLANS, so 3 becomes "3".
     */
    fun trackUnattachedPlansTap(numberOfUnattachedBlinkBasicPlans: Int) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_START)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLANS,
                    numberOfUnattachedBlinkBasicPlans.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * Each of the three counts gets its own row; nothing here checks whether they overlap or add
     * up to a total.
     */
    fun trackUnattachedPlansDeviceListSeen(
        numberOfEligibleDevices: Int,
        numberOfCoveredDevices: Int,
        numberOfIneligibleDevices: Int
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_DEVICES_LIST)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.ELIGIBLE_DEVICES,
                    numberOfEligibleDevices.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.COVERED_DEVICES,
                    numberOfCoveredDevices.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.INELIGIBLE_DEVICES,
                    numberOfIneligibleDevices.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * SUB_PLANS is reused here for the total, and nothing checks that monthly plus yearly equals
     * totalPlans.
     */
    fun trackUnattachedPlansPlansListSeen(
        totalPlans: Int,
        numberOfMonthlyPlans: Int,
        numberOfYearlyPlans: Int
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_PLANS_LIST)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLANS,
                    totalPlans.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_TYPE_MONTHLY,
                    numberOfMonthlyPlans.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_TYPE_YEARLY,
                    numberOfYearlyPlans.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * This event carries no data rows, so only the event itself is passed to the DAO.
     */
    fun trackUnattachedPlansNoEligibleDevicesSeen() {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_NO_ELIGIBLE_DEVICES)

        eventDao.insertEvent(event)
    }

    /**
     * The success, submit and error methods store the same three rows and differ only in event
     * name. The camera id goes under TARGET_ID and cameraType under TARGET, the same keys the
     * notification helper uses for serverCameraId and device.
     */
    fun trackUnattachedPlansSuccessScreen(
        subscriptionId: Long,
        cameraId: Long,
        cameraType: String
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_SUCCESS)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_ID,
                    subscriptionId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET_ID,
                    cameraId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET,
                    cameraType
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * Only the tapped plan's id is stored, under SUB_PLAN_ID.
     */
    fun trackUnattachedPlansPlanTap(subscriptionId: Long) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_INACTIVE_PLAN)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_ID,
                    subscriptionId.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * Same payload as the success and error events, so the three can be matched by plan and camera
     * id.
     */
    fun trackUnattachedPlansAttachPlanTap(
        subscriptionId: Long,
        cameraId: Long,
        cameraType: String
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_SUBMIT)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_ID,
                    subscriptionId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET_ID,
                    cameraId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET,
                    cameraType
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * Failure details are not recorded, only which plan and camera the attach was tried on.
     */
    fun trackUnattachedPlansAttachError(
        subscriptionId: Long,
        cameraId: Long,
        cameraType: String
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_ERROR)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_ID,
                    subscriptionId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET_ID,
                    cameraId.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.TARGET,
                    cameraType
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * A bare event with no data rows.
     */
    fun trackUnattachedPlansSetupDeviceTapped() {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_INTERACT_SETUP_DEVICE)
        eventDao.insertEvent(event)
    }

    /**
     * The icon identifier is stored exactly as the caller gives it, under INFO.
     */
    fun trackUnattachedPlansUnavailableInfoIconTap(infoIcon: String) {
        val time = Instant.now()
        val event = Event(time, EventName.SUBSCRIPTION_ATTACH_INTERACT_INFO)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.INFO,
                    infoIcon
                )
            )
        eventDao.insertEvent(event, data)
    }

    /**
     * Same three-row payload as the plans-list event but under a different event name, so the two
     * are told apart only by EventName.
     */
    fun trackUnattachedPlansPlanAttachedTap(
        totalPlans: Int,
        numberOfMonthlyPlans: Int,
        numberOfYearlyPlans: Int
    ) {
        val time = Instant.now()
        val event =
            Event(time, EventName.SUBSCRIPTION_ATTACH_INTERACT_PLAN_ATTACHED)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SUB_PLANS,
                    totalPlans.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_TYPE_MONTHLY,
                    numberOfMonthlyPlans.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.SUB_PLAN_TYPE_YEARLY,
                    numberOfYearlyPlans.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * The icon taps (SNOOZE_START, SNOOZE_END) are separate events from the submitted actions
     * recorded by trackStartSnooze and trackUnSnooze.
     */
    fun trackSnoozeIconTap() {
        val time = Instant.now()
        val event = Event(time, EventName.SNOOZE_START)

        eventDao.insertEvent(event)
    }

    /**
     * Records a tap on the un-snooze icon only; the confirmed action is logged by trackUnSnooze.
     */
    fun trackUnSnoozeIconTap() {
        val time = Instant.now()
        val event = Event(time, EventName.SNOOZE_END)

        eventDao.insertEvent(event)
    }

    /**
     * A bare event with no data rows.
     */
    fun trackSnoozeLearnMoreTap() {
        val time = Instant.now()
        val event = Event(time, EventName.SNOOZE_LEARN_MORE)

        eventDao.insertEvent(event)
    }

    /**
     * The duration is stored as a plain integer string with no unit attached, and applyAll becomes
     * "true" or "false".
     */
    fun trackStartSnooze(
        duration: Int,
        applyAll: Boolean,
        devicesSnoozed: Int
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SNOOZE_SUBMIT)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.DURATION,
                    duration.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.APPLY_ALL,
                    applyAll.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.DEVICE_COUNT,
                    devicesSnoozed.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * Uses the same APPLY_ALL and DEVICE_COUNT keys as trackStartSnooze but has no duration row.
     */
    fun trackUnSnooze(
        applyAll: Boolean,
        devicesUnSnoozed: Int
    ) {
        val time = Instant.now()
        val event = Event(time, EventName.SNOOZE_END_SNOOZE)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.APPLY_ALL,
                    applyAll.toString()
                ),
                EventData(
                    0L,
                    EventDataKey.DEVICE_COUNT,
                    devicesUnSnoozed.toString()
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * A bare upsell event with no data rows, paired with the dismiss event below.
     */
    fun trackExtendedLiveViewUnavailableLearnMoreTap() {
        val time = Instant.now()
        val event =
            Event(time, EventName.SUBSCRIPTION_EXTENDED_LIVE_VIEW_UPSELL_LEARN_MORE)

        eventDao.insertEvent(event)
    }

    /**
     * A bare event; it shares its upsell prefix with the learn-more event above.
     */
    fun trackExtendedLiveViewUnavailableDialogDismissed() {
        val time = Instant.now()
        val event =
            Event(time, EventName.SUBSCRIPTION_EXTENDED_LIVE_VIEW_UPSELL_DISMISS)

        eventDao.insertEvent(event)
    }

    /**
     * The screen name is stored verbatim under SCREEN, so callers decide its spelling.
     */
    fun trackScreenView(screenName: String) {
        val time = Instant.now()
        val event = Event(time, EventName.SCREEN_VIEW)

        val data =
            listOf(
                EventData(
                    0L,
                    EventDataKey.SCREEN,
                    screenName
                )
            )

        eventDao.insertEvent(event, data)
    }

    /**
     * All seven values are already strings and are stored verbatim, one row each, in parameter
     * order, under a single ROSIE_LV_SESSION event.
     */
    fun trackRosieLiveViewEvent(target: String,
        targetID: String,
        status: String,
        dPadControls: String,
        goHomeButton: String,
        setHomeButton: String,
        button360: String) {
        val time = Instant.now()
        val event = Event(
            time,
            EventName.ROSIE_LV_SESSION
        )

        val data = listOf(
            EventData(
                0L,
                EventDataKey.TARGET,
                target
            ),

            EventData(
                0L,
                EventDataKey.TARGET_ID,
                targetID
            ),

            EventData(
                0L,
                EventDataKey.STATUS,
                status
            ),

            EventData(
                0L,
                EventDataKey.D_PAD_CONTROLS,
                dPadControls
            ),

            EventData(
                0L,
                EventDataKey.GO_HOME_BUTTON,
                goHomeButton
            ),

            EventData(
                0L,
                EventDataKey.SET_HOME_BUTTON,
                setHomeButton
            ),

            EventData(
                0L,
                EventDataKey.BUTTON_360,
                button360
            )
        )

        eventDao.insertEvent(
            event,
            data
        )
    }

    /**
     * These destination strings are written into stored DESTINATION rows, so editing them changes
     * the values recorded for later notification taps.
     */
    private companion object {
        const val VIEW_CLIP_DESTINATION = "view_clip"
        const val DELETE_DESTINATION = "delete"
        const val LIVE_VIEW_DESTINATION = "liveview"
    }
}
