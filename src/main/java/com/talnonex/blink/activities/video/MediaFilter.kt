package com.talnonex.blink.activities.video

import androidx.paging.DataSource

import com.talnonex.blink.db.MediaDao
import com.talnonex.blink.db.MediaEntryWithTags
import com.talnonex.blink.video.clip.media.CvDetectionType
import com.talnonex.blink.video.clip.media.EventType

/**
 * A class that stores the current filter selections for media entries
 */
class MediaFilter(
    val networks: List<FilterNetwork>,
    var includeMotionClips: Boolean,
    var includeSnapShots: Boolean,
    var includeLiveViews: Boolean,
    var includeButtonPresses: Boolean,
    var includePersonDetection: Boolean
) {
    /**
     * Check to see a networks is show/hidden
     * @param networkId Id of network
     * @return True if network isn't filtered out
     */
    fun includeNetwork(networkId: Long): Boolean {
        val filterNetwork = networks.firstOrNull { networkId == it.networkId }
        filterNetwork?.let {
            return it.include
        }
        // An id that is not in networks counts as hidden.
        return false
    }

    /**
     * Check to see a device even if it's on a filtered network is show/hidden
     * @param deviceId Id of device
     * @return True if device is displayed
     */
    fun includeDevice(deviceId: Long): Boolean {
        val filterDevice = networks.flatMap { it.devices }.firstOrNull { deviceId == it.deviceId }
        filterDevice?.let {
            return it.include
        }
        // A device id that is not on any network counts as hidden.
        return false
    }

    /**
     * Toggle the state of network filter
     * @param networkId Id of network
     */
    fun toggleIncludeNetwork(networkId: Long): Boolean {

        // This inverts the derived network state. If even one device is shown, every device
        // becomes hidden. If none is shown, every device becomes shown.
        networks.firstOrNull { networkId == it.networkId }?.let {
            val newIncludeState = !it.include
            it.devices.forEach { device -> device.include = newIncludeState }
            return newIncludeState
        }
        // An unknown network id changes nothing and reports false.
        return false
    }

    /**
     * Toggle the state of a device filter
     * note: Can still be hidden from a function of it's network not being filtered
     * @param deviceId Id of device
     */
    fun toggleIncludeDevice(deviceId: Long): Boolean {
        val filterDevice = networks.flatMap { it.devices }.firstOrNull { deviceId == it.deviceId }
        val newIncludeState = !(filterDevice?.include ?: false)

        filterDevice?.let {
            it.include = newIncludeState
        }

        return newIncludeState
    }

    /**
     * Override the current state of the filter with data from another filter
     */
    fun mergeWith(filter: MediaFilter) {
        includeSnapShots = filter.includeSnapShots
        includeMotionClips = filter.includeMotionClips
        includeLiveViews = filter.includeLiveViews
        includeButtonPresses = filter.includeButtonPresses
        includePersonDetection = filter.includePersonDetection

        // Device states are matched by device id only. Devices in the other filter that are
        // missing here are ignored, and devices here that the other filter lacks keep their state.
        // The networks list itself is never replaced.
        filter.networks.forEach { network ->
            network.devices.forEach { device ->
                networks
                    .flatMap { it.devices }
                    .firstOrNull { it.deviceId == device.deviceId }
                    ?.include = device.include
            }
        }
    }

    /**
     * Check is there actually are any devices to select
     * @return True if at least one network has a device
     */
    fun hasAnyDevices(): Boolean {
        // This is false when networks is empty or every network has an empty device list.
        return networks.flatMap { it.devices }.any()
    }

    fun executeQuery(mediaDao: MediaDao): DataSource.Factory<Int, MediaEntryWithTags>? {
        val sources = hashSetOf<String>()
        val faceTagNames = hashSetOf<String>()
        val cvDetectionTypes = hashSetOf<CvDetectionType>()

        if (includeMotionClips) {
            sources.add(EventType.MOTION.source)
            sources.add(EventType.CV_MOTION.source)
        }

        if (includeButtonPresses) {
            sources.add(EventType.BUTTON_PRESS.source)
        }

        if (includeLiveViews) {
            sources.add(EventType.LIVE_VIEW.source)
        }

        if (includeSnapShots) {
            sources.add(EventType.SNAPSHOT.source)
        }

        // Person detection adds nothing to sources. It fills faceTagNames with the CV_MOTION
        // source and cvDetectionTypes with PERSON_DETECTED.
        if (includePersonDetection) {
            faceTagNames.add(EventType.CV_MOTION.source)
            cvDetectionTypes.add(CvDetectionType.PERSON_DETECTED)
        }

        // all() on an empty device list is true, so with no devices the query carries no device-id
        // set.
        return if (areAllDevicesSelected) {
            mediaDao.getAllNotDeletedForSources(sources, faceTagNames, cvDetectionTypes)
        } else {
            val setOfSelectedDeviceIds =
                networks.flatMap { it.devices }.filter { it.include }.map { it.deviceId }.toSet()
            mediaDao.getAllNotDeletedForSourcesAndDevices(
                sources,
                faceTagNames,
                cvDetectionTypes,
                setOfSelectedDeviceIds
            )
        }
    }

    /**
     * This builds the same sets as executeQuery. Keep the two in step, or the ID list will not
     * match the paged results.
     */
    fun getAllIDsForQuery(mediaDao: MediaDao): List<Long> {
        val sources = hashSetOf<String>()
        val faceTagNames = hashSetOf<String>()
        val cvDetectionTypes = hashSetOf<CvDetectionType>()

        if (includeMotionClips) {
            sources.add(EventType.MOTION.source)
            sources.add(EventType.CV_MOTION.source)
        }

        if (includeButtonPresses) {
            sources.add(EventType.BUTTON_PRESS.source)
        }

        if (includeLiveViews) {
            sources.add(EventType.LIVE_VIEW.source)
        }

        if (includeSnapShots) {
            sources.add(EventType.SNAPSHOT.source)
        }

        if (includePersonDetection) {
            faceTagNames.add(EventType.CV_MOTION.source)
            cvDetectionTypes.add(CvDetectionType.PERSON_DETECTED)
        }

        return if (areAllDevicesSelected) {
            mediaDao.getIDsOfAllNotDeletedForSources(sources, faceTagNames, cvDetectionTypes)
        } else {
            val setOfSelectedDeviceIds =
                networks.flatMap { it.devices }.filter { it.include }.map { it.deviceId }.toSet()
            mediaDao.getIDsOfAllNotDeletedForSourcesAndDevices(
                sources,
                faceTagNames,
                cvDetectionTypes,
                setOfSelectedDeviceIds
            )
        }
    }

    /**
     * This is true when any device is hidden or any of these five event types is switched off.
     */
    fun isActive(): Boolean = !areAllDevicesSelected || !includeLiveViews || !includeMotionClips
            || !includeSnapShots || !includePersonDetection || !includeButtonPresses

    /**
     * This walks every device on each read. It is also true when there are no devices.
     */
    val areAllDevicesSelected: Boolean
        get() {
            return networks.flatMap { it.devices }.all { it.include }
        }

}
