/*
 * Immutable value grouping an accessory type, its serial string and a whitelist of target device
 * types.
 */
package com.talnonex.blink.adddevice

import com.talnonex.blink.db.accessories.AccessoryType
import com.talnonex.blink.utils.onboarding.DeviceType

data class AccessoryPiggybackPayload(
        val type: AccessoryType,
        val serial: String,
        val targetTypeWhiteList: List<DeviceType>
)
