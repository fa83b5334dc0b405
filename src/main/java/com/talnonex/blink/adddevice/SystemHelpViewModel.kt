/*
 * Chooses which help reasons apply to a device type; the order of the list is the order in which
 * the rows appear.
 */
package com.talnonex.blink.adddevice

import androidx.lifecycle.ViewModel
import com.talnonex.blink.adddevice.SystemHelpActivity.MissingSystemReason
import com.talnonex.blink.utils.onboarding.DeviceType
import javax.inject.Inject

class SystemHelpViewModel @Inject constructor(): ViewModel() {
    /**
     * For example, SyncModule yields just EXISTING_SYNC_MODULE, OWL just MAX_CAMERAS, and any
     * other type the three remaining reasons.
     */
    fun getReasonsForDeviceType(deviceType: DeviceType): List<MissingSystemReason> = when (deviceType) {
        DeviceType.SyncModule -> listOf(
            MissingSystemReason.EXISTING_SYNC_MODULE,
        )
        DeviceType.OWL -> listOf(
            MissingSystemReason.MAX_CAMERAS,
        )
        else -> listOf(
            MissingSystemReason.NO_SYNC_MODULE,
            MissingSystemReason.SYNC_MODULE_OFFLINE,
            MissingSystemReason.MAX_CAMERAS,
        )
    }
}
