/*
 * Sends a button event for a tap on the live-view light control of the current camera. The event
 * always holds the button state tag. For other device types it may also hold the light accessory's
 * online state.
 */
package com.talnonex.blink.activities.ui.liveview.v2

import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.home.system.tracking.FloodlightButtonState
import com.talnonex.blink.utils.onboarding.DeviceType
import com.talnonex.blink.video.live.tracking.AccessoryOnlineState
import com.talnonex.blink.video.live.tracking.LiveViewButton
import com.talnonex.blink.video.live.tracking.LiveViewButtonEvent

// Superior and HAWK devices are tracked without the light accessory's online state

internal suspend fun LiveViewV2ViewModel.trackFloodlightButtonTapped(buttonState: FloodlightButtonState) {
  val params = mutableListOf(EventDataKey.STATE to buttonState.tag)

  if (getDeviceType(currentCameraId) !in listOf(DeviceType.Superior, DeviceType.HAWK)) {
    // No online-status field is added when no light accessory is found for this camera.
    accessoryRepository.accessoryForTarget(currentCameraId, AccessoryType.LIGHT_ACCESSORY)?.also { accessory ->
      params.add(
        EventDataKey.ONLINE_STATUS to when (accessory.connected) {
          // Only a connected value of true maps to ONLINE, and any other value maps to OFFLINE.
          true -> AccessoryOnlineState.ONLINE
          else -> AccessoryOnlineState.OFFLINE
        }.tag
      )
    }
  }

  // The list is spread as varargs, so the state field comes first and the online status, if
  // present, comes second.
  eventTracker(
    LiveViewButtonEvent(
      deviceId = currentCameraId,
      button = LiveViewButton.LIVEVIEW_LIGHT_CONTROL,
      fields = *params.toTypedArray()
    )
  )
}
