/*
 * Turns one live view session's device state into a tracking event, all built by the DeviceEvent
 * constructor call.
 */
package com.talnonex.blink.video.live.tracking

import com.talnonex.blink.common.track.event.DeviceEvent
import com.talnonex.blink.db.EventDataKey
import com.talnonex.blink.db.EventName
import com.talnonex.blink.video.live.LiveViewV2ViewModel

/**
 * STATUS gets "online" or "offline" from the flag; the four control fields pass through unchanged.
 */
class RosieLiveViewEvent(
    deviceId: Long,
    online: Boolean,
    rosieLiveViewData: LiveViewV2ViewModel.RosieLiveViewData,
) : DeviceEvent(
    EventName.ROSIE_LV_SESSION,
    deviceId,
    EventDataKey.STATUS to if (online) "online" else "offline",
    EventDataKey.D_PAD_CONTROLS to rosieLiveViewData.dPadControls,
    EventDataKey.GO_HOME_BUTTON to rosieLiveViewData.goHomeButton,
    EventDataKey.SET_HOME_BUTTON to rosieLiveViewData.setHomeButton,
    EventDataKey.BUTTON_360 to rosieLiveViewData.button360,
)
