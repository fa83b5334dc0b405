/*
 * Holds one storm accessory's state under its id: battery status, connection flag, and an optional
 * light-control change that defaults to null.
 */
package com.talnonex.blink.models

import com.talnonex.blink.api.retrofit.LightControl
import com.talnonex.blink.db.accessories.BatteryStatus

data class SystemStorm(
    val id: Long,
    val batteryStatus: BatteryStatus,
    val stormControlChanging: LightControl? = null,
    val connected: Boolean
)
