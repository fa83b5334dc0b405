/*
 * Sends a live-view button event for the light control button, tagged with the current camera and
 * the tapped state. If a light accessory is found for that camera, the event also carries its
 * online status.
 */
package com.talnonex.blink.video.live

import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.video.live.tracking.AccessoryOnlineState
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.talnonex.blink.video.live.tracking.LiveViewButtonEvent

internal suspend fun LiveViewV2ViewModel.trackFloodlightButtonTappedEvent(buttonState: FloodlightButtonState) {
    val extraData = mutableListOf<Pair<EventDataKey, Any>>()
    extraData += EventDataKey.STATE to buttonState.tag
    // When no light accessory exists for the camera, the event simply has no online-status entry.
    accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.LIGHT_ACCESSORY)?.let {
        // A null connected value is reported as offline, just like false.
        extraData += EventDataKey.ONLINE_STATUS to if (it.connected == true) {
            AccessoryOnlineState.ONLINE.tag
        } else {
            AccessoryOnlineState.OFFLINE.tag
        }
    }

    eventTracker(
        LiveViewButtonEvent(
            currentCameraId,
            LiveViewButton.LIVEVIEW_LIGHT_CONTROL,
            *extraData.toTypedArray(),
        )
    )
}
