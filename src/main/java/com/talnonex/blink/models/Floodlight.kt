/*
 * Describes one floodlight's state: accessory flag, id, battery status (NEW by default),
 * connection (true by default) and an optional LightControl under change.
 */
package com.talnonex.blink.models

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.db.accessories.BatteryStatus

data class Floodlight(
        val isAccessory: Boolean,
        val id: Long,
        val batteryStatus: BatteryStatus = BatteryStatus.NEW,
        val connected: Boolean = true,
        val lightControlChanging: LightControl?
)
